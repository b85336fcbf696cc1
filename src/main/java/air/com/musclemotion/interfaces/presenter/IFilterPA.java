/*
 * Contract for a filter screen that loads a filter by id, runs it with chosen sub-filter ids or
 * clears it, and reports the loaded AssetsFilter.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetsFilter;

import java.util.List;

public interface IFilterPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void loadFilter(String filterId);

        /**
         * The selected sub-filter ids arrive as a List of String, the same shape
         * MA.getSubFilterIDs returns.
         */
        void onRunFilterClicked(List<String> selectedSubFilterIds);

        void onClearFilterClicked();
    }

    interface MA extends IBasePA.MA {

        void onFilterLoaded(AssetsFilter filter);

        List<String> getSubFilterIDs();
    }
}
