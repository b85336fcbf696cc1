/*
 * Filter category persisted in Realm, whose sub-filters carry all selection state. The category
 * counts as selected when any child is, and it can report the chosen ids or whether they match a
 * given set of filter ids. Because selection lives on the SubFilter objects, applySelected must
 * run before the read methods reflect a choice.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IFilterCategory;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class AssetsFilter extends RealmObject implements IFilterCategory<SubFilter> {

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("subfilters")
    private RealmList<SubFilter> subFilters;

    @Ignore
    private boolean isSelected;

    public AssetsFilter() {
    }

    /**
     * Appends to the existing list, so setSubFilters or deserialization must have supplied one
     * first.
     */
    @Override
    public void applyChildren(@NonNull final List<SubFilter> children) {
        getSubFilters().addAll(children);
    }

    /**
     * Sets every sub-filter and deselects those absent from the list: ids ["2"] over sub-filters 1
     * and 2 leaves 1 off and 2 on. A null sub-filter list is left untouched.
     */
    public void applySelected(final List<String> subfiltersIds) {
        if (getSubFilters() == null) return;

        for (final SubFilter subFilter : getSubFilters()) {
            subFilter.applySelected(subfiltersIds.contains(subFilter.getId()));
        }
    }

    @NonNull
    @Override
    public List<SubFilter> getCategoryItems() {
        return getSubFilters();
    }

    @Override
    public List<SubFilter> getChildren() {
        return getCategoryItems();
    }

    /**
     * Trims first, then strips newlines anywhere in the title, so " Leg\nDay " becomes "LegDay". A
     * null title gives an empty string.
     */
    @NonNull
    public String getFilterName() {
        return title == null ? "" : title.trim().replaceAll("\n", "");
    }

    public String getId() {
        return id;
    }

    @Override
    @NonNull
    public String getName() {
        return getFilterName();
    }

    @NonNull
    @Override
    public String getNameForExpandedState() {
        return getFilterName();
    }

    /**
     * Returns an empty list, never null, when no sub-filters exist.
     */
    public List<String> getSelectedSubfiltersIDs() {
        if (getSubFilters() == null) return new ArrayList<>();

        final ArrayList<String> result = new ArrayList<>();
        for (final SubFilter subFilter : getSubFilters()) {
            if (subFilter.isSelected()) result.add(subFilter.getId());
        }
        return result;
    }

    public RealmList<SubFilter> getSubFilters() {
        return subFilters;
    }

    /**
     * True when some selected sub-filter's id, compared as text, equals one of the given values: a
     * selected "7" against ["3", "7"] matches. Unselected sub-filters never count.
     */
    public boolean isAnyFilterAvailableForSelectedSubFilters(final List<RealmString> availableFilters) {
        if (getSubFilters() == null) return false;

        for (final SubFilter subfilter : getSubFilters()) {
            for (final RealmString availableFilter : availableFilters) {
                if (subfilter.isSelected() && String.valueOf(subfilter.getId()).equals(availableFilter.getValue()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Every category reports itself as expandable but starts collapsed.
     */
    @Override
    public boolean isInitiallyExpandable() {
        return true;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Derived from the children: true once any sub-filter is selected, false for a null or empty
     * list.
     */
    public boolean isSelected() {
        if (this.getSubFilters() == null) return false;

        for (final SubFilter subfilter : this.getSubFilters()) {
            if (subfilter.isSelected()) return true;
        }
        return false;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setSubFilters(final RealmList<SubFilter> subFilters) {
        this.subFilters = subFilters;
    }
}
