/*
 * Loads one filter from the database through FiltersLoadManager on the io scheduler and hands it,
 * on the main thread, to a ModelResultConsumer. applyFilter records whether a filter came back and
 * passes a non-null one to the presenter. Load errors go to handleError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.interfaces.model.IFilterMA;
import air.com.musclemotion.interfaces.presenter.IFilterPA;
import air.com.musclemotion.network.FiltersLoadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One stored exercise filter, for the filter screen.
 */
public class FilterModel extends BaseModel<IFilterPA.MA> implements IFilterMA {

    @Inject
    public FiltersLoadManager filtersLoadManager;

    /**
     * False until applyFilter receives a non-null filter, and set back to false whenever it
     * receives null.
     */
    private boolean filterDataAvailable;

    public FilterModel(IFilterPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadFilter(String filterName) {
        getCompositeSubscription().add(filtersLoadManager.getFilterByIdFromDB(filterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultConsumer(this, 14), throwable -> handleError(throwable, null)));
    }

    @Override
    public boolean isFilterDataAvailable() {
        return filterDataAvailable;
    }

    public static void applyFilter(FilterModel model, AssetsFilter filter) {
        model.filterDataAvailable = filter != null;
        // A null filter only clears the flag; the presenter is not called.
        if (model.getPresenter() != null && filter != null) {
            model.getPresenter().onFilterLoaded(filter);
        }
    }
}
