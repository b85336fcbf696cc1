/*
 * Declares what an implementer must supply, beyond IPullRefreshVA, to show, refresh and restore
 * VideoItem thumbnails, show and select FilterTypeButton filters, change a title and return an
 * Activity.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.List;

public interface IAllExercisesThumbsVA extends IPullRefreshVA {

    void showThumbs(@NonNull List<VideoItem> videoItems);

    void refreshCurrentThumbs(@NonNull List<VideoItem> videoItems);

    void restoreThumbs(@NonNull List<VideoItem> videoItems);

    void changeTitle(String newTitle);

    void showFilterViews(List<FilterTypeButton> filterTypeButtons);

    void selectFilter(String childCategoryId, List<String> filters);

    void notifyCheckEmptyView();

    void refreshDataAndViews();

    Activity getActivityContext();
}
