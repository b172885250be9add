package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Reaches Material's package-private CalendarItemStyle.create for the calendar-style copy in
 * app.ui.binding.CalendarStyles.
 */
public final class CalendarItemStyleAccess {
    private CalendarItemStyleAccess() {
    }

    /**
     * Returns Object so that callers outside this package need no access to the package-private
     * CalendarItemStyle type.
     */
    public static Object create(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
