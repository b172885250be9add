/*
 * Routes activity results from the permission fragment's launchers back into that fragment, with
 * the handling chosen by the kind fixed at construction. Kinds 0, 1 and 7 carry permission
 * results, as a map or a boolean, and post a PermissionChecker with its own code. Kinds 2 to 6
 * ignore the ActivityResult and post a ResultDispatchTask with a code. Any other kind repeats the
 * current step. Cases 0 through 7 post work to the owner rather than acting inline.
 */
package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PermissionFragment owner;

    public PermissionResultCallback(PermissionFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        PermissionFragment owner = this.owner;
        // The code posted is not the same number as the kind: for example, kind 4 posts 5 and kind
        // 5 posts 4, so check both numbers when adding a launcher.
        switch (kind) {
            case 0:
                Map result = (Map) obj;
                owner.post(new PermissionChecker(owner, result, 2));
                return;
            case 1:
                Boolean result_sensors_bg = (Boolean) obj;
                owner.post(new PermissionChecker(owner, result_sensors_bg, 0));
                return;
            case 2:
                ActivityResult secure = (ActivityResult) obj;
                owner.post(new ResultDispatchTask(owner, 7));
                return;
            case 3:
                ActivityResult mode = (ActivityResult) obj;
                owner.post(new ResultDispatchTask(owner, 8));
                return;
            case 4:
                ActivityResult cookie = (ActivityResult) obj;
                owner.post(new ResultDispatchTask(owner, 5));
                return;
            case 5:
                ActivityResult alert = (ActivityResult) obj;
                owner.post(new ResultDispatchTask(owner, 4));
                return;
            case 6:
                ActivityResult ignore = (ActivityResult) obj;
                owner.post(new ResultDispatchTask(owner, 6));
                return;
            case 7:
                Boolean result_sensors = (Boolean) obj;
                owner.post(new PermissionChecker(owner, result_sensors, 1));
                return;
            default:
                ActivityResult result_default = (ActivityResult) obj;
                // The step is repeated only when the owner reports ready, and it receives a fresh
                // copy of the requested permissions.
                if (owner.isReady()) {
                    PermissionStep step = owner.step;
                    if (step != null) {
                        PermissionState state = owner.state;
                        if (state != null) {
                            step.requestPermissions(new ArrayList(state.requested));
                            return;
                        }
                        // A missing state or step throws Kotlin's uninitialized-property
                        // exception, named pb or task; the throw null that follows is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
                return;
        }
    }
}
