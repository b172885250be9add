/*
 * Bundles eight values in Object-typed fields that are filled in one of two ways. The Context
 * constructor reads the MaterialCalendar styleable from the theme's materialCalendarStyle. It
 * turns seven resource ids into item styles through CalendarItemStyleAccess.create and puts a
 * Paint coloured from rangeFillColor in rangePaint. The view constructor instead stores eight
 * layout views in the same fields, so what a field holds, and what it may be cast to, depends on
 * which constructor built the object.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.R;
import com.google.android.material.datepicker.CalendarItemStyleAccess;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;


public final class CalendarStyles {

    /**
     * Holds a day item style from the Context constructor or a ConstraintLayout from the view
     * constructor; the other seven fields vary the same way.
     */
    public final Object dayStyle;
    public final Object daySelectedStyle;
    public final Object dayTodayStyle;
    public final Object yearStyle;
    public final Object yearSelectedStyle;
    public final Object yearTodayStyle;
    public final Object dayInvalidStyle;
    /**
     * A Paint only when built from a Context; the view constructor stores a TextView here, so a
     * cast to Paint then throws ClassCastException.
     */
    public final Object rangePaint;


    /**
     * Every value comes from one TypedArray, which must stay unrecycled until its last read, so
     * recycle is the final step.
     */
    public CalendarStyles(Context context) {
        // The attribute lookup is given the canonical name of MaterialCalendar, so its result depends on
        // that class being present.
        TypedArray styleAttributes = context.obtainStyledAttributes(
                MaterialAttributes.resolveOrThrow(
                        context,
                        R.attr.materialCalendarStyle,
                        MaterialCalendar.class.getCanonicalName()
                ),
                R.styleable.MaterialCalendar
        );
        // A missing attribute gives resource id 0, which is passed on to CalendarItemStyleAccess.create unchanged.
        int styleItem = styleAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0);
        this.dayStyle = CalendarItemStyleAccess.create(context, styleItem);
        this.dayInvalidStyle = CalendarItemStyleAccess.create(context,
                styleAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyleAccess.create(context,
                styleAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        // styleItem is reused: first it holds the styleable index, then the resource id read at
        // that index, which is what create receives.
        styleItem = R.styleable.MaterialCalendar_dayTodayStyle;
        styleItem = styleAttributes.getResourceId(styleItem, 0);
        this.dayTodayStyle = CalendarItemStyleAccess.create(context, styleItem);
        // Read before recycle and applied only at the end; the Paint takes just the default colour
        // of this state list.
        ColorStateList rangeFillColor = MaterialResources.getColorStateList(context, styleAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        styleItem = R.styleable.MaterialCalendar_yearStyle;
        styleItem = styleAttributes.getResourceId(styleItem, 0);
        this.yearStyle = CalendarItemStyleAccess.create(context, styleItem);
        styleItem = R.styleable.MaterialCalendar_yearSelectedStyle;
        styleItem = styleAttributes.getResourceId(styleItem, 0);
        this.yearSelectedStyle = CalendarItemStyleAccess.create(context, styleItem);
        styleItem = R.styleable.MaterialCalendar_yearTodayStyle;
        styleItem = styleAttributes.getResourceId(styleItem, 0);
        this.yearTodayStyle = CalendarItemStyleAccess.create(context, styleItem);
        this.rangePaint = new Paint();
        ((Paint)this.rangePaint).setColor(rangeFillColor.getDefaultColor());
        // Returns the TypedArray for reuse; nothing reads it after this line.
        styleAttributes.recycle();
    }

    /**
     * Stores the eight views by position into dayStyle, daySelectedStyle, dayTodayStyle,
     * yearStyle, yearSelectedStyle, yearTodayStyle, dayInvalidStyle and rangePaint, with no lookup
     * or checks.
     */
    public CalendarStyles(
            ConstraintLayout dayStyle,
            ConstraintLayout constraintLayout,
            Guideline guideline,
            Guideline guideline2,
            Guideline guideline3,
            ImageView imageView,
            ImageFilterView imageFilterView,
            TextView textView
    ) {
        this.dayStyle = dayStyle;
        this.daySelectedStyle = constraintLayout;
        this.dayTodayStyle = guideline;
        this.yearStyle = guideline2;
        this.yearSelectedStyle = guideline3;
        this.yearTodayStyle = imageView;
        this.dayInvalidStyle = imageFilterView;
        this.rangePaint = textView;
    }

}
