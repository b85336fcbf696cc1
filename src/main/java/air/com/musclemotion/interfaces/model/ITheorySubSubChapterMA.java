/*
 * Pull-to-refresh model contract that loads a category's video data and toggles a favourite for a
 * video in a chapter.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ITheorySubSubChapterMA extends IPullToRefreshMA {

    /**
     * The chapter name may be null, so the category and video name alone must be enough to load.
     */
    void loadData(String categoryId, String videoName, @Nullable String chapterName);

    void changeFavorite(boolean isFavorite, String modelId, String chapterId, String videoName, @NonNull String categoryId);

}
