/*
 * Book screen contract built on the offline one. The VA takes chapter clicks, the loaded chapters,
 * a file, a not-found notice and table-of-contents readiness, and the MA receives the downloads
 * mode and chapter clicks. Both declare processBookChapterClick with the same signature, so a
 * class implementing both supplies one method for it.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.utils.DownloadsMode;

import java.io.File;
import java.util.List;

public interface IBookPA extends IOfflinePA {

    interface VA extends IOfflinePA.VA {

        void processBookChapterClick(BookChapter chapter);

        void bookNotFoundInDatabase();

        boolean canShowTableOfContentButton();

        void chaptersLoaded(List<BookChapter> chapters);

        void processFile(File file);

        void tableOfContentsReady();
    }

    interface MA extends IOfflinePA.MA {

        void modeDetected(DownloadsMode mode);

        void processBookChapterClick(BookChapter chapter);
    }
}
