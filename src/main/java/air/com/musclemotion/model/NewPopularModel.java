/*
 * Fetches the new or popular feed and converts its entries into VideoItem objects for the
 * presenter. loadFeed picks the feed name from an int type, maps the response with toVideoItems
 * and delivers the list on the main thread, sending errors to handleError without a retry task.
 * toVideoItems reads the premium flag from SharedPreferences and decides, per entry type, which id
 * each item points to.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.NewsItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.NewsItems;
import air.com.musclemotion.interfaces.model.INewPopularMA;
import air.com.musclemotion.interfaces.presenter.INewPopularPA;
import air.com.musclemotion.network.api.NewPopularApiManager;

import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Model of the new and popular feed: loads the feed from the server and turns its entries into
 * video items (paid entries are available to premium users only).
 */
public class NewPopularModel extends PullToRefreshModel<INewPopularPA.MA> implements INewPopularMA {

    @Inject
    public NewPopularApiManager newPopularApiManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public SharedPreferences preferences;

    public NewPopularModel(INewPopularPA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        // Injection is skipped when injector() returns null, leaving all three fields null.
        if (component != null) component.inject(this);
    }

    /**
     * Feed type 0 is the "new" feed, any other the "popular" one.
     */
    @Override
    public void loadFeed(int type) {
        // The conversion happens before observeOn, so only the finished list crosses to the main
        // thread.
        getCompositeSubscription().add(newPopularApiManager.getNews(type == 0 ? "new" : "popular")
                .map(this::toVideoItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (getPresenter() != null) getPresenter().onFeedLoaded(items);
                }, throwable -> handleError(throwable, null)));
    }

    private List<VideoItem> toVideoItems(NewsItems newsItems) {
        // The flag is read once per response, so every entry of one feed uses the same value. It
        // comes from the "sp_premium" preference, not from App.isPremium as in the muscular
        // chapters.
        boolean premium = preferences.getBoolean("sp_premium", false);
        List<VideoItem> items = new ArrayList<>();
        // A feed without a list gives an empty result rather than an error.
        if (newsItems.getNewsItems() == null) return items;
        for (NewsItem news : newsItems.getNewsItems()) {
            boolean exercise = "exercise".equals(news.getType());
            // A paid entry is available to a premium user and unavailable otherwise, while an
            // unpaid one is always available. Only "exercise" gets TYPE_NEWS_EXERCISE; every other
            // type, known or not, becomes a theory item.
            VideoItem item = new VideoItem(news.getId(), news.getTitle(), news.getSubtitle(), null,
                    premium || !news.isPaid(),
                    exercise ? VideoItem.TYPE_NEWS_EXERCISE : VideoItem.TYPE_NEWS_THEORY,
                    news.getImageUrl());
            item.setSection(news.getSection());
            item.setVideoChapter(news.getType());
            // The linked id depends on the type. An exercise sets the item id, "muscular" and
            // "skeletal" set the theory id from their own fields, and any other type falls back to
            // getTheoryId.
            if (exercise) {
                item.setItemId(news.getExerciseId());
            } else if ("muscular".equals(news.getType())) {
                item.setTheoryId(news.getMuscularId());
            } else if ("skeletal".equals(news.getType())) {
                item.setTheoryId(news.getSkeletalId());
            } else {
                item.setTheoryId(news.getTheoryId());
            }
            items.add(item);
        }
        return items;
    }
}
