/*
 * Loads an exercise's videos for a pager, keeps the filtered list and the current page index, and
 * hands the view ready-to-play VideoData items. loadVideos runs a chain off the main thread: it
 * sorts the subclass's getExerciseVideos list in place, keeps only videos with a non-empty asset
 * URL, stores that list in videos, and looks up the requested video id. The resulting index
 * reaches processVideos on the main thread. restoreVideos reuses the stored list when there is
 * one, so the view is refilled without running the chain again. getDescription and
 * getDescriptionIsEnglish read the video at pagerSavedPosition, which setPagerSavedPosition
 * updates.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;
import air.com.musclemotion.model.VideoData;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseExercisesVideosPresenter extends PullToRefreshPresenter
        implements IBaseExercisesVideosPA.VA, IBaseExercisesVideosPA.MA {

    /**
     * Sorted list holding only videos that have an asset URL; it stays null until the first load
     * reaches its storing step, and restoreVideos uses that null to decide whether to load again.
     */
    public List<Video> videos;
    /**
     * Index into videos of the page being shown; the description getters fall back to defaults
     * when it is out of range.
     */
    public int pagerSavedPosition = 0;
    /**
     * Puts null videos first, then videos with a null sort order, then the rest in ascending sort
     * order, so sort orders [3, null, 1] become [null, 1, 3].
     */
    @SuppressWarnings("FieldCanBeLocal")
    private Comparator<Video> comparator = new Comparator<Video>() {
        @Override
        public int compare(Video o1, Video o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 != null && o2 == null) {
                return 1;
            } else if (o1 == null) {
                return -1;
            } else if (o1.getSortOrder() == null && o2.getSortOrder() == null) {
                return 0;
            } else if (o1.getSortOrder() == null) {
                return -1;
            } else if (o2.getSortOrder() == null) {
                return 1;
            } else {
                // Both sort orders are present here, so their own compareTo decides the order.
                return o1.getSortOrder().compareTo(o2.getSortOrder());
            }
        }
    };

    public BaseExercisesVideosPresenter(@NotNull IBaseExercisesVideosVA va) {
        super(va);
    }

    /**
     * May return null, in which case sortVideos skips sorting; a non-null list is reordered in
     * place by Collections.sort.
     */
    @Nullable
    public abstract List<Video> getExerciseVideos(AssetExtendedEJ exerciseEE);

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        // This presenter has no model
        return null;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadVideos(AssetExtendedEJ exerciseEE, String videoId) {
        // The list is stored before the position lookup, so processVideos, which reads the field,
        // always sees the same filtered list the index was computed against.
        getCompositeDisposable().add(getSortedVideos(exerciseEE)
                .flatMap(vids -> observeValidVideos(this, vids))
                .flatMap(validVideos -> {
                    videos = validVideos;
                    return observeSelectedVideoPosition(this, validVideos, videoId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoPosition -> BaseExercisesVideosPresenter.this.onVideosLoaded(exerciseEE, videoPosition),
                        throwable -> BaseExercisesVideosPresenter.this.onLoadVideosError(throwable)));
    }

    @Override
    public void restoreVideos(AssetExtendedEJ exerciseInsEE, String videoId) {
        if (videos == null) {
            loadVideos(exerciseInsEE, videoId);
        } else {
            // Resets the page to 0 when the saved index no longer fits, e.g. a saved position of 3
            // with only 3 videos.
            if (getExerciseVideos(exerciseInsEE) != null
                    && getExerciseVideos(exerciseInsEE).size() <= pagerSavedPosition) {
                pagerSavedPosition = 0;
            }
            // videos is non-null on this branch, as processVideos requires.
            processVideos(exerciseInsEE, pagerSavedPosition);
        }
    }

    @Override
    public String getDescription() {
        // An empty list, an out-of-range index or a null description all give "".
        if (videos != null && videos.size() > pagerSavedPosition) {
            String description = videos.get(pagerSavedPosition).getDescription();
            return description != null ? description : "";
        }
        return "";
    }

    public Boolean getDescriptionIsEnglish() {
        // Gives FALSE under the same conditions in which getDescription gives "".
        return (videos != null && videos.size() > pagerSavedPosition)
                ? videos.get(pagerSavedPosition).isDescriptionIsEnglish() : Boolean.FALSE;
    }

    @Override
    public int getPagerSavedPosition() {
        return pagerSavedPosition;
    }

    @Override
    public void setPagerSavedPosition(int savedPosition) {
        this.pagerSavedPosition = savedPosition;
    }

    private Observable<List<Video>> getSortedVideos(AssetExtendedEJ exerciseInsEE) {
        return Observable.create(emitter -> sortVideos(exerciseInsEE, emitter));
    }

    private Observable<Integer> getSelectedVideoPosition(List<Video> videos, String videoId) {
        return Observable.create(emitter -> findVideoPosition(videoId, videos, emitter));
    }

    private Observable<List<Video>> validateVideos(List<Video> videos) {
        return Observable.create(emitter -> filterVideosWithUrl(videos, emitter));
    }

    /**
     * Emits the index of the first video whose id equals videoId, or 0 when videoId is empty or
     * not found: ids [a, b, c] with "b" give 1, with "z" give 0.
     */
    private static void findVideoPosition(String videoId, List<Video> videos,
                                          ObservableEmitter<Integer> emitter) {
        int position = 0;
        if (!TextUtils.isEmpty(videoId)) {
            for(int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getId().equals(videoId)) {
                    position = i;
                    break;
                }
            }
        }
        emitter.onNext(position);
        emitter.onComplete();
    }

    /**
     * Runs on the io scheduler as the first step of loadVideos and emits whatever
     * getExerciseVideos returned, sorted when it is non-null.
     */
    private void sortVideos(AssetExtendedEJ exerciseInsEE, ObservableEmitter<List<Video>> emitter) {
        final List<Video> videos = getExerciseVideos(exerciseInsEE);
        if (videos != null) {
            Collections.sort(videos, comparator);
        }
        emitter.onNext(videos);
        emitter.onComplete();
    }

    /**
     * Builds a new list, so the sorted source list keeps its videos without URLs.
     */
    private static void filterVideosWithUrl(List<Video> videos, ObservableEmitter<List<Video>> emitter) {
        List<Video> validVideos = new ArrayList<>();
        for (Video video : videos) {
            if (!TextUtils.isEmpty(video.getAssetUrl())) {
                validVideos.add(video);
            }
        }
        emitter.onNext(validVideos);
        emitter.onComplete();
    }

    /**
     * The throwable is not used; every failure of the load chain shows the same localized message.
     */
    @SuppressWarnings("unused")
    void onLoadVideosError(Throwable throwable) {
        onError(new AppError(getContext().getString(R.string.error_load_exercise_videos)));
    }

    private void onVideosLoaded(AssetExtendedEJ exerciseInsEE, int videoPosition) {
        processVideos(exerciseInsEE, videoPosition);
    }

    /**
     * Does nothing without a view, but videos must already be set, because it is read whenever a
     * view is attached.
     */
    private void processVideos(AssetExtendedEJ exerciseInsEE, int videoPosition) {
        if (getView() != null) {
            ArrayList<VideoData> videosData = new ArrayList<>();
            for (Video video : videos) {
                if (!TextUtils.isEmpty(video.getAssetUrl())) {
                    VideoData videoData = new VideoData(video.getAssetUrl(), video.getId(), video.getAudioUrl(),
                            exerciseInsEE.getId(), video.getSubtitlesUrl());
                    // A video without its own exercise id takes the general id of the exercise
                    // being shown; otherwise its own general exercise id is used.
                    if(video.getExerciseId() == null){
                        videoData.setGeneralId(exerciseInsEE.getGeneralExerciseId());
                    }else{
                        videoData.setGeneralId(video.getGeneralExerciseId());
                    }
                    videosData.add(videoData);
                }
            }
            ((IBaseExercisesVideosVA) getView()).showVideoList(videosData, videoPosition, new ArrayList<>(videos));
            ((IBaseExercisesVideosVA) getView()).unlockUi();
        }
    }

    /**
     * Forwards to the instance method of the given presenter, so the flatMap lambdas in loadVideos
     * build their inner observables through it.
     */
    private static Observable<List<Video>> observeValidVideos(BaseExercisesVideosPresenter that, List<Video> videos) {
        return that.validateVideos(videos);
    }

    private static Observable<Integer> observeSelectedVideoPosition(BaseExercisesVideosPresenter that,
                                                                    List<Video> validVideos, String videoId) {
        return that.getSelectedVideoPosition(validVideos, videoId);
    }
}
