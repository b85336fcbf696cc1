/*
 * Observable source that converts categories into VideoItem rows, one per category in input order,
 * and emits the list once before completing.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.VideoItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class CategoryToVideoItemsSource implements ObservableOnSubscribe<List<VideoItem>> {

    private final List<Category> categories;

    public CategoryToVideoItemsSource(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public void subscribe(ObservableEmitter<List<VideoItem>> e) throws Exception {
        List<Category> categories = this.categories;
        List<VideoItem> result = new ArrayList<>();
        for (Category category : categories) {
            VideoItem videoItem = new VideoItem();
            videoItem.setId(category.getId());
            videoItem.setTitle(category.getName());
            // Every row gets type 0 and is marked available whatever the category. Only the id and
            // the name are taken from the category, and the name becomes the title.
            videoItem.setType(0);
            videoItem.setAvailable(true);

            result.add(videoItem);
        }
        // An empty category list still emits, as an empty list.
        e.onNext(result);
        e.onComplete();
    }
}
