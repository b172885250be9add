package app.constraint;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.HashMap;

import solver.Solver;

/**
 * The solver widget that GuidelineAnchor and WidgetGroup extend: ConstraintLayout's
 * ConstraintWidget, with the names the copied widgets use for its anchors and its calls.
 */
public class CertificateSource extends ConstraintWidget {
    public final ConstraintAnchor horizontalAnchor = mTop;
    public final ConstraintAnchor verticalAnchor = mLeft;
    public final ArrayList<ConstraintAnchor> anchorList = mAnchors;
    public final ConstraintAnchor[] anchorArray = mListAnchors;

    public boolean isResolved() {
        return super.isResolvedHorizontally();
    }

    public boolean isDirty() {
        return super.isResolvedVertically();
    }

    public boolean isTerminal() {
        return super.allowedInBarrier();
    }

    public void applyTo(Solver linearSolver, boolean z) {
        super.updateFromSolver(linearSolver.system, z);
    }

    public void addToSolver(Solver linearSolver, boolean z) {
        super.addToSolver(linearSolver.system, z);
    }

    public void copyFrom(CertificateSource other, HashMap hashMap) {
        super.copy(other, hashMap);
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return isResolved();
    }

    @Override
    public final boolean isResolvedVertically() {
        return isDirty();
    }

    @Override
    public final boolean allowedInBarrier() {
        return isTerminal();
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean z) {
        applyTo(new Solver(system), z);
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean z) {
        addToSolver(new Solver(system), z);
    }

    @Override
    public final void copy(ConstraintWidget other, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        copyFrom((CertificateSource) other, hashMap);
    }
}
