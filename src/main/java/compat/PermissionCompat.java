package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The permission check that the copied app.permission steps call.
 */
public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
