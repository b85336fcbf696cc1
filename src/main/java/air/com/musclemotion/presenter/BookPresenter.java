/*
 * Shows a book whose loading path depends on a DownloadsMode. On view creation and on each
 * connectivity change it calls detectCurrentMode. modeDetected stores the mode, locks or unlocks
 * the drawer and picks a source. The model's results store the chapter list, reveal the
 * table-of-contents button with it, show an empty state, or display a book file.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBookMA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.interfaces.view.IBookVA;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.utils.DownloadsMode;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class BookPresenter extends OfflineBasePresenter implements IBookPA.VA, IBookPA.MA {
    private List<BookChapter> bookChapters;
    /**
     * False until tableOfContentsReady runs; bookNotFoundInDatabase resets it only while a view is
     * attached.
     */
    private boolean canShowTableOfContentButton;

    public BookPresenter(@NonNull IBookVA anatomiListVA) {
        super(anatomiListVA);
    }

    private void loadAssistiveOffline() {
        if (getModel() != null) {
            ((IBookMA) getModel()).loadAssistiveFromDatabaseOnly(getContext());
        }
    }

    private void loadAssistiveOnline() {
        if (getModel() != null) {
            ((IBookMA) getModel()).loadContent(getContext());
        }
    }

    @Override
    public void bookNotFoundInDatabase() {
        if (getView() != null) {
            canShowTableOfContentButton = false;
            ((IBookVA) getView()).showEmptyState();
        }
    }

    @Override
    public boolean canShowTableOfContentButton() {
        return canShowTableOfContentButton;
    }

    @Override
    public void chaptersLoaded(List<BookChapter> chapters) {
        bookChapters = chapters;
    }

    @Override
    public void connectionChanged(boolean isConnected) {
        detectCurrentMode();
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new BookModel(this);
    }

    @Override
    public void modeDetected(DownloadsMode mode) {
        downloadsMode = mode;
        if (getView() != null) {
            // Both switches go by the enum's ordinal, so reordering DownloadsMode changes
            // behaviour here. Ordinals 0 and 1 lock the drawer and 2 and 3 unlock it; this needs a
            // view, but the loading below goes ahead without one.
            switch (downloadsMode.ordinal()) {
                case 0:
                case 1:
                    ((IBookVA) getView()).lockDrawer(true);
                    break;
                case 2:
                case 3:
                    ((IBookVA) getView()).lockDrawer(false);
                    break;
                default:
            }
        }
        // Ordinal 0 reads from the database only, 1 shows the guest error, and 2 and 3 load
        // content online.
        switch (downloadsMode.ordinal()) {
            case 0:
                loadAssistiveOffline();
                break;
            case 1:
                showGuestError();
                break;
            case 2:
            case 3:
                loadAssistiveOnline();
                break;
            default:
        }
    }

    @Override
    public void onStop() {
        if (getView() != null) {
            ((IBookVA) getView()).hideTableOfContentsLayout();
        }
        // The table of contents is hidden before the inherited stop logic runs.
        super.onStop();
    }

    @Override
    public void onViewCreated() {
        detectCurrentMode();
    }

    @Override
    public void processBookChapterClick(BookChapter chapter) {
        if (getView() == null) return;
        ((IBookVA) getView()).logChapter(chapter.getPageName());
        // Chapter pages count from 1 and the view's pages from 0: page 5 opens index 4, while 0 or
        // a negative page is passed unchanged.
        int pageNumber = chapter.getPage();
        if (pageNumber > 0) {
            pageNumber = pageNumber - 1;
        }
        ((IBookVA) getView()).showPage(pageNumber);
    }

    @Override
    public void processFile(File file) {
        if (getView() == null) return;
        ((IBookVA) getView()).displayFromFile(file);
    }

    @Override
    public void tableOfContentsReady() {
        if (getView() == null) return;
        ((IBookVA) getView()).unlockUi();
        // The button receives whatever list chaptersLoaded last stored, which is null if it has
        // not run yet.
        canShowTableOfContentButton = true;
        ((IBookVA) getView()).makeTableOfContentButtonVisible(bookChapters);
    }
}
