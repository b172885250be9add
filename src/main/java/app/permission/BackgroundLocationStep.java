/*
 * Handles the background-location stage of a permission chain, using the shared PermissionState
 * either to finish the stage or to launch a system request. verify only acts when background
 * location is pending, and launches a request only when fine or coarse location is already held;
 * every other path calls next. requestPermissions parks the state and this step on the fragment
 * before launching, so the result callback can find both.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLocationStep extends PermissionStep {
    public BackgroundLocationStep(PermissionState state) {
        super(state);
    }

    @Override
    public final void requestPermissions(List perms) {
        Intrinsics.checkNotNull(perms, "permissions");
        PermissionState pb = state;
        PermissionFragment frag = pb.getFragment();
        // The fragment keeps these so the launcher's result can reach this step again; the perms
        // list itself is only null-checked, never read.
        frag.state = pb;
        frag.step = this;
        frag.locationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    @Override
    public final void verify() {
        PermissionState pb = state;
        if (pb.pending.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Below Q, count it as granted and move on
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                pb.pending.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                pb.granted.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                next();
                return;
            }
            int result = ContextCompat.checkSelfPermission(pb.getContext(),
                    "android.permission.ACCESS_BACKGROUND_LOCATION");
            // Already granted: the chain advances without changing the pending or granted sets.
            if (result == PackageManager.PERMISSION_GRANTED) {
                next();
                return;
            }
            result = ContextCompat.checkSelfPermission(pb.getContext(),
                    "android.permission.ACCESS_FINE_LOCATION");
            boolean hasFine = result == PackageManager.PERMISSION_GRANTED;
            result = ContextCompat.checkSelfPermission(pb.getContext(),
                    "android.permission.ACCESS_COARSE_LOCATION");
            boolean hasCoarse = result == PackageManager.PERMISSION_GRANTED;

            // Need to have at least one location permission
            if (hasFine || hasCoarse) {
                requestPermissions(EmptyList.INSTANCE);
                return;
            }
        }
        next();
    }
}
