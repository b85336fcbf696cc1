/*
 * Loads one video feed, chosen by number: onViewCreated shows progress and asks the model for the
 * feed held in type, and onFeedLoaded unlocks the view and shows the items. Because loadFeed
 * records each requested feed in type, a successful sync, which clears the items and reruns
 * onViewCreated, reloads the same feed.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.INewPopularMA;
import air.com.musclemotion.interfaces.presenter.INewPopularPA;
import air.com.musclemotion.interfaces.view.INewPopularVA;
import air.com.musclemotion.model.NewPopularModel;

import java.util.List;

public class NewPopularPresenter extends PullToRefreshPresenter implements INewPopularPA.VA,
        INewPopularPA.MA{

    /**
     * Number of the feed last requested; set by the constructor and overwritten by every loadFeed
     * call.
     */
    private int type;
    public NewPopularPresenter(INewPopularVA view, int type) {
        super(view);
        this.type = type;
    }

    @Override
    public IBaseMA createModelInstance() {
        return new NewPopularModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getView() != null){
            ((INewPopularVA) getView()).showProgressView();
            // Runs only when a view exists, so without a view no load starts.
            loadFeed(type);
        }
    }

    @Override
    public void loadFeed(int feed) {
        type = feed;
        if (getModel() != null){
            ((INewPopularMA)getModel()).loadFeed(feed);
        }
    }

    @Override
    public void onFeedLoaded(List<VideoItem> items) {
        if (getView() != null){
            ((INewPopularVA) getView()).unlockUi();
            ((INewPopularVA) getView()).showFeed(items);
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null){
            ((INewPopularVA) getView()).clearItems();
            // Reuses the initial load path, so the progress view is shown again before the reload.
            onViewCreated();
        }
    }

    @Override
    public void onFeedClick(VideoItem item) {
        // Unavailable items are ignored; item itself must not be null because isAvailable is
        // called on it.
        if (getView() != null && item.isAvailable()){
            ((INewPopularVA) getView()).showVideo(item);
        }
    }
}
