package solver;

import androidx.constraintlayout.core.ArrayRow;

/**
 * A row of the linear system: variables holds each variable's factor.
 */
public final class SolverConstraint {
    public final ArrayRow row;
    public final ArrayRow.ArrayRowVariables variables;

    public SolverConstraint(ArrayRow row) {
        this.row = row;
        this.variables = row.variables;
    }
}
