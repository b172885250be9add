package app.permission;

/**
 * Runs after a special-permission screen (code tells which) returns: the step moves on.
 */
public final class ResultDispatchTask implements Runnable {
    public final PermissionFragment owner;
    public final int code;

    public ResultDispatchTask(PermissionFragment owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        // The step moves on whatever the screen returned.
        if (owner.step != null) {
            owner.step.next();
        }
    }
}
