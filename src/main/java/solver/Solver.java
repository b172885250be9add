package solver;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;

/**
 * ConstraintLayout's LinearSystem under the names that the copied app.constraint widgets use.
 */
public final class Solver {
    public final LinearSystem system;

    public Solver(LinearSystem system) {
        this.system = system;
    }

    public static int getAnchorValue(ConstraintAnchor anchor) {
        SolverVariable variable = anchor.getSolverVariable();
        return variable == null ? 0 : (int) (variable.computedValue + 0.5f);
    }

    public SolverVariable createVariable(Object anchor) {
        return system.createObjectVariable(anchor);
    }

    public void addResolved(SolverVariable variable, int value) {
        system.addEquality(variable, value);
    }

    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        system.addGreaterThan(a, b, margin, strength);
    }

    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        system.addEquality(a, b, margin, strength);
    }

    public SolverConstraint createRow() {
        return new SolverConstraint(system.createRow());
    }

    public void addConstraint(SolverConstraint constraint) {
        system.addConstraint(constraint.row);
    }
}
