/*
 * Theory sub-chapter contracts over pull-to-refresh: VA loads by chapter id, type and mode and
 * takes like clicks on a VideoItem, while MA receives exercise theories or theory sub-items.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface ITheorySubSubChapterPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadData(String chapterId, String type, @Nullable String mode);

        void onLikeClicked(VideoItem item);
    }

    interface MA extends IPullToRefreshPA.MA {

        void exercisesLoaded(List<ExerciseTheory> exercises);

        void theoryItemsLoaded(List<SubItem> items);
    }
}
