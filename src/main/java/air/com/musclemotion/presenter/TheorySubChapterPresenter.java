/*
 * Shows one theory subchapter. On view creation the model loads it by id and mode, and
 * subChapterLoaded stores the category and starts a conversion on an io thread. The conversion
 * turns each subcategory into a theory item and, when the subchapter has exercises, appends one
 * exercise item for them. Its items and its error go to two TheorySubChapterCallback instances on
 * the main thread. The subcategory and exercise lists kept from the last conversion are exposed
 * through getters, and a finished sync asks the view to refresh.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategory;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheorySubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubChapterVA;
import air.com.musclemotion.model.TheorySubChapterModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("WeakerAccess")
public class TheorySubChapterPresenter extends PullToRefreshPresenter
        implements ITheorySubChapterPA.MA, ITheorySubChapterPA.VA {

    private String subChapterId;
    private String mode;
    /**
     * Set from the loaded subchapter during conversion; null until then.
     */
    private List<SubCategory> subCategories;
    /**
     * Written during each conversion and read through getExerciseTheories. It is null before the
     * first conversion and keeps its previous value when no context is available.
     */
    private List<ExerciseTheory> exerciseTheories;
    /**
     * The loaded subchapter. A conversion that runs while it is null emits an error instead of
     * items.
     */
    private Category subChapter;
    private boolean isPullToRefresh;

    public TheorySubChapterPresenter(@NotNull ITheorySubChapterVA view, String subChapterId, String mode) {
        super(view);
        this.subChapterId = subChapterId;
        this.mode = mode;
    }

    /**
     * Runs on an io thread and writes subCategories and exerciseTheories as a side effect, so the
     * getters reflect the last conversion.
     */
    private void invokeProcessCategory(ObservableEmitter<List<VideoItem>> emitter) throws Exception {
        if (subChapter == null) {
            // The error carries the localized category-not-exist message, which
            // invokeShowSubChaptersError later wraps into an AppError.
            emitter.onError(new Throwable(App.getApp().getString(R.string.error_category_not_exist)));
        } else {
            List<VideoItem> items = new ArrayList<>();
            subCategories = subChapter.getSubCategories();
            // Each subcategory becomes an available theory item of type 0 that keeps its default
            // flag, in the same order.
            for (SubCategory subCategory : subCategories) {
                VideoItem item = new VideoItem();
                item.setId(subCategory.getId());
                item.setTitle(subCategory.getName());
                item.setType(0);
                item.setAvailable(true);
                item.setSubType("theory");
                item.setDefault(subCategory.isDefault());
                items.add(item);
            }

            Context context = getContext();
            // Without a context the exercise item is skipped and exerciseTheories is left as it
            // was.
            if (context != null) {
                exerciseTheories = subChapter.getExercises();
                if (exerciseTheories != null && exerciseTheories.size() > 0) {
                    String exercisesTitle;
                    // The isEmpty check also covers a null mode. Only the exact value asanas picks
                    // the asanas title; any other mode gets the generic exercises title.
                    if (!TextUtils.isEmpty(mode) && mode.equals("asanas")) {
                        exercisesTitle = context.getString(R.string.asanas);
                    } else {
                        exercisesTitle = context.getString(R.string.drawer_exercises);
                    }
                    // The exercise item reuses the subchapter's own id rather than an exercise id,
                    // and it always comes after every subcategory item.
                    VideoItem item = new VideoItem();
                    item.setId(subChapter.getId());
                    item.setTitle(exercisesTitle);
                    item.setType(0);
                    item.setAvailable(true);
                    item.setSubType("exercise");
                    items.add(item);
                }
            }

            emitter.onNext(items);
            emitter.onComplete();
        }
    }

    /**
     * Wraps the throwable into an AppError for the view; with no view nothing happens.
     */
    private void invokeShowSubChaptersError(Throwable throwable) throws Exception {
        if (getView() != null) {
            ((ITheorySubChapterVA) getView()).showError(new AppError(throwable));
        }
    }

    private Observable<List<VideoItem>> processCategory() {
        return Observable.create(this::invokeProcessCategory);
    }

    /**
     * Unlocks the UI before showing the items; with no view the list is dropped.
     */
    private void showItems(List<VideoItem> videoItems) {
        if (getView() != null) {
            ((ITheorySubChapterVA) getView()).unlockUi();
            ((ITheorySubChapterVA) getView()).showItems(videoItems);
        }
    }

    private void showSubChapters() {
        // The first callback, built with 0, receives the item list, and the second, built with 1,
        // receives the error, both on the main thread.
        getCompositeDisposable().add(processCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TheorySubChapterCallback(this, 0),
                        new TheorySubChapterCallback(this, 1)));
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new TheorySubChapterModel(this);
    }

    public List<ExerciseTheory> getExerciseTheories() {
        return exerciseTheories;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    @Override
    public void onViewCreated() {
        if (getModel() != null) {
            ((ITheorySubChapterMA) getModel()).loadSubChapter(subChapterId, mode);
            isPullToRefresh = false;
        }
    }

    @Override
    public void subChapterLoaded(Category category) {
        subChapter = category;
        showSubChapters();
    }

    @Override
    public void syncFinishedSuccessfully() {
        // Sets isPullToRefresh before asking the view to refresh; onViewCreated sets it back to
        // false after starting a load.
        isPullToRefresh = true;
        if (getView() != null) {
            ((ITheorySubChapterVA) getView()).refreshData();
        }
    }

    // Entry points used by the callback classes
    public static void emitProcessedCategory(TheorySubChapterPresenter presenter, ObservableEmitter emitter) {
        // Lets a raw emitter drive the typed conversion; checked exceptions leave unwrapped.
        try {
            presenter.invokeProcessCategory(emitter);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void onShowSubChaptersError(TheorySubChapterPresenter presenter, Throwable error) {
        // Rethrows any failure while reporting the error, without wrapping it.
        try {
            presenter.invokeShowSubChaptersError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void onItemsProcessed(TheorySubChapterPresenter presenter, List list) {
        presenter.showItems(list);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast through the erased T lets the original throwable escape as itself.
        throw (T) thrown;
    }
}
