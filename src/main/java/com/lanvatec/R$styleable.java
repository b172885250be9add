/*
 * Groups the R$attr ids into one int array per custom view, with an int index field for each
 * attribute. Each array lists its attr ids in ascending order, and each index field gives a
 * position in that array. For example, BannerView_scale = 2 picks 2130903888, which equals
 * R$attr.scale.
 */
package com.lanvatec;

public final class R$styleable {
    private R$styleable() {
    }

    public static int[] BannerView = new int[]{2130903704, 2130903868, 2130903888};

    public static int BannerView_loop = 0;

    public static int BannerView_radius = 1;

    public static int BannerView_scale = 2;

    /**
     * thinWidth (2130904079) is the largest value, after overColor (2130903818), so it sits last
     * at index 4.
     */
    public static int[] BorderImageView = new int[]{2130903137, 2130903138, 2130903139, 2130903818, 2130904079};

    public static int BorderImageView_boldLength = 0;

    public static int BorderImageView_boldWidth = 1;

    public static int BorderImageView_borderColor = 2;

    public static int BorderImageView_overColor = 3;

    public static int BorderImageView_thinWidth = 4;

    public static int[] PopupView = new int[]{2130903105, 2130903606};

    public static int PopupView_backgroundColor = 0;

    public static int PopupView_layout = 1;

    /**
     * The seven values are, in order, R$attr fontFamily, fontWeight, indent, space, text,
     * textColor and textSize, which match the index fields 0 to 6 below.
     */
    public static int[] TextImageButton = new int[]{2130903500, 2130903510, 2130903555, 2130903927, 2130904008, 2130904052, 2130904070};

    public static int TextImageButton_fontFamily = 0;

    public static int TextImageButton_fontWeight = 1;

    public static int TextImageButton_indent = 2;

    public static int TextImageButton_space = 3;

    public static int TextImageButton_text = 4;

    public static int TextImageButton_textColor = 5;

    public static int TextImageButton_textSize = 6;
}
