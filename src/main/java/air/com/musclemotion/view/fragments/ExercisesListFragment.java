/*
 * Shows a vertical list of exercise videos that an AllExercisesThumbsPresenter fills, and sends
 * filter choice to FilterActivity. onViewCreated builds the adapter and list, then asks the
 * presenter either to restore thumbs after recreation or to load from scratch. The presenter calls
 * back showThumbs, restoreThumbs or refreshCurrentThumbs to fill the adapter. Each fill runs
 * notifyCheckEmptyView, which shows progress and sets a 10 second fallback to the empty view while
 * the adapter is empty. Filter results come back through the launcher registered in onCreate and
 * go to the presenter's acceptSubFilters, and item clicks are sent to Mixpanel before anything
 * opens.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAllExercisesThumbsVA;
import air.com.musclemotion.interfaces.view.IExercisesFiltersVA;
import air.com.musclemotion.interfaces.view.IExercisesScreenVA;
import air.com.musclemotion.interfaces.view.IFilterFragment;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.presenter.AllExercisesThumbsPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.FilterActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class ExercisesListFragment extends PullToRefreshFragment implements IAllExercisesThumbsVA, IFilterFragment {

    @BindView(R.id.thumbs_list)
    public RecyclerView thumbsList;
    /**
     * Null until onViewCreated creates it; refreshCurrentThumbs, refreshDataAndViews and
     * restoreThumbs check for that before use.
     */
    public VideoAdapter videoAdapter;

    /**
     * Set from outside through setEntryPointType; if it was never set, the first click sets it to
     * EXERCISES and it stays that way.
     */
    private EntryPointType entryPointType;

    /**
     * Registered in onCreate, because registerForActivityResult has to run before the fragment is
     * started; selectFilter only launches it.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; in this
     * class it carries only the empty-view timeout.
     */
    public Handler uiHandler = new Handler();

    /**
     * Passes the title to the host only when the host implements IExercisesScreenVA and is not
     * finishing; otherwise nothing happens.
     */
    public void changeTitle(String title) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof IExercisesScreenVA) {
            IExercisesScreenVA exScreenVA = (IExercisesScreenVA) getActivity();
            exScreenVA.changeTitle(title);
        }
    }

    @Override
    public IBasePA.VA createPresenter() {
        return createThumbsPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.all_exercises_thumbs_layout;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public @Nullable String[] getEvents() {
        return new String[]{"video_with_details/filters", "video_with_details/exercises"};
    }

    @Override
    public String getTagName() {
        return ExercisesListFragment.class.getSimpleName();
    }

    /**
     * createPresenter delegates here, so overriding this method changes which presenter the
     * fragment gets.
     */
    public IAllExercisesThumbsPA.VA createThumbsPresenter() {
        return new AllExercisesThumbsPresenter<>(this);
    }


    /**
     * Called once for each view creation from onViewCreated, so a recreated view gets a new, empty
     * adapter.
     */
    public VideoAdapter createAdapter() {
        return new VideoAdapter<>(getActivity());
    }

    public final void setEntryPointType(EntryPointType type) {
        this.entryPointType = type;
    }

    @Override
    public void logEventPullToRefresh() {
        logEventPullToRefresh(null, "exercises_grid", "ExercisesListFragment");
    }

    @Override
    public void notifyCheckEmptyView() {
        // Clears any pending timeout first, so repeated calls never stack timers, and a later call
        // that finds items cancels the fallback before hiding the empty view.
        uiHandler.removeCallbacksAndMessages(null);
        // A null adapter counts as not empty and goes to hideEmptyView; only an adapter with zero
        // items starts the progress view and the timer.
        if (thumbsList.getAdapter() != null && thumbsList.getAdapter().getItemCount() == 0) {
            showProgressView();

            // Fall back to the empty view if still nothing has arrived after 10 seconds
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmptyView();
                    // The UI is unlocked here as well, so it is not left locked when no data
                    // arrives within the 10 seconds.
                    unlockUi();
                }
            }, 10000);

        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onSubFilterResult(result));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Drops the pending timeout before the view goes away, so the runnable can't show the
        // empty view on a destroyed view.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        App.logScreenLaunch(getActivity(), "exercises_grid", "ExercisesListFragment");

        // emptyView is an inherited field; the show and hide calls below rely on it being set
        // here.
        emptyView = view.findViewById(R.id.empty_view);

        videoAdapter = createAdapter();
        videoAdapter.setClickListener(item -> onItemClick(item));
        videoAdapter.setLockedItemClickListener(item -> onTrackClick(item));
        videoAdapter.setLikeClickListener(item -> onLikeClick((VideoItem) item));

        thumbsList.setLayoutManager(new LinearLayoutManager(thumbsList.getContext()));
        thumbsList.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        thumbsList.setAdapter(videoAdapter);

        hideEmptyView();

        // With no presenter nothing is loaded. After recreation the existing presenter gets this
        // new view and restores its thumbs, and the filter buttons are rebuilt; otherwise the
        // presenter starts a fresh load.
        if (getPresenter() != null) {
            if (savedInstanceState != null) {
                ((IAllExercisesThumbsPA.VA) getPresenter()).setView(this);
                ((IAllExercisesThumbsPA.VA) getPresenter()).restoreThumbs();

                this.showCurrentFilterViews();
            } else {
                ((IAllExercisesThumbsPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    private void onSubFilterResult(ActivityResult result) {
        Intent data = result.getData();
        // Cancelled results and results without data are ignored; a missing extra is passed on to
        // the presenter as null.
        if (result.getResultCode() == Activity.RESULT_OK && getPresenter() != null && data != null) {
            ArrayList<String> types = data.getStringArrayListExtra("list_key");
            String id = data.getStringExtra("filter_category_id_key");
            ((IAllExercisesThumbsPA.VA) getPresenter()).acceptSubFilters(id, types);
        }
    }

    private void onItemClick(VideoItem item) {
        trackExerciseClick(item);
        // The click is tracked before this check, so coming-soon items are counted even though
        // they only open a dialog.
        if (item.isComingsoon()) {
            AppModernDialogBuilder.showComingSoonDialog(getActivity());
        } else {
            App.logFirebaseAnalytics("view_item", "item_id", item.getId(), getActivity(), "exercises_grid", "ExercisesListFragment");
            launchIntent(BaseExerciseActivity.prepareIntent(getContext(), item.getId(), null), false);
        }
    }

    /**
     * A locked item is only tracked; it opens no screen.
     */
    private void onTrackClick(VideoItem item) {
        trackExerciseClick(item);
    }

    private void onLikeClick(VideoItem item) {
        if (getPresenter() != null) {
            ((IAllExercisesThumbsPA.VA) getPresenter()).onLikeClicked(item);
        }
    }

    private void trackExerciseClick(VideoItem item) {
        if (entryPointType == null) {
            entryPointType = EntryPointType.EXERCISES;
        }
        // The fourth argument is the inverse of isAvailable, so an unavailable item reports true.
        MixpanelAnalyticsEvents.exerciseClick(entryPointType, item.getId(), item.getTitle(), !item.isAvailable(), "", "");
    }

    @Override
    public void refreshCurrentThumbs(@NonNull List<VideoItem> items) {
        if (videoAdapter != null) {
            videoAdapter.refreshCurrentItems(items);
        }
    }

    @Override
    public void refreshDataAndViews() {
        if (videoAdapter != null) {
            // Only empties the adapter; no empty-view check runs here, so that state changes on
            // the next fill.
            videoAdapter.clearItems();
        }
    }

    @Override
    public void refreshViews() {
        if (getPresenter() != null) {
            ((IAllExercisesThumbsPA.VA) getPresenter()).refreshAllData();
        }
    }

    @Override
    public void restoreThumbs(@NonNull List<VideoItem> items) {
        if (videoAdapter != null) {
            videoAdapter.setItems(items);
            // Same empty-view check as showThumbs, so a restored empty list also starts the 10
            // second fallback.
            notifyCheckEmptyView();
        }
    }

    @Override
    public void selectFilter(String type, List<String> subItems) {
        Activity activity = getActivityContext();
        // Clicks count as enabled when the host does not implement IExercisesScreenVA; the host's
        // answer can only turn them off.
        boolean isClickEnabled = true;
        if (activity instanceof IExercisesScreenVA) {
            isClickEnabled = ((IExercisesScreenVA) activity).isFilterButtonsClickEnabled();
        }

        if (isClickEnabled) {
            activityResultLauncher.launch(FilterActivity.createInstance(activity, type, subItems));
        }
    }

    @Override
    public void showCurrentFilterViews() {
        if (getPresenter() != null) {
            ((IAllExercisesThumbsPA.VA) getPresenter()).createFilterViews();
        }
    }

    @Override
    public void showFilterViews(List<FilterTypeButton> types) {
        // Filter buttons are shown only by a host that implements IExercisesFiltersVA and is not
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IExercisesFiltersVA) {
            ((IExercisesFiltersVA) getActivity()).showFilters(types);
        }
    }

    @Override
    public void showThumbs(@NonNull List<VideoItem> items) {
        // Unlocks first, then fills; unlike the other fill methods this one does not check
        // videoAdapter for null.
        unlockUi();
        videoAdapter.setItems(items);
        notifyCheckEmptyView();
    }
}
