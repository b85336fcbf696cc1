/*
 * Presents the list of skeletal action videos for one sub-joint, grouped by plane, with one filter
 * button per plane. loadData asks the model for planes, and plansLoaded then fetches all muscles
 * once; both paths end in dataReady. dataReady builds the filter buttons and calls showPlane,
 * which shows cached items for currentPlaneId or starts prepareVideos to build them on the io
 * thread. Built lists are cached per plane id and are also the input for favorites refreshes. The
 * listener behind those refreshes is registered after each successful build.
 * syncFinishedSuccessfully empties all caches so the next load starts again.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.FavoritesRefreshConsumer;
import app.presenter.helpers.SkeletalErrorHandler;
import app.presenter.helpers.SkeletalLoadErrorConsumer;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalActionsMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.model.SkeletalActionsModel;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SkeletalActionsPresenter extends PullToRefreshPresenter
        implements ISkeletalActionsPA.VA, ISkeletalActionsPA.MA {

    /**
     * Filled by the injector call in the constructor, so it is set before any model callback; it
     * supplies liked flags and receives the favorites listener.
     */
    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    private List<PlaneCJ> cachedPlanes = new ArrayList<>();
    private List<MuscleItemCJ> cachedMuscles = new ArrayList<>();
    /**
     * Keyed by plane id. A present entry means showPlane can display the list without rebuilding
     * it; an empty list is cached the same way.
     */
    private Map<String, List<SkeletalActionItem>> cachedVideosByPlane = new HashMap<>();
    /**
     * Fallback thumbnail for actions without their own, set by loadData from the sub-joint's thumb
     * URL or its first image.
     */
    private String subJointThumbUrl;

    /**
     * The selected plane. plansLoaded sets it to the first plane only while it is null, and filter
     * button clicks change it.
     */
    private String currentPlaneId;
    /**
     * Handle to the latest build, kept so showPlane can dispose it once a cached list is being
     * shown.
     */
    private Disposable videosBuild;

    /**
     * On any favorites change, flattens the items of every cached plane. It lets the cache manager
     * pick out the changed ones off the main thread, and hands them to FavoritesRefreshConsumer on
     * the main thread.
     */
    private FavoritesCacheManager.FavoritesChangeListener favoritesChangeListener = new FavoritesCacheManager.FavoritesChangeListener() {
        @Override
        public void favoritesChanged() {
            getCompositeSubscription().add(getList()
                    .flatMap((Function<List<SkeletalActionItem>, ObservableSource<List<SkeletalActionItem>>>) allVideos -> {
                        return favoritesCacheManager.collectChangedFavorites(allVideos);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavoritesRefreshConsumer(SkeletalActionsPresenter.this)));
        }
    };

    @Override
    public void onViewCreated() {

    }

    public SkeletalActionsPresenter(@NonNull ISkeletalActionsVA view) {
        super(view);
        injector().inject(this);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new SkeletalActionsModel(this);
    }

    @Override
    public void likeClicked(SkeletalActionItem model) {
        // Sends the item's current liked state so the model can flip it; the item id goes through
        // AppUtils.clearId first.
        if (getModel() != null) {
            ((ISkeletalActionsMA) getModel()).changeFavorite(model.isLiked(), model.getLikedVideoId(),
                    model.getVideoChapter(), model.getSection(), AppUtils.clearId(model.getId()));
        }
    }

    private void prepareVideos() {
        // Disposes every pending job in the composite, such as an earlier build or filter-button
        // creation, before starting the new build.
        getCompositeSubscription().clear();
        getCompositeSubscription().add(videosBuild = createVideosItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<SkeletalActionItem>>) actionPlaneCJ -> {

                    // Registration is keyed by the class's simple name, and it happens on every
                    // successful build.
                    favoritesCacheManager.addFavoritesChangeListener(SkeletalActionsPresenter.class.getSimpleName(),
                            favoritesChangeListener);
                    // currentPlaneId is read again on the main thread. A plane switch during the
                    // build goes through showPlane or prepareVideos, whose clear() drops this
                    // subscription.
                    cachedVideosByPlane.put(currentPlaneId, actionPlaneCJ);
                    // The entry was just stored, so this showPlane call takes the cache branch and
                    // displays the list.
                    showPlane();
                }, new SkeletalErrorHandler(this)));
    }

    private Observable<List<SkeletalActionItem>> createVideosItems() {
        // Copies taken on the calling thread, so the io-thread loop never walks lists that
        // plansLoaded or musclesLoaded clear and refill.
        List<PlaneCJ> planes = new ArrayList<>(cachedPlanes);
        List<MuscleItemCJ> muscles = new ArrayList<>(cachedMuscles);
        return Observable.create(emitter -> {
            PlaneCJ plane = null;
            for (PlaneCJ planeCJ : planes) {
                if (planeCJ.getPlaneId().equals(currentPlaneId)) {
                    plane = planeCJ;
                    break;
                }
            }
            // If no plane matches currentPlaneId, or the plane has no actions, an empty list is
            // emitted and later cached.
            ArrayList<SkeletalActionItem> models = new ArrayList<>();
            if (plane != null && plane.getActions() != null) {

                for (ActionPlaneCJ action : plane.getActions()) {
                    models.add(createVideoItem(action, muscles));
                }
            }
            emitter.onNext(models);
            emitter.onComplete();
        });
    }

    /**
     * The id of the first video, not its URL, serves both as the favorites key and as the item's
     * video value. An item is liked only when that id exists and the cache manager lists it under
     * the skeletal id for the "skeletal" chapter.
     */
    private SkeletalActionItem createVideoItem(ActionPlaneCJ action, List<MuscleItemCJ> allMuscles) {
        String videoUrl = null;
        if (action.getVideosCJ() != null && action.getVideosCJ().size() > 0) {
            videoUrl = action.getVideosCJ().get(0).getId();
        }
        String skeletalId = null;
        if (getView() != null) {
            skeletalId = ((ISkeletalActionsVA) getView()).getSkeletalId();
        }
        String url = !TextUtils.isEmpty(action.getThumbnailImageUrl()) ? action.getThumbnailImageUrl() : subJointThumbUrl;
        // The skeletal id is read from the view on the io thread. It is null once the view is
        // gone, and the favorites lookup then gets null as well.
        SkeletalActionItem item = new SkeletalActionItem(skeletalId, action.getName(), "", "", true,
                action.isComingsoon(), 6, url, videoUrl != null && favoritesCacheManager.isInFavorites(skeletalId, videoUrl, "skeletal"),
                videoUrl);
        // Plane id and action id are stored on the item so itemSelected can find the action again
        // in cachedPlanes.
        item.setAssetId(currentPlaneId);
        item.setItemId(action.getId());
        item.setVideoChapter("skeletal");
        ArrayList<MuscleItemCJ> muscles = new ArrayList<>();
        // Muscle ids are resolved in the action's order against the full muscle list. Ids with no
        // match are skipped, and a repeated id adds the same muscle twice.
        for (RealmString muscleId : action.getMuscleIds()) {
            for (MuscleItemCJ muscle : allMuscles) {
                if (muscle.getId().equals(muscleId.getValue())) {
                    muscles.add(muscle);
                    break;
                }
            }
        }
        item.setMuscles(muscles);
        return item;
    }

    private Observable<List<FilterTypeButton>> createFilterButtons(List<PlaneCJ> planes) {
        return Observable.create(emitter -> {
            ArrayList<FilterTypeButton> buttons = new ArrayList<>();
            // In portrait each button gets weight 1, so the buttons share the row width, and names
            // are split by divideString. In landscape the weight is 0 and names stay as given. All
            // buttons share one params object.
            boolean isPortraitOrientation = App.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    isPortraitOrientation ? 1 : 0);
            for (PlaneCJ plane : planes) {
                FilterTypeButton button = new FilterTypeButton(App.getApp(), isPortraitOrientation, false);
                String name = plane.getName();
                if (isPortraitOrientation) {
                    name = ValidateUtils.divideString(name);
                }
                button.setName(name);
                button.setButtonSelected(plane.getPlaneId().equals(currentPlaneId));
                button.setLayoutParams(params);
                button.setOnClickListener(view -> {
                    // A click on the plane already shown does nothing. Otherwise every button is
                    // unselected, this one is marked, and showPlane either shows the cache or
                    // starts a build.
                    if (!currentPlaneId.equals(plane.getPlaneId()) && getView() != null) {
                        ((ISkeletalActionsVA) getView()).unselectFilterButtons();
                        button.setButtonSelected(true);
                        currentPlaneId = plane.getPlaneId();
                        showPlane();
                    }
                });
                buttons.add(button);
            }
            emitter.onNext(buttons);
            emitter.onComplete();
        });
    }

    private void showPlane() {
        if (cachedVideosByPlane.containsKey(currentPlaneId)) {
            // Disposing the in-flight build keeps its late result from being stored under the
            // plane id that is current when it finishes.
            if (videosBuild != null) videosBuild.dispose();
            if (getView() != null) {
                ((ISkeletalActionsVA) getView()).unlockUi();
                ((ISkeletalActionsVA) getView()).displayVideos(cachedVideosByPlane.get(currentPlaneId));
            }
        } else {
            prepareVideos();
        }
    }

    /**
     * Runs once both planes and muscles are cached. The view receives the buttons first, then the
     * current plane's items.
     */
    private void dataReady() {
        getCompositeSubscription().add(createFilterButtons(cachedPlanes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<FilterTypeButton>>) filterTypeButtons -> {
                    if (getView() != null) {
                        ((ISkeletalActionsVA) getView()).filterButtonsCreated(filterTypeButtons);
                    }
                    showPlane();
                }, new SkeletalLoadErrorConsumer(this)));
    }


    @Override
    public void loadData(SubJointCJ subJoint) {
        // A null sub-joint leaves the thumbnail fallback unchanged but is still passed to the
        // model.
        if (subJoint != null) {
            subJointThumbUrl = subJoint.getThumbUrl();
            if (subJointThumbUrl == null && subJoint.getImages() != null && subJoint.getImages().size() > 0) {
                subJointThumbUrl = subJoint.getImages().get(0).getValue();
            }
        }
        if (getModel() != null) {
            ((ISkeletalActionsMA) getModel()).loadPlanes(subJoint);
        }
    }

    @Override
    public void itemSelected(SkeletalActionItem model) {
        ActionPlaneCJ selectedAction = null;
        // Finds the action by the item's plane id and action id. The search stops at the first
        // matching plane even when none of its actions match.
        for (PlaneCJ plane : cachedPlanes) {
            if (plane != null && plane.getPlaneId().equals(model.getAssetId())) {
                for (ActionPlaneCJ planeCJ : plane.getActions()) {
                    if (planeCJ.getId().equals(model.getItemId())) {
                        selectedAction = planeCJ;
                        break;
                    }
                }
                break;
            }
        }
        String id = null;
        ArrayList<VideoData> videos = new ArrayList<>();
        // Returns silently when the action is not found or the view gives no skeletal id.
        if (selectedAction == null) {
            return;
        }
        if (getView() != null) {
            id = ((ISkeletalActionsVA) getView()).getSkeletalId();
        }
        if (id == null) {
            return;
        }
        // Only videos with a non-empty URL are passed to the player, which starts at index 0. If
        // none qualify, a "Coming soon" toast is shown.
        if (selectedAction.getVideosCJ() != null) {
            for (ActionVideo video : selectedAction.getVideosCJ()) {
                if (!TextUtils.isEmpty(video.getVideoUrl())) {
                    videos.add(new VideoData(video.getVideoUrl(), video.getId(), null, id, video.getSubtitlesUrl()));
                }
            }
        }
        if (videos.size() > 0) {
            ((ISkeletalActionsVA) getView()).launchIntent(TheoryVideoActivity.prepareIntent(getContext(), videos, 0, "skeletal",
                    selectedAction.getName()), false);
        } else {
            Toast.makeText(getContext(), "Coming soon", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        // Emptying cachedMuscles makes the next plansLoaded fetch muscles again. currentPlaneId is
        // kept, so a refresh comes back to the same plane if it still exists.
        cachedPlanes.clear();
        cachedMuscles.clear();
        cachedVideosByPlane.clear();
        if (getView() != null) {
            ((ISkeletalActionsVA) getView()).initDataAfterPullToRefresh();
        }
    }

    @Override
    public void plansLoaded(List<PlaneCJ> planeCJS) {
        cachedPlanes.clear();
        cachedPlanes.addAll(planeCJS);
        if (currentPlaneId == null && cachedPlanes.size() > 0) {
            currentPlaneId = cachedPlanes.get(0).getPlaneId();
        }
        // Muscles are requested only while the cache is empty, and musclesLoaded then calls
        // dataReady. When no model exists the muscle fetch is skipped and dataReady runs with an
        // empty muscle list.
        if (cachedMuscles.size() == 0 && getModel() != null) {
            ((ISkeletalActionsMA) getModel()).loadAllMuscles();
        } else {
            dataReady();
        }
    }

    @Override
    public void musclesLoaded(List<MuscleItemCJ> musclesCJS) {
        cachedMuscles.clear();
        cachedMuscles.addAll(musclesCJS);
        dataReady();
    }

    private Observable<List<SkeletalActionItem>> getList() {
        // The values are copied on the calling thread and flattened into one list when the
        // observable runs.
        List<List<SkeletalActionItem>> planeLists = new ArrayList<>(cachedVideosByPlane.values());
        return Observable.create(emitter -> {
            ArrayList<SkeletalActionItem> list = new ArrayList<>();
            for (List<SkeletalActionItem> planeList : planeLists) {
                list.addAll(planeList);
            }
            emitter.onNext(list);
            emitter.onComplete();
        });
    }
}
