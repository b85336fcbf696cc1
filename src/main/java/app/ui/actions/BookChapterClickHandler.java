/*
 * Handles a tap on a chapter in the chapter list. It first hides the activity's table of contents,
 * then passes the tapped chapter to the presenter, cast to IBookPA.VA.
 */
package app.ui.actions;

import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.view.activities.BookActivity;
import air.com.musclemotion.view.adapters.BookChaptersAdapter;

public final class BookChapterClickHandler implements BookChaptersAdapter.BookChapterClickListener {

    public final BookActivity activity;

    public BookChapterClickHandler(BookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bookChapterClicked(BookChapter bookChapter) {
        // The table of contents is hidden before the presenter check, so it closes even when no
        // presenter is attached.
        activity.hideTableOfContentsLayout();
        // With a null presenter the chapter click goes nowhere after the contents are hidden.
        if (activity.getPresenter() != null) {
            ((IBookPA.VA) activity.getPresenter()).processBookChapterClick(bookChapter);
        }
    }
}
