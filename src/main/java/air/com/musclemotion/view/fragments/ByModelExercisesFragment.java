/*
 * Shows the exercises filtered by one model item, whose id is passed in through the fragment
 * arguments. The factory stores the id under "id", onCreate reads it back and hands it to the
 * presenter, and the presenter is built from the same id. Choosing a filter opens the filter
 * activity only when the host activity allows it. Filter buttons are drawn by the host activity,
 * not by this fragment.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.interfaces.ByModelExercisesPA;
import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IExercisesFiltersVA;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.presenter.ByModelExercisesPresenter;
import air.com.musclemotion.view.activities.FilterActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

public class ByModelExercisesFragment extends ExercisesListFragment {
    private String id;

    /**
     * The key "id" must match the one onCreate reads, or the fragment will run with a null id.
     */
    public static ByModelExercisesFragment prepareFragment(String id) {
        Bundle args = AppUtils2.createStringBundle("id", id);

        ByModelExercisesFragment fragment = new ByModelExercisesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public final IBasePA.VA getPresenter() {
        // The cast fails if the base class holds a presenter of another type, so both factory
        // methods below must build ByModelExercisesPresenter.
        return ((ByModelExercisesPA.VA) super.getPresenter());
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ByModelExercisesPresenter(this, id);
    }

    @Override
    public String getTagName() {
        return "ByModelExercisesFragment";
    }

    @Override
    public final IAllExercisesThumbsPA.VA createThumbsPresenter() {
        return new ByModelExercisesPresenter(this, id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A missing "id" entry leaves id null.
            id = args.getString("id", null);
        }

        // Any presenter that exists at this point was built with the id held at its creation,
        // which may still be null. setId gives it the id just read.
        if (getPresenter() != null) {
            ((ByModelExercisesPA.VA) getPresenter()).setId(id);
        }
        setEntryPointType(EntryPointType.BY_MUSCLE);
    }

    @Override
    public void selectFilter(String title, List<String> imageNames) {
        Activity activity = getActivityContext();
        // The default is true, so hosts that do not implement IExercisesFiltersVA never block the
        // filter screen.
        boolean isButtonsEnabled = true;
        if (activity instanceof IExercisesFiltersVA) {
            isButtonsEnabled = ((IExercisesFiltersVA) activity).isFilterButtonsClickEnabled();
        }
        if (isButtonsEnabled) {
            activityResultLauncher.launch(FilterActivity.createInstance(activity, title, imageNames));
        }
    }

    @Override
    public void showFilterViews(List<FilterTypeButton> buttonsList) {
        // Skips the call while the fragment is detached or its activity is closing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof IExercisesFiltersVA) {
            ((IExercisesFiltersVA) getActivity()).showFiltersByModel(buttonsList);
        }
    }
}
