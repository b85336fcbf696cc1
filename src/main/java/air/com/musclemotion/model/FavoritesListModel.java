/*
 * Filters a cached list of favorite VideoItems by the chapter and section chosen in a
 * FavoriteChapter filter and hands the result to the presenter. processVideoItems stores a new
 * list and filters it at once; processItems can be called again later with another filter and
 * reuses the same cached list. Filtering runs on an io thread inside Observable.create and the
 * result is delivered on the main thread. If no list has been cached yet, the stream completes
 * empty and the presenter is not told.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IFavoritesListMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListModel extends BaseModel<IFavoritesListPA.MA> implements IFavoritesListMA {

    /**
     * Holds the reference passed to processVideoItems, not a copy; it stays null until that method
     * is called.
     */
    private List<VideoItem> cachedFavoriteItems;

    public FavoritesListModel(IFavoritesListPA.MA callbacks) {
        super(callbacks);
    }

    @Override
    public void processVideoItems(List<VideoItem> unsortedAllVideoItems, FavoriteChapter filterChapter) {
        this.cachedFavoriteItems = unsortedAllVideoItems;
        // A list given through processVideoItems is never treated as the first load.
        processItems(filterChapter, false);
    }

    @Override
    public void processItems(FavoriteChapter filterChapter, final boolean isFirstLoad) {
        // The subscription is kept in the composite subscription so it ends with the model.
        getCompositeSubscription().add(sortedList(filterChapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> notifyItemsSorted(isFirstLoad, items))
        );
    }

    private void notifyItemsSorted(boolean isFirstLoad, List<VideoItem> sortedList) {
        // Delivery is skipped when no presenter is attached.
        if (getPresenter() != null) {
            getPresenter().itemsSorted(sortedList, isFirstLoad);
        }
    }

    private Observable<List<VideoItem>> sortedList(FavoriteChapter filterChapter) {
        // Each subscription runs filterFavorites again against the list cached at that moment.
        return Observable.create(e -> filterFavorites(filterChapter, e));
    }

    private void filterFavorites(FavoriteChapter filterChapter, ObservableEmitter e) {
        // With no cached list nothing is emitted, so onNext and itemsSorted are never reached.
        if (cachedFavoriteItems == null) {
            e.onComplete();
            return;
        }
        // A null filter emits the whole cached list unchanged.
        if (filterChapter == null) {
            e.onNext(cachedFavoriteItems);
        } else {
            String chapterName;
            String sectionName = null;


            String appFilterChapterName = filterChapter.getType();
            FavoriteChapter.ChapterSection filterChapterSection = filterChapter.getCurrentChapterSection();

            // A selected section's name takes the place of the chapter type, so the name matched
            // below comes from the section when there is one.
            if (filterChapterSection != null) {
                appFilterChapterName = filterChapterSection.getName();
            }
            chapterName = appFilterChapterName;
            // These names select theory items of their own section; for example "postural" gives
            // chapter "theory" and section "postural".
            if (appFilterChapterName.equals("therapeutics") || appFilterChapterName.equals("postural")
                    || appFilterChapterName.equals("asanas") || appFilterChapterName.equals("therapeutic_asanas")
                    || appFilterChapterName.equals("myofascial") || appFilterChapterName.equals("postural_tests")) {
                // Theory items of the section with the same name
                sectionName = appFilterChapterName;
                chapterName = "theory";
            } else if (appFilterChapterName.equals("therapeutics_exercises")
                    || appFilterChapterName.equals("postural_theory_exercises")
                    || appFilterChapterName.equals("asanas_exercises")
                    || appFilterChapterName.equals("therapeutic_asanas_exercises")
                    || appFilterChapterName.equals("myofascial_exercises")
                    || appFilterChapterName.equals("postural_tests_exercises")
                    || appFilterChapterName.equals("theory_exercises")
                    || appFilterChapterName.equals("yoga_theory_exercises")) {
                // Exercise names map to the section they belong to; for example "asanas_exercises"
                // and "therapeutic_asanas_exercises" both give section "asanas" with chapter
                // "exercise". The default branch catches the three remaining names of the list
                // above. Any name in neither list is used as the chapter itself with no section.
                switch (appFilterChapterName) {
                    case "postural_theory_exercises":
                        sectionName = "postural";
                        break;
                    case "asanas_exercises":
                    case "therapeutic_asanas_exercises":
                        sectionName = "asanas";
                        break;
                    case "therapeutics_exercises":
                        sectionName = "therapeutics";
                        break;
                    case "myofascial_exercises":
                        sectionName = "myofascial";
                        break;
                    default:
                        sectionName = "postural_tests";
                        break;
                }
                chapterName = "exercise";
            }
            List<VideoItem> favoriteItemsList = new ArrayList<>();
            String chapter;
            String section;
            for (VideoItem item : cachedFavoriteItems) {
                chapter = item.getVideoChapter();
                section = item.getSection();
                // Items with an empty chapter never match, whatever the filter.
                if (!TextUtils.isEmpty(chapter) && chapter.equals(chapterName)) {
                    // With no section to match, every item of the chapter is kept; otherwise the
                    // item's section must equal it exactly.
                    if (TextUtils.isEmpty(sectionName) || sectionName.equals(section)) {
                        favoriteItemsList.add(item);
                    }
                }
            }
            e.onNext(favoriteItemsList);
        }
        // Every path that reaches this point has emitted one list before completing.
        e.onComplete();
    }
}
