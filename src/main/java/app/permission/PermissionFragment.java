/*
 * Holds the state and current step that PermissionChecker and ResultDispatchTask read. Its two
 * single-permission launchers pass their results to PermissionResultCallback with kinds 7 and 1.
 */
package app.permission;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * The fragment that launches the permission requests of the steps and takes their results.
 */
public final class PermissionFragment extends Fragment {
    public PermissionState state;
    public PermissionStep step;
    /**
     * These are registered in field initializers because registerForActivityResult must be called
     * before the fragment is created.
     */
    public final ActivityResultLauncher<String> locationLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 7));
    public final ActivityResultLauncher<String> sensorsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Tasks are queued on the main looper, so they run after the current callback returns.
     */
    public void post(Runnable task) {
        handler.post(task);
    }

    public boolean isReady() {
        return isAdded();
    }
}
