/*
 * Holds the int ids of the custom view attributes, one public static non-final field each, listed
 * in rising order of value. Every one of these values also appears in an array in R$styleable, so
 * a changed id here must match its copy there.
 */
package com.lanvatec;

public final class R$attr {
    private R$attr() {
    }

    public static int backgroundColor = 2130903105;

    public static int boldLength = 2130903137;

    public static int boldWidth = 2130903138;

    public static int borderColor = 2130903139;

    public static int fontFamily = 2130903500;

    public static int fontWeight = 2130903510;

    public static int indent = 2130903555;

    public static int layout = 2130903606;

    public static int loop = 2130903704;

    public static int overColor = 2130903818;

    public static int radius = 2130903868;

    public static int scale = 2130903888;

    public static int space = 2130903927;

    /**
     * Sits at index 4 of R$styleable.TextImageButton, between space and textColor.
     */
    public static int text = 2130904008;

    public static int textColor = 2130904052;

    public static int textSize = 2130904070;

    public static int thinWidth = 2130904079;
}
