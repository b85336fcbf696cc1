/*
 * Favorites-only variant of the exercise list used while building a workout. It swaps in
 * ExercisesListFavoritesForWorkoutPresenter, requests favorites when the view is created and again
 * after each refreshDataAndViews, and marks the screen with EntryPointType.WORKOUT. Where the base
 * class would show filter buttons, it asks the host activity to remove them instead.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IExercisesFiltersVA;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.presenter.ExercisesListFavoritesForWorkoutPresenter;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.fragments.ExercisesListForWorkoutFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class ExercisesListFavoritesForWorkoutFragment extends ExercisesListForWorkoutFragment {

	@Override
	public final IBasePA.VA createPresenter() {
		return new ExercisesListFavoritesForWorkoutPresenter(this);
	}

	@Override
	public final IAllExercisesThumbsPA.VA createThumbsPresenter() {
        return new ExercisesListFavoritesForWorkoutPresenter(this);
    }

	@Override
    public String getTagName() {
        return ExercisesListFavoritesForWorkoutFragment.class.getSimpleName();
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (getPresenter() != null) {
			((IAllExercisesThumbsPA.VA) getPresenter()).loadFavorites();
		}
		setEntryPointType(EntryPointType.WORKOUT);
	}

	@Override
	public void updateRefreshView(boolean isBackOnNetwork) {
		// Local views are refreshed before the base class handles the network flag.
		refreshViews();
		super.updateRefreshView(isBackOnNetwork);
	}

	@Override
	public void showFilterViews(List<FilterTypeButton> listOfViewsToBeDisplayed) {
		// The checks guard the cast; a host that is finishing, missing or not an
		// IExercisesFiltersVA is left unchanged.
		if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IExercisesFiltersVA) {
			((IExercisesFiltersVA) getActivity()).removeFilterButtons();
		}
	}

	@Override
	public void refreshDataAndViews() {
		// The base refresh runs first, then favorites are requested again so the list stays
		// favorites-only.
		super.refreshDataAndViews();
		if (getPresenter() != null) {
			((IAllExercisesThumbsPA.VA) getPresenter()).loadFavorites();
		}
	}

}
