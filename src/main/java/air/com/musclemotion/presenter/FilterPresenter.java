/*
 * Presents the filter screen. loadFilter asks the FilterModel for a filter, and onFilterLoaded
 * marks each sub-filter whose id the view already holds as selected before showing it. Running the
 * filter hands the chosen ids back to the view only when the model reports its data ready;
 * otherwise the view gets an error. Clearing runs the filter with an empty list.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.SubFilter;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFilterMA;
import air.com.musclemotion.interfaces.presenter.IFilterPA;
import air.com.musclemotion.interfaces.view.IFilterVA;
import air.com.musclemotion.model.FilterModel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter extends BasePresenter implements IFilterPA.VA, IFilterPA.MA {

    public FilterPresenter(IFilterVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new FilterModel(this);
    }

    @Override
    public void onViewCreated() {}

    @Override
    public void loadFilter(String filter) {
        if (getModel() != null) {
            ((IFilterMA) getModel()).loadFilter(filter);
        }
    }

    @Override
    public void onFilterLoaded(AssetsFilter assetsFilter) {
        if (getView() != null) {
            List<String> subFilterIDs = ((IFilterVA) getView()).getSubFilterIDs();
            // A null id list from the view leaves each sub-filter's selection unchanged. A list
            // such as [a, c] selects a and c and deselects every other sub-filter.
            if (subFilterIDs != null) {
                for (SubFilter subFilter : assetsFilter.getCategoryItems()) {
                    subFilter.applySelected(subFilterIDs.contains(subFilter.getId()));
                }
            }
            ((IFilterVA) getView()).showFilter(assetsFilter);
        }
    }

    @Override
    public List<String> getSubFilterIDs() {
        if (getView() != null){
            return ((IFilterVA) getView()).getSubFilterIDs();
        }
        // Null when no view is attached, and also when the view itself returns null.
        return null;
    }

    @Override
    public void onClearFilterClicked() {
        // Clearing means running with no ids, so it is refused in the same way while filter data
        // is not ready.
        this.onRunFilterClicked(new ArrayList<>());
    }

    @Override
    public void onRunFilterClicked(List<String> subFilterIDs) {
        if (getView() != null && getModel() != null) {
            if (((IFilterMA) getModel()).isFilterDataAvailable()) {
                ((IFilterVA) getView()).acceptFilters(subFilterIDs);
            } else {
                ((IFilterVA) getView()).showError(new AppError(App.getApp().getString(R.string.filter_data_not_prepared_error)));
            }
        }
    }
}
