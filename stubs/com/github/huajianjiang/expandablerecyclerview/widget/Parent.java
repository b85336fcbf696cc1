// Stand-in for huajianjiang ExpandableRecyclerView's Parent: an expandable item and its children.
package com.github.huajianjiang.expandablerecyclerview.widget;

import java.util.List;

public interface Parent<C> {

    List<C> getChildren();

    boolean isInitiallyExpanded();

    boolean isInitiallyExpandable();
}
