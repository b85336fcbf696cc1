/*
 * Offline-aware book view contract: it displays a File, shows a page by number, shows a
 * table-of-contents button for a BookChapter list or hides that layout, logs chapters, and shows
 * guest and empty states.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BookChapter;

import java.io.File;
import java.util.List;

public interface IBookVA extends IOfflineVA {

    void setupListeners();

    void displayFromFile(File file);

    void makeTableOfContentButtonVisible(List<BookChapter> bookChapterList);

    void hideTableOfContentsLayout();

    void logChapter(String chapterId);

    void showGuestErrorInfo();

    void showPage(int pageNumber);

    void showEmptyState();
}
