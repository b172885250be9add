package com.lanvatec.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lanvatec.R$styleable;

/**
 * A button that shows its text beside its image (android:drawableStart, or the background). Its
 * own attrs: text, textColor, textSize, fontFamily (a font resource), fontWeight, indent (space
 * before and after the content) and space (gap between image and text).
 */
public class TextImageButton extends AppCompatTextView {
    public TextImageButton(Context context) {
        this(context, null);
    }

    public TextImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.TextImageButton);
        if (a.hasValue(R$styleable.TextImageButton_text)) {
            setText(a.getText(R$styleable.TextImageButton_text));
        }
        ColorStateList color = a.getColorStateList(R$styleable.TextImageButton_textColor);
        if (color != null) {
            setTextColor(color);
        }
        if (a.hasValue(R$styleable.TextImageButton_textSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R$styleable.TextImageButton_textSize, getTextSize()));
        }
        Typeface typeface = getTypeface();
        int font = a.getResourceId(R$styleable.TextImageButton_fontFamily, 0);
        if (font != 0) {
            typeface = ResourcesCompat.getFont(context, font);
        }
        int weight = a.getInt(R$styleable.TextImageButton_fontWeight, 0);
        if (weight > 0 && Build.VERSION.SDK_INT >= 28) {
            typeface = Typeface.create(typeface, weight, false);
        }
        setTypeface(typeface);
        int indent = a.getDimensionPixelSize(R$styleable.TextImageButton_indent, 0);
        setPaddingRelative(getPaddingStart() + indent, getPaddingTop(), getPaddingEnd() + indent, getPaddingBottom());
        setCompoundDrawablePadding(a.getDimensionPixelSize(R$styleable.TextImageButton_space, getCompoundDrawablePadding()));
        a.recycle();
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }
}
