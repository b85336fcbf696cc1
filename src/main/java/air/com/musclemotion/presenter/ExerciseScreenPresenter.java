/*
 * Presents the exercises screen. onViewCreated asks the ExerciseScreenModel to load category data,
 * and dataLoaded either shows the initial category or, after a cache refresh, refreshes the views.
 * databaseCacheRefreshed sets isCacheRefresh, clears the model cache and reloads; the next
 * accepted dataLoaded consumes the flag. lockUI and unlockUI post to the main looper, so they can
 * be called from any thread.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IExercisesScreenMA;
import air.com.musclemotion.interfaces.presenter.IExercisesScreenPA;
import air.com.musclemotion.interfaces.view.IExercisesScreenVA;
import air.com.musclemotion.model.ExerciseScreenModel;
import air.com.musclemotion.utils.FilterDataModel;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class ExerciseScreenPresenter<VA extends IExercisesScreenVA> extends DrawerBasePresenter
        implements IExercisesScreenPA.VA, IExercisesScreenPA.MA {
    private String muscleName;
    /**
     * True from databaseCacheRefreshed until the next dataLoaded that passes its size check.
     */
    private boolean isCacheRefresh;

    public ExerciseScreenPresenter(VA view) {
        super(view);
    }

    @Override
    public IBaseMA createModelInstance() {
        return new ExerciseScreenModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getModel() != null) {
            ((IExercisesScreenMA) getModel()).loadData(getContext());
        }
    }

    @Override
    public void setTitleByMode() {
        if (getView() != null) {
            ((IExercisesScreenVA) getView()).showDefaultTitle();
        }
    }

    @Override
    public void initDrawerByMode() {
        if (getView() != null) {
            ((IExercisesScreenVA) getView()).showHamburgerView();
        }
    }

    @Override
    public void dataLoaded(List<FilterDataModel> categoryModels) {
        // Lists of two or fewer entries are ignored, even during a refresh, and the flag stays
        // set. With three entries, for example, the initial selection is the id at index 1, the
        // second category.
        if (getView() != null && categoryModels.size() > 2) {
            if (isCacheRefresh) {
                isCacheRefresh = false;
                ((IExercisesScreenVA) getView()).refreshViews();
            } else {
                ((IExercisesScreenVA) getView()).showInitialData(categoryModels.get(1).getId());
            }
        }
    }

    @Override
    public void lockUI() {
        // Creates a new Handler on each call. The view check runs when the task executes, so a
        // view that is gone by then is skipped.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    ((IExercisesScreenVA) getView()).showProgressView();
                }
            }
        });
    }

    @Override
    public void unlockUI() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    ((IExercisesScreenVA) getView()).unlockUi();
                }
            }
        });
    }

    @Override
    public void databaseCacheRefreshed() {
        isCacheRefresh = true;
        if (getModel() != null) {
            ((IExercisesScreenMA) getModel()).clearCache();
        }
        // The flag is set before this reload so that dataLoaded takes the refresh branch.
        onViewCreated();
    }

    @Override
    public void setMuscleName(String name) {
        this.muscleName = name;
        if (getView() != null) {
            ((IExercisesScreenVA) getView()).setNewTitle(name);
        }
    }
}
