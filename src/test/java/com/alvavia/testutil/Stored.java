package com.alvavia.testutil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import server.AppServer;

/** What the stand-in server keeps, read as StartTest reads it (AppServer's data). */
public final class Stored {

    private Stored() {
    }

    public static JsonArray all(String collection) throws ReflectiveOperationException {
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JsonObject) data.get(null)).getAsJsonArray(collection);
    }

    /** The first record of the collection. */
    public static JsonObject first(String collection) throws ReflectiveOperationException {
        return all(collection).get(0).getAsJsonObject();
    }

    /** The record of the collection whose field has this value (null if none). */
    public static JsonObject find(String collection, String field, String value) throws ReflectiveOperationException {
        for (JsonElement e : all(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && value.equals(r.get(field).getAsString())) return r;
        }
        return null;
    }
}
