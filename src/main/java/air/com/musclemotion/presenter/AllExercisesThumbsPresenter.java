/*
 * Drives the exercise thumbnail grid with filters and favourites. onViewCreated shows progress and
 * asks the model to set up filters; the model reports thumbnails through onThumbsLoaded, which
 * caches them for restoreThumbs. refreshAllData resets the view, the cached list and the model
 * cache, then loads again. The type parameter lets subclasses override createModel to supply
 * another model.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IAllExercisesThumbsMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.interfaces.view.IAllExercisesThumbsVA;
import air.com.musclemotion.interfaces.view.IExercisesScreenVA;
import air.com.musclemotion.model.AllExercisesThumbsModel;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.List;

public class AllExercisesThumbsPresenter<T extends IAllExercisesThumbsMA> extends
		PullToRefreshPresenter implements IAllExercisesThumbsPA.VA, IAllExercisesThumbsPA.MA {

	/**
	 * Null until the first load; restoreThumbs uses null to choose between a full load and a
	 * restore. It is public and also returned by getCachedItems.
	 */
	public List<VideoItem> cachedItems;

	public AllExercisesThumbsPresenter(@NonNull IAllExercisesThumbsVA view) {
		super(view);
	}

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public IBaseMA createModelInstance() {
        // Delegates to createModel, so a subclass override changes the model used.
        return createModel();
    }

    @NonNull
    public T createModel() {
        // The cast to T is unchecked; a subclass that needs another model type overrides this
        // method.
        return (T) new AllExercisesThumbsModel(this);
    }

	@Override
	public void onViewCreated() {
		// Needs both model and view; otherwise loading doesn't start.
		if (getModel() == null || getView() == null) {
			return;
		}
		((IAllExercisesThumbsVA) getView()).showProgressView();
		((IAllExercisesThumbsMA) getModel()).initFiltersInDatabase();
	}

	@Override
	public void onThumbsLoaded(List<VideoItem> thumbsToDisplay) {
		if (getView() == null) {
			return;
		}
		// The list is cached only while a view is attached.
		cachedItems = thumbsToDisplay;
		((IAllExercisesThumbsVA) getView()).showThumbs(cachedItems);
	}

	@Override
	public void showFilters(List<FilterTypeButton> filters) {
		if (getView() == null) {
			return;
		}
		((IAllExercisesThumbsVA) getView()).showFilterViews(filters);
	}

	@Override
	public void onFilterButtonClicked(String type, List<String> subTypes) {
		if (getView() == null) {
			return;
		}
		((IAllExercisesThumbsVA) getView()).selectFilter(type, subTypes);
	}

	@Override
	public void onThumbsRefreshed(List<VideoItem> items) {
		if (getView() == null) {
			return;
		}
		((IAllExercisesThumbsVA) getView()).refreshCurrentThumbs(items);
	}

	@Override
	public void refreshAllData() {
		if (getView() == null) {
			return;
		}
		((IAllExercisesThumbsVA) getView()).refreshDataAndViews();
		// Clearing in place empties the same list object that was passed to showThumbs, and
		// cachedItems stays non-null, so restoreThumbs restores an empty list until the next load.
		if (cachedItems != null) {
			cachedItems.clear();
		}
		if (getModel() != null) {
			((IAllExercisesThumbsMA) getModel()).clearCache();
		}
		// Reloads after clearing; cacheCleared also calls onViewCreated when the model reports
		// back.
		onViewCreated();
	}

	@Override
	public void syncFinishedSuccessfully() {
		if (getView() != null) {
			Activity activity = ((IAllExercisesThumbsVA) getView()).getActivityContext();
			// Only a live host activity that implements IExercisesScreenVA is notified.
			if (activity == null || activity.isFinishing() || !(activity instanceof IExercisesScreenVA)) {
				return;
			}
			((IExercisesScreenVA) activity).refreshCachesFinished();
		}
	}

	@Override
	public void onLikeClicked(VideoItem item) {
		// Sends the item's current liked state and identifiers; the model decides how to toggle
		// it.
		if (getModel() != null) {
			((IAllExercisesThumbsMA) getModel()).changeFavorite(item.isLiked(), item.getLikedVideoId(),
									  item.getVideoChapter(), item.getSection(), item.getId());
		}
	}


	@Override
	public void acceptSubFilters(String mainFilter, List<String> subFilters) {
		if (getModel() != null) {
			((IAllExercisesThumbsMA) getModel()).acceptSubFilters(mainFilter, subFilters);
		}
	}

	@Override
	public void createFilterViews() {
		if (getModel() != null) {
			((IAllExercisesThumbsMA) getModel()).displayFilterViews();
		}
	}

	@Override
	public void restoreThumbs() {
		// Null means nothing was loaded yet, so a full load runs instead.
		if (cachedItems != null) {
			if (getView() != null) {
				((IAllExercisesThumbsVA) getView()).restoreThumbs(cachedItems);
			}
		} else {
			onViewCreated();
		}
	}

	@Override
	public List<VideoItem> getCachedItems() {
		return cachedItems;
	}

	@Override
	public void loadFavorites() {

	}

	@Override
	public void cacheCleared() {
		// Loading restarts once the model reports its cache cleared.
		onViewCreated();
	}
}
