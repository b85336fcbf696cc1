/*
 * Shows the muscles involved in the exercise that the host activity has cached, in four groups:
 * target, synergists, stabilisers and lengthening. It also shows an optional analysis block. When
 * the view is created, the cached exercise is handed to the presenter's showMusclesList, and the
 * view callback musclesLoaded fills the groups. Tapping a muscle in any group forwards its id to
 * the host activity, which must implement IExerciseVA. addBottomMargin lets a caller push the
 * whole block of groups up from the bottom edge.
 */
package air.com.musclemotion.view.fragments;

import app.pager.MusclesAnalysisClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMusclesPA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.interfaces.view.IMusclesVA;
import air.com.musclemotion.presenter.MusclesPresenter;
import air.com.musclemotion.view.custom.ExerciseMusclesListView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MusclesFragment extends BaseMusclesFragment implements IMusclesVA {

    /**
     * The list views are public, and each one is filled only when its group has at least one
     * muscle.
     */
    public ExerciseMusclesListView targetMusclesView;
    private View targetMusclesLine;
    public ExerciseMusclesListView synergistsView;
    private View synergistsLine;
    public ExerciseMusclesListView stabilisersView;
    private View stabilisersLine;
    public ExerciseMusclesListView lengtheningView;
    private View lengtheningLine;
    private ViewGroup analysisBlock;
    private View analysisTableLine;
    private LinearLayout viewsContainer;


    @Override
    public String getTagName() {
        return MusclesFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.muscles_fragment_layout;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MusclesPresenter(this);
    }

    @Override
    public void musclesLoaded(List<MuscleItemCJ> targetMuscles, List<MuscleItemCJ> synergists, List<MuscleItemCJ> stabilisers, List<MuscleItemCJ> lengthening, String analysis) {
        // A group counts as present only when its list is non-null and non-empty. Absent groups
        // are not touched, so they keep whatever visibility the layout gives them, and the same
        // holds for their separator lines.
        boolean hasTarget = (targetMuscles != null && targetMuscles.size() > 0);
        if (hasTarget) {
            targetMusclesView.setVisibility(View.VISIBLE);
            targetMusclesView.setMusclesList(targetMuscles);
            // Each filled group is shown expanded and gets a click listener. All four groups route
            // clicks through processMuscleSelected, so every group is handled the same way.
            targetMusclesView.setExpanded(true);
            targetMusclesView.setMuscleClickListener(it -> processMuscleSelected(it));
            targetMusclesLine.setVisibility(View.VISIBLE);
        }

        boolean hasSynergists = (synergists != null && synergists.size() > 0);
        if (hasSynergists) {
            synergistsView.setVisibility(View.VISIBLE);
            synergistsView.setMusclesList(synergists);
            synergistsView.setExpanded(true);
            synergistsView.setMuscleClickListener(it -> processMuscleSelected(it));
            synergistsLine.setVisibility(View.VISIBLE);
        }

        boolean hasStabilisers = (stabilisers != null && stabilisers.size() > 0);
        if (hasStabilisers) {
            stabilisersView.setVisibility(View.VISIBLE);
            stabilisersView.setMusclesList(stabilisers);
            stabilisersView.setExpanded(true);
            stabilisersView.setMuscleClickListener(it -> processMuscleSelected(it));
            stabilisersLine.setVisibility(View.VISIBLE);
        }

        boolean hasLengthening = (lengthening != null && lengthening.size() > 0);
        if (hasLengthening) {
            lengtheningView.setVisibility(View.VISIBLE);
            lengtheningView.setMusclesList(lengthening);
            lengtheningView.setExpanded(true);
            lengtheningView.setMuscleClickListener(it -> processMuscleSelected(it));
            lengtheningLine.setVisibility(View.VISIBLE);
        }

        // Analysis text that is null or empty hides both the block and its separator line.
        // Non-empty text shows both, and the click listener carries that text.
        boolean hasAnalysis = (analysis != null && !analysis.isEmpty());
        analysisBlock.setVisibility(hasAnalysis ? View.VISIBLE : View.GONE);
        analysisTableLine.setVisibility(hasAnalysis ? View.VISIBLE : View.GONE);
        analysisBlock.setOnClickListener(new MusclesAnalysisClickListener(this, analysis));
    }

    /**
     * The selected muscle id goes to the host unchanged; the cast fails if the host does not
     * implement IExerciseVA.
     */
    private void processMuscleSelected(String muscleId) {
        ((IExerciseVA) activityListener).processMuscleClick(muscleId);
    }

    /**
     * Adds bottom margin to the container of the muscle blocks
     */
    @Override
    public void addBottomMargin(int margin){
        // The cast requires viewsContainer to sit directly inside a FrameLayout. The params object
        // is changed in place, so requestLayout is what makes the new margin take effect; for
        // example, a margin of 120 raises the container's bottom edge by 120 pixels.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)viewsContainer.getLayoutParams();
        params.bottomMargin = margin;
        viewsContainer.requestLayout();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        targetMusclesView = view.findViewById(R.id.targetMusclesView);
        targetMusclesLine = view.findViewById(R.id.targetMusclesLine);
        synergistsView = view.findViewById(R.id.synergistsView);
        synergistsLine = view.findViewById(R.id.synergistsLine);
        stabilisersView = view.findViewById(R.id.stabilisersView);
        stabilisersLine = view.findViewById(R.id.stabilisersLine);
        lengtheningView = view.findViewById(R.id.lengtheningView);
        lengtheningLine = view.findViewById(R.id.lengtheningLine);
        analysisBlock = view.findViewById(R.id.analysis_block);
        analysisTableLine = view.findViewById(R.id.analysisTableLine);
        viewsContainer = view.findViewById(R.id.viewsContainer); //used for adding bottom margin

        // Muscles are requested only when the host already has a cached exercise. Without one,
        // every group keeps its layout state and nothing is shown.
        if (getPresenter() != null && ((IExerciseVA) activityListener).getCachedExercise() != null) {
            ((IMusclesPA.VA) getPresenter()).showMusclesList(((IExerciseVA) activityListener).getCachedExercise());
        }
    }
}
