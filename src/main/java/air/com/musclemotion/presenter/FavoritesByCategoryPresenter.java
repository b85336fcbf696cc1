/*
 * Shows favorites split into chapters, with one filter button per chapter. The constructor picks
 * the starting chapter. onViewCreated builds the buttons on an io thread and delivers them on the
 * main thread to a FavoritesButtonsConsumer. Each button click, posted to the main-thread handler,
 * switches currentChapter, updates the sub-filter row and asks the model to reprocess that
 * chapter's items. Chapters are matched by type, not by identity.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.FavoritesButtonsConsumer;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFavoritesListMA;
import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.model.FavoritesByCategoryModel;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoritesByCategoryPresenter extends FavoritesListPresenter {
    private List<FavoriteChapter> favoriteChapters;
    /**
     * Main-looper handler. Work triggered from the button-building stream or from clicks is posted
     * here, so view updates run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public FavoritesByCategoryPresenter(@NonNull IFavoritesListVA view, List<FavoriteChapter> favoriteChapters) {
        super(view);
        this.favoriteChapters = favoriteChapters;
        // The first chapter starts as current. With no chapters, an unnamed "exercise" chapter is
        // current instead.
        if (favoriteChapters != null && favoriteChapters.size() > 0) {
            currentChapter = favoriteChapters.get(0);
        } else {
            currentChapter = new FavoriteChapter("exercise", null);
        }
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        // Both factory methods return a by-category model, so the model has this type whichever
        // factory the base class calls.
        return new FavoritesByCategoryModel(this);
    }

    @NonNull
    @Override
    public IFavoritesListMA createListModel() {
        return new FavoritesByCategoryModel(this);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Kept in the composite subscription together with the presenter's other subscriptions.
        getCompositeSubscription().add(createButtons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoritesButtonsConsumer(this)));
    }

    @Override
    public void sectionSelected(Section section) {
        super.sectionSelected(section);
        // Reprocessing follows every section selection, even when the base class found the section
        // unchanged.
        if (getModel() != null) {
            ((IFavoritesListMA) getModel()).processItems(currentChapter, true);
        }
    }

    private void updateSubFiltersVisibility(boolean isContainsSections) {
        if (getView() != null) {
            ((IFavoritesListVA) getView()).updateSubFiltersVisibility(isContainsSections);
        }
    }

    private Observable<List<FilterSectionsTypeButton>> createButtons() {
        return Observable.create(e -> {
            List<FilterSectionsTypeButton> mList = new ArrayList<FilterSectionsTypeButton>();
            int orientation = App.getApp().getResources().getConfiguration().orientation;
            for (FavoriteChapter chapter : favoriteChapters) {
                // The portrait flag given to the button also decides whether its name is split and
                // what layout weight it gets.
                FilterSectionsTypeButton button = new FilterSectionsTypeButton(getContext(), orientation == Configuration.ORIENTATION_PORTRAIT, false, chapter.isContainsSections());
                String name = chapter.getName();
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    name = ValidateUtils.divideString(name);
                }
                button.setName(name);
                // Compared by type, so a chapter whose type equals currentChapter's starts
                // selected. Its sub-filter row is set later on the main thread.
                boolean isCurrent = chapter.getType().equals(currentChapter.getType());
                button.setButtonSelected(isCurrent);
                if (isCurrent) {
                    handler.post(() -> updateSubFiltersVisibility(chapter.isContainsSections()));
                }
                // Clicking the current chapter does nothing, and clicks are ignored while no view
                // is attached. Otherwise the view unselects its filter buttons before this one is
                // marked selected.
                button.setOnClickListener(v -> handler.post(() -> {
                    if (!currentChapter.getType().equals(chapter.getType()) && getView() != null) {
                        ((IFavoritesListVA) getView()).unselectFilterButtons();
                        currentChapter = chapter;
                        updateSubFiltersVisibility(chapter.isContainsSections());
                        button.setButtonSelected(true);
                        if (getModel() != null) {
                            ((IFavoritesListMA) getModel()).processItems(currentChapter, true);
                        }
                    }
                }));
                // Weight is 1 in portrait and 0 otherwise, matching the orientation test used
                // above.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0);
                button.setLayoutParams(params);
                mList.add(button);
            }
            // All buttons are emitted in one list, and then the stream completes.
            e.onNext(mList);
            e.onComplete();
        });
    }
}
