/*
 * Handles the background body-sensors stage of a permission chain, using the same pattern as the
 * background-location step but a different gate. verify only acts when the permission is pending;
 * on API 33 and up, it launches a request only when the permission is not yet held and
 * BODY_SENSORS is granted, and otherwise it calls next. requestPermissions records the state and
 * step on the fragment and launches sensorsLauncher.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BodySensorsBackgroundStep extends PermissionStep {
    public BodySensorsBackgroundStep(PermissionState state) {
        super(state);
    }

    @Override
    public final void requestPermissions(List perms) {
        Intrinsics.checkNotNull(perms, "permissions");
        PermissionState pb = state;
        PermissionFragment frag = pb.getFragment();
        // These are stored so the launcher's result can be routed back to this step and state;
        // perms is only null-checked.
        frag.state = pb;
        frag.step = this;
        frag.sensorsLauncher.launch("android.permission.BODY_SENSORS_BACKGROUND");
    }

    @Override
    public final void verify() {
        PermissionState pb = state;
        if (pb.pending.contains("android.permission.BODY_SENSORS_BACKGROUND")) {
            // Below T, count it as granted and move on
            if (Build.VERSION.SDK_INT < 33) {
                pb.pending.remove("android.permission.BODY_SENSORS_BACKGROUND");
                pb.granted.add("android.permission.BODY_SENSORS_BACKGROUND");
                next();
                return;
            }
            int result = ContextCompat.checkSelfPermission(pb.getContext(),
                    "android.permission.BODY_SENSORS_BACKGROUND");
            if (result == PackageManager.PERMISSION_GRANTED) {
                next();
                return;
            }
            // Below API 20, move on to the next step
            if (Build.VERSION.SDK_INT < 20) {
                next();
                return;
            }
            // SENSORS is pre-requisite for BACKGROUND
            result = ContextCompat.checkSelfPermission(pb.getContext(), "android.permission.BODY_SENSORS");
            if (result == PackageManager.PERMISSION_GRANTED) {
                requestPermissions(EmptyList.INSTANCE);
                return;
            }
        }
        next();
    }
}
