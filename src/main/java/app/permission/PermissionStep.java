package app.permission;

import java.util.List;

/**
 * One step of a permission request: verify() asks for what the step covers, next() hands on to
 * the following step.
 */
public abstract class PermissionStep {
    public final PermissionState state;
    public PermissionStep nextStep;

    public PermissionStep(PermissionState state) {
        this.state = state;
    }

    public abstract void requestPermissions(List perms);

    public abstract void verify();

    public void next() {
        // The last step has no nextStep, so next() then ends the chain.
        if (nextStep != null) {
            nextStep.verify();
        }
    }
}
