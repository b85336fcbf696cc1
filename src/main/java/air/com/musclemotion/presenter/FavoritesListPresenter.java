/*
 * Base presenter for a favorites list. It holds the current chapter, forwards raw video items to
 * the model together with that chapter, and shows the sorted items the model returns through
 * itemsSorted. Subclasses can replace the model through createListModel and set currentChapter
 * themselves.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFavoritesListMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;
import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.model.FavoritesListModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class FavoritesListPresenter extends BasePresenter implements IFavoritesListPA.MA, IFavoritesListPA.VA {
    /**
     * Null until a subclass or caller sets it. While null, sectionSelected does nothing and the
     * model receives a null chapter.
     */
    public FavoriteChapter currentChapter;

    public FavoritesListPresenter(@NonNull IFavoritesListVA view) {
        super(view);
    }

    @Override
    public void sectionSelected(Section section) {
        // Sections are compared by reference, so an equal but distinct Section object is still
        // stored.
        if (currentChapter != null && currentChapter.getCurrentSection() != section) {
            currentChapter.setCurrentSection(section);
        }
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return createListModel();
    }

    @NonNull
    public IFavoritesListMA createListModel() {
        return new FavoritesListModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void itemsSorted(List<VideoItem> items, boolean isMuscle) {
        // Sorted items are dropped when no view is attached.
        if (getView() != null) {
            ((IFavoritesListVA) getView()).unlockUi();
            ((IFavoritesListVA) getView()).displayItems(items, isMuscle);
        }
    }

    @Nullable
    @Override
    public FavoriteChapter getCurrentChapter() {
        return currentChapter;
    }

    @Override
    public void processVideoItems(List<VideoItem> items) {
        if (getModel() != null) {
            ((IFavoritesListMA) getModel()).processVideoItems(items, currentChapter);
        }
    }
}
