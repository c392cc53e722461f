/*
 * Receives JPush messages and checks their JSON extras for a "badge" entry. Custom messages and
 * arriving notifications both send their extras string to setBadge. Opening a notification runs no
 * handling and does not call the superclass. setBadge reads the extras into a string map and
 * parses the badge as an integer. Any exception it meets is caught and printed, so neither
 * callback fails on bad extras.
 */
package com.alvavia.erp.baselib.jPush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 自定义接收器
 */
public class MyReceiver extends JPushMessageReceiver {


    /**
     * 收到自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        setBadge(context, customMessage.extra);
    }

    /**
     * 用户点击打开了系统通知栏的一条推送通知
     *
     * @param context              上下文
     * @param notificationMessage  收到的通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

    }

    /**
     * 系统收到一条推送通知
     *
     * @param context              上下文
     * @param notificationMessage  收到的通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // The extras are inspected before the superclass handles the notification.
        setBadge(context, notificationMessage.notificationExtras);
        super.onNotifyMessageArrived(context, notificationMessage);
    }


    /**
     * 解析附加字段中的 badge 数值
     */
    private void setBadge(Context context, String extra) {
        try {
            // "".endsWith(extra) is true only when extra is empty, so this skips null and "" only.
            // For example, "" is skipped and "{}" is parsed.
            if (extra != null && !"".endsWith(extra)) {
                // A malformed JSON string throws here and is caught below.
                Map map = new Gson().fromJson(extra, new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null && map.size() > 0) {
                    String newBadge = (String) map.get("badge");
                    if (newBadge != null) {
                        // A badge that is not a number, such as "abc", throws
                        // NumberFormatException, which the catch below prints.
                        Integer.parseInt(newBadge);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
