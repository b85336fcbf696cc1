/*
 * Runs after a favorites page change. It records the pager's current page on the activity, shows
 * or hides the filter container for that page, and asks the presenter to cache videos for that
 * page's playlist. All state is reached through pageListener.this$0.
 */
package app.ui.actions;

import air.com.musclemotion.view.activities.FavoritesActivity;
import air.com.musclemotion.view.activities.FavoritesActivity$1;

import android.view.View;

public final class FavoritesPageChangeRunnable implements Runnable {

    public final FavoritesActivity$1 pageListener;

    public FavoritesPageChangeRunnable(FavoritesActivity$1 pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public final void run() {
        // The position is stored first because every later step reads it back through
        // getCurrentItemPosition.
        FavoritesActivity.setCurrentItemPosition(pageListener.this$0,
                FavoritesActivity.getViewPager(pageListener.this$0).getCurrentItem());

        // The filter is hidden on the first page and shown on the second
        if (FavoritesActivity.getCurrentItemPosition(pageListener.this$0) == 0) {
            pageListener.this$0.updateFilterContainerVisibility(View.GONE);
        } else if (FavoritesActivity.getCurrentItemPosition(pageListener.this$0) == 1) {
            // Any index other than 0 or 1 leaves the filter's visibility as it was.
            pageListener.this$0.updateFilterContainerVisibility(View.VISIBLE);
        }

        if (pageListener.this$0.getPresenter() != null) {
            // The adapter supplies the cached playlist item for the stored index. With no
            // presenter, nothing is cached.
            pageListener.this$0.getPresenter().cacheVideosForPlaylist(FavoritesActivity.getAdapter(pageListener.this$0).
                    getCachedItemForPlaylist(FavoritesActivity.getCurrentItemPosition(pageListener.this$0)));
        }
    }
}
