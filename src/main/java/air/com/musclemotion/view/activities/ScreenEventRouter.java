/*
 * Implements seven listener interfaces in one class, so a single object can serve as whichever
 * callback a screen registers. Each callback casts the stored target to the class whose static
 * handler it calls. The callbacks that several screens share (search field, tab setup and activity
 * result) use kind to pick the screen, and the rest ignore kind and assume one fixed target type.
 * The kind and the interface used must therefore agree with the target's real type, or the cast
 * throws ClassCastException.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.view.adapters.BookChaptersAdapter;
import air.com.musclemotion.view.adapters.SkeletalPagerAdapter;
import air.com.musclemotion.view.adapters.sharing.AllAssignedClientsAdapter;
import air.com.musclemotion.view.custom.AppSearchView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ScreenEventRouter
        implements AllAssignedClientsAdapter.TraineeRemoveClickListener,
        ActivityResultCallback,
        BookChaptersAdapter.BookChapterClickListener,
        TabLayoutMediator.TabConfigurationStrategy,
        AppSearchView.OnSearchFieldClickListener,
        MyTextWatcher.OnTextChangeListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The target is held as Object so the same class can point at activities and, in one tab case,
     * at an adapter.
     */
    public final Object target;
    public final int kind;

    public ScreenEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind, so the target must be a PullToRefreshActivity.
     */
    @Override
    public void onRefresh() {
        PullToRefreshActivity.triggerPullToRefresh(((PullToRefreshActivity) target));
    }

    @Override
    public void searchFieldClicked() {
        // Kinds 4 and 7 select their screens, and any other kind is treated as
        // SkeletalScreenActivity.
        switch (kind) {
            case 4:
                ExercisesByMuscleActivity.onSearchFieldClick((ExercisesByMuscleActivity) target);
                return;
            case 7:
                MuscularAnatomyActivity.onSearchFieldClick((MuscularAnatomyActivity) target);
                return;
            default:
                SkeletalScreenActivity.onSearchFieldClick((SkeletalScreenActivity) target);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores kind, so the target must be a ForgetPassActivity whenever this is used as a text
        // listener.
        ForgetPassActivity.handleTextChanged(((ForgetPassActivity) target), s, start, before, count);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 3:
                ExerciseActivity.configureTab(((ExerciseActivity) target), tab, position);
                return;
            case 5:
                FavoritesActivity.configureTab(((FavoritesActivity) target), tab, position);
                return;
            case 8:
                MuscularOverviewActivity.configureTab(((MuscularOverviewActivity) target), tab, position);
                return;
            default:
                // The default case casts the target to SkeletalPagerAdapter rather than to an
                // activity, so a router used for this tab case is built around that adapter.
                SkeletalOverviewActivity.configureTab(((SkeletalPagerAdapter) target), tab, position);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 1:
                BaseCreateEditWorkoutActivity.onAddWorkoutExercisesResult(((BaseCreateEditWorkoutActivity) target), (ActivityResult) result);
                return;
            case 9:
                PlanActivity.handleActivityResult(((PlanActivity) target), (ActivityResult) result);
                return;
            default:
                // Unlike kinds 1 and 9, the default treats the result as a Boolean, so the
                // launcher registered with this router must deliver a Boolean.
                SplashActivity.onPermissionResult(((SplashActivity) target), ((Boolean) result));
        }
    }

    @Override
    public void bookChapterClicked(BookChapter chapter) {
        BookActivity.onBookChapterClick(((BookActivity) target), chapter);
    }

    @Override
    public void onRemoveClicked(Trainee trainee) {
        AllAssignedToPlanActivity.onTraineeRemoveClicked(((AllAssignedToPlanActivity) target), trainee);
    }
}
