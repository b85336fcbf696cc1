/*
 * Filter view that shows an assets filter, clears selections, accepts previous tag IDs and exposes
 * sub-filter IDs.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AssetsFilter;

import java.util.List;

public interface IFilterVA extends IBaseVA {

    void showFilter(AssetsFilter filter);

    void unSelectFilters();

    void acceptFilters(List<String> prevTagsId);

    List<String> getSubFilterIDs();
}
