/*
 * A filter category that holds SubFilter children, has separate names for collapsed and expanded
 * display, and states whether it starts expandable or expanded.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.entities.SubFilter;

import java.util.List;

public interface IFilterCategory<T> {

    void applyChildren(List<SubFilter> children);

    List<SubFilter> getCategoryItems();

    List<SubFilter> getChildren();

    String getName();

    String getNameForExpandedState();

    boolean isInitiallyExpandable();

    boolean isInitiallyExpanded();
}
