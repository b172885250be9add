/*
 * A constraint widget that keeps an ordered, growable array of child widgets. addChild appends,
 * copy rebuilds the children through a map from old to new widgets, and collectChildren hands them
 * to the library's grouping analysis; reset does nothing.
 */
package app.constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements Resettable {
    /**
     * Number of used slots in children; entries at or past this index are ignored.
     */
    public int childCount = 0;
    public ConstraintWidget[] children = new ConstraintWidget[4];

    @Override
    public void reset() {
    }

    /**
     * Ignores null and the group itself; a full array doubles, e.g. a fifth child grows 4 slots to
     * 8. Duplicates are not checked.
     */
    public final void addChild(ConstraintWidget widgetBase) {
        if (widgetBase == this) {
            return;
        }
        if (widgetBase == null) {
            return;
        }
        int i = childCount + 1;
        ConstraintWidget[] currentChildren = children;
        if (i > currentChildren.length) {
            children = (ConstraintWidget[]) Arrays.copyOf(currentChildren, currentChildren.length * 2);
        }
        ConstraintWidget[] childArray = children;
        int i2 = childCount;
        childArray[i2] = widgetBase;
        childCount = i2 + 1;
    }

    @Override
    public void copy(ConstraintWidget other, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(other, hashMap);
        WidgetGroup group = (WidgetGroup) other;
        // Resetting the count drops the old children; any child missing from the map comes back
        // null and addChild skips it.
        childCount = 0;
        int i = group.childCount;
        for (int i2 = 0; i2 < i; i2++) {
            addChild((ConstraintWidget) hashMap.get(group.children[i2]));
        }
    }

    /**
     * 先把子控件登记到遍历状态中，再逐个处理每个子控件
     */
    public final void collectChildren(int direction, androidx.constraintlayout.core.widgets.analyzer.WidgetGroup state, ArrayList widgets) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            state.add(child);
        }
        for (int i2 = 0; i2 < childCount; i2++) {
            Grouping.findDependents(children[i2], direction, widgets, state);
        }
    }
}
