// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): the text a
// chart draws in its corner (the app passes null: no description).
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
