/*
 * A single-anchor constraint widget that places one line across its parent and feeds that line to
 * the constraint solver. Its position comes, in order of precedence, from an offset given to
 * setOffset, a start margin, an end margin, or a fraction of the parent's far edge; -1 marks a
 * margin or percent as unset. Orientation picks the anchor: 1 uses the left anchor and spans the
 * parent's height, 0 uses the top anchor and spans its width. addToSolver writes the rules, and
 * updateFromSolver reads the solved position back into x, y, width and height.
 */
package app.constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;
import java.util.HashMap;


public final class GuidelineAnchor extends ConstraintWidget {
    /**
     * -1 means unset; it is used only when both margins are -1.
     */
    public float percent;
    /**
     * Distance from the parent's left or top edge; -1 means unset, and when set it wins over
     * endMargin and percent.
     */
    public int startMargin;
    /**
     * Distance back from the parent's right or bottom edge; -1 means unset.
     */
    public int endMargin;
    public int orientation;
    /**
     * The one anchor this widget exposes: mTop for orientation 0, mLeft for orientation 1.
     */
    public ConstraintAnchor anchor;
    /**
     * Set by setOffset and cleared by addToSolver once the offset has been written as an equality.
     */
    public boolean needsUpdate;

    /**
     * Reports resolved only while an offset from setOffset is still pending, the same flag
     * isResolvedVertically returns.
     */
    @Override
    public boolean isResolvedHorizontally() {
        return needsUpdate;
    }

    /**
     * Starts horizontal on mTop and replaces the inherited anchor lists, so mAnchors and every
     * mListAnchors slot hold that one anchor.
     */
    public GuidelineAnchor() {
        percent = -1.0f;
        startMargin = -1;
        endMargin = -1;
        anchor = mTop;
        orientation = 0;
        mAnchors.clear();
        mAnchors.add(anchor);
        int anchorListSize = mListAnchors.length;
        for (int i = 0; i < anchorListSize; i++) {
            mListAnchors[i] = anchor;
        }
    }

    /**
     * Answers only for the edge pair that matches the orientation, both ends giving the same
     * anchor; any other type, or an orientation other than 0 or 1, gives null.
     */
    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (orientation == 0) {
                    return anchor;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void updateFromSolver(LinearSystem linearSolver, boolean z) {
        // Without a parent there is no size to span, so the widget keeps its old bounds.
        if (mParent == null) {
            return;
        }
        int valueAnchor = linearSolver.getObjectVariableValue(anchor);
        // Orientation 1 (vertical) stands at x = value and spans the parent's height; orientation 0
        // (horizontal) stands at y = value and spans the parent's width.
        if (orientation == 1) {
            setX(valueAnchor);
            setY(0);
            setHeight(mParent.getHeight());
            setWidth(0);
            return;
        }
        setX(0);
        setY(valueAnchor);
        setWidth(mParent.getWidth());
        setHeight(0);
    }

    /**
     * 添加到求解器
     */
    @Override
    public void addToSolver(LinearSystem linearSolver, boolean z) {
        // The parent must be a ConstraintWidgetContainer or this cast throws; a null parent adds
        // no rules.
        ConstraintWidget rootWidget = (ConstraintWidgetContainer) mParent;
        if (rootWidget == null) {
            return;
        }
        // left and right start as the parent's horizontal edges and the wrap-content check reads
        // its horizontal dimension; orientation 0 switches both to the vertical axis below.
        ConstraintAnchor left = rootWidget.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = rootWidget.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = mParent;
        boolean parentWrapContent = parent != null && parent.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = rootWidget.getAnchor(ConstraintAnchor.Type.TOP);
            right = rootWidget.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalParent = mParent;
            parentWrapContent = verticalParent != null && verticalParent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // A pending offset pins the guide to that exact value and skips the margin and percent
        // rules; in a wrap-content parent, inequalities keep the far edge, and with an end margin
        // the near edge too, from crossing the guide.
        if (needsUpdate && anchor.hasFinalValue()) {
            SolverVariable guideVariable = linearSolver.createObjectVariable(anchor);
            linearSolver.addEquality(guideVariable, anchor.getFinalValue());
            if (startMargin != -1) {
                if (parentWrapContent) {
                    linearSolver.addGreaterThan(linearSolver.createObjectVariable(right), guideVariable, 0, 5);
                }
            } else if (endMargin != -1 && parentWrapContent) {
                SolverVariable rightVariable = linearSolver.createObjectVariable(right);
                linearSolver.addGreaterThan(guideVariable, linearSolver.createObjectVariable(left), 0, 5);
                linearSolver.addGreaterThan(rightVariable, guideVariable, 0, 5);
            }
            // Cleared so later passes use the margin or percent rules and both isResolved methods
            // return false.
            needsUpdate = false;
            return;
        }
        if (startMargin != -1) {
            SolverVariable guideVariable = linearSolver.createObjectVariable(anchor);
            // guide = near edge + startMargin, e.g. near edge 0 and margin 16 give 16; this
            // equality uses strength 8, above the strength 5 of the wrap-content inequalities.
            linearSolver.addEquality(guideVariable, linearSolver.createObjectVariable(left), startMargin, 8);
            if (parentWrapContent) {
                linearSolver.addGreaterThan(linearSolver.createObjectVariable(right), guideVariable, 0, 5);
            }
        } else {
            if (endMargin != -1) {
                SolverVariable guideVariable = linearSolver.createObjectVariable(anchor);
                SolverVariable rightVariable = linearSolver.createObjectVariable(right);
                // guide = far edge - endMargin, e.g. far edge 800 and margin 24 give 776.
                linearSolver.addEquality(guideVariable, rightVariable, -endMargin, 8);
                if (parentWrapContent) {
                    linearSolver.addGreaterThan(guideVariable, linearSolver.createObjectVariable(left), 0, 5);
                    linearSolver.addGreaterThan(rightVariable, guideVariable, 0, 5);
                }
            } else if (percent != -1.0f) {
                SolverVariable guideVariable = linearSolver.createObjectVariable(anchor);
                SolverVariable rightVariable = linearSolver.createObjectVariable(right);
                float f2 = percent;
                // The row pairs the guide with -1 and the far edge with percent, which makes guide
                // = percent times far edge; 0.25 with the far edge at 800 puts the guide at 200.
                // With all three unset no rule is added.
                ArrayRow row = linearSolver.createRow();
                row.variables.put(guideVariable, -1.0f);
                row.variables.put(rightVariable, f2);
                linearSolver.addConstraint(row);
            }
        }
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    public void setOffset(int offset) {
        // The offset becomes the anchor's final value, which the next addToSolver pins and then
        // consumes.
        anchor.setFinalValue(offset);
        needsUpdate = true;
    }

    @Override
    public void copy(ConstraintWidget other, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(other, hashMap);
        // other must be a GuidelineAnchor or this cast throws.
        GuidelineAnchor guideline = (GuidelineAnchor) other;
        percent = guideline.percent;
        startMargin = guideline.startMargin;
        endMargin = guideline.endMargin;
        // Goes through setOrientation so that anchor, mAnchors and mListAnchors follow the new
        // orientation.
        setOrientation(guideline.orientation);
    }

    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        ArrayList<ConstraintAnchor> arrayList = this.mAnchors;
        arrayList.clear();
        // Any value other than 1 selects mTop, as orientation 0 does.
        if (this.orientation == 1) {
            this.anchor = mLeft;
        } else {
            this.anchor = mTop;
        }
        this.mAnchors.add(this.anchor);
        int anchorListSize = this.mListAnchors.length;
        for (int i2 = 0; i2 < anchorListSize; i2++) {
            this.mListAnchors[i2] = this.anchor;
        }
    }

    /**
     * 指示 Guideline 当前状态的标志位
     */
    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }
}
