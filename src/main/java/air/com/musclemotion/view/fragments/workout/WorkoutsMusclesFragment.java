package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.view.fragments.MusclesFragment;

import java.util.List;

/**
 * The muscles page of an exercise played from a workout: the lists show the muscles but do not
 * open them.
 */
public class WorkoutsMusclesFragment extends MusclesFragment {

    @Override
    public String getTagName() {
        return WorkoutsMusclesFragment.class.getSimpleName();
    }

    @Override
    public void musclesLoaded(List<MuscleItemCJ> targetMuscles, List<MuscleItemCJ> synergists, List<MuscleItemCJ> stabilisers, List<MuscleItemCJ> lengthening, String analysis) {
        super.musclesLoaded(targetMuscles, synergists, stabilisers, lengthening, analysis);
        targetMusclesView.disableMusclesNavigation();
        synergistsView.disableMusclesNavigation();
        stabilisersView.disableMusclesNavigation();
        lengtheningView.disableMusclesNavigation();
    }
}
