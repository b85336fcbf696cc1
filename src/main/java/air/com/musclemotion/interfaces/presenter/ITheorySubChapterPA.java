/*
 * Pull-to-refresh contract for a theory sub-chapter, whose loaded Category is delivered through
 * one callback.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Category;

public interface ITheorySubChapterPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

    }

    interface MA extends IPullToRefreshPA.MA {

        void subChapterLoaded(Category category);
    }
}
