package app.permission;

import java.util.Map;

/**
 * Takes a permission result in (kind 2: a map of results, 0: background body sensors, 1:
 * background location): granted permissions leave the pending set, then the step moves on.
 */
public final class PermissionChecker implements Runnable {
    public final PermissionFragment owner;
    public final Object result;
    public final int kind;

    public PermissionChecker(PermissionFragment owner, Object result, int kind) {
        this.owner = owner;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        PermissionState state = owner.state;
        // A result that arrives after the state or the step is cleared is dropped, and the chain
        // does not move on.
        if (state == null || owner.step == null) {
            return;
        }
        if (result instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
                // Only TRUE grants; false or null leaves the permission pending.
                if (Boolean.TRUE.equals(entry.getValue())) {
                    grant(state, (String) entry.getKey());
                }
            }
        } else if (Boolean.TRUE.equals(result)) {
            // Kind 0 means background body sensors; any other single result means background
            // location.
            grant(state, kind == 0 ? "android.permission.BODY_SENSORS_BACKGROUND" : "android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // next() runs whether or not anything was granted, so a refusal never stalls the chain.
        owner.step.next();
    }

    private static void grant(PermissionState state, String permission) {
        // Removed before it is added, so a granted permission is never still pending.
        state.pending.remove(permission);
        state.granted.add(permission);
    }
}
