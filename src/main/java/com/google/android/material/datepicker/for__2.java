package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Reaches Material's package-private CalendarItemStyle.create for the calendar-style copy in
 * app.ui.binding.CalendarStyles (the decompiled name is kept).
 */
public final class for__2 {
    private for__2() {
    }

    public static Object do__2(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
