package app.permission;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The state that the steps of one permission request share: what was asked for, what is still
 * pending and what was granted.
 */
public final class PermissionState {
    /**
     * LinkedHashSet keeps request order and drops duplicate names.
     */
    public final Set<String> requested = new LinkedHashSet<>();
    public final Set<String> pending = new LinkedHashSet<>();
    public final Set<String> granted = new LinkedHashSet<>();
    private final PermissionFragment fragment;

    public PermissionState(PermissionFragment fragment, Collection<String> permissions) {
        this.fragment = fragment;
        requested.addAll(permissions);
        // Every requested permission starts pending; granted starts empty.
        pending.addAll(permissions);
    }

    public PermissionFragment getFragment() {
        return fragment;
    }

    public Context getContext() {
        // requireContext throws IllegalStateException while the fragment is not attached.
        return fragment.requireContext();
    }
}
