/*
 * Shows the top level of the theory section for one mode. It locks the UI and asks the model for
 * categories, then turns each category into a VideoItem on an io thread. The list goes to the view
 * on the main thread, and the UI is unlocked. The latest category list is cached, and a finished
 * sync shows progress and asks the model to refresh.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheoryScreenMA;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.interfaces.view.ITheoryScreenVA;
import air.com.musclemotion.model.TheoryScreenModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TheoryScreenPresenter extends DrawerBasePresenter
        implements ITheoryScreenPA.VA, ITheoryScreenPA.MA {

    /**
     * Passed to the model when loading; the one-argument constructor uses an empty string.
     */
    private String mode;
    /**
     * Null until dataLoaded, and displayCategories does nothing before then.
     */
    private List<Category> cachedCategories;

    public TheoryScreenPresenter(ITheoryScreenVA view) {
        super(view);
        mode = "";
    }

    public TheoryScreenPresenter(ITheoryScreenVA view, String mode) {
        super(view);
        this.mode = mode;
    }

    private Observable<List<VideoItem>> convertCategories(List<Category> categories) {
        return Observable.create(emitter -> invokeConvertCategories(categories, emitter));
    }

    private void displayCategories() {
        if (cachedCategories == null) {
            return;
        }
        // Conversion runs on an io thread, and the result arrives on the main thread, where
        // processVideoItems touches the view.
        getCompositeDisposable().add(convertCategories(cachedCategories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processVideoItems));
    }

    private static void invokeConvertCategories(List<Category> categories,
            ObservableEmitter<List<VideoItem>> emitter) throws Exception {
        // Each category becomes one available item of type 0 carrying its id and name, in the same
        // order. An empty list yields an empty list.
        List<VideoItem> items = new ArrayList<>();
        for (Category category : categories) {
            VideoItem item = new VideoItem();
            item.setId(category.getId());
            item.setTitle(category.getName());
            item.setType(0);
            item.setAvailable(true);
            items.add(item);
        }

        emitter.onNext(items);
        emitter.onComplete();
    }

    private void processVideoItems(List<VideoItem> items) {
        // Unlocks the UI locked in onViewCreated before showing the items; with no view the result
        // is dropped.
        if (getView() != null) {
            ((ITheoryScreenVA) getView()).unlockUi();
            ((ITheoryScreenVA) getView()).showItems(items);
        }
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new TheoryScreenModel(this);
    }

    @Override
    public void dataLoaded(List<Category> categories) {
        this.cachedCategories = categories;
        displayCategories();
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            ((ITheoryScreenVA) getView()).lockUi();
        }
        if (getModel() != null) {
            ((ITheoryScreenMA) getModel()).loadData(mode);
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) {
            ((ITheoryScreenVA) getView()).showProgressView();
        }
        if (getModel() != null) {
            ((ITheoryScreenMA) getModel()).refreshData();
        }
    }

    // Entry points used by the callback classes
    public static void emitConvertedCategories(List list, ObservableEmitter emitter) {
        // Lets a raw list and emitter drive the typed conversion; any throwable leaves unwrapped.
        try {
            invokeConvertCategories(list, emitter);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void onVideoItemsProcessed(TheoryScreenPresenter presenter, List list) {
        presenter.processVideoItems(list);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast through the erased T lets the original throwable escape as itself.
        throw (T) thrown;
    }
}
