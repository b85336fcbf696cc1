/*
 * Extends the home screen presenter for a screen with two feed tabs. On creation it runs the
 * superclass setup, refreshes favorites through the model and selects feed 0. The new features and
 * most popular menu items each log an analytics event and switch the view to feed 0 or 1; every
 * other item is handled by the superclass.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.INewPopularScreenMA;
import air.com.musclemotion.interfaces.presenter.INewPopularScreenPA;
import air.com.musclemotion.interfaces.view.INewPopularScreenVA;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.view.activities.NewPopularScreenActivity;

import android.content.Intent;
import android.view.MenuItem;

public class NewPopularScreenPresenter extends HomeScreenPresenter implements
        INewPopularScreenPA.VA, INewPopularScreenPA.MA{

    public NewPopularScreenPresenter(INewPopularScreenVA view) {
        super(view);
    }

    @Override
    public IBaseMA createModelInstance() {
        return new NewPopularScreenModel(this);
    }

    @Override
    public void onViewCreated() {
        // Superclass setup runs first, then the favorites refresh and the default feed.
        super.onViewCreated();
        if (getModel() != null){
            ((INewPopularScreenMA)getModel()).refreshFavorites();
            // Called only inside the model check, so with no model no feed is selected at start.
            showData();
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_features){
            if (getView() != null) {
                // The view's context is cast to NewPopularScreenActivity, so a view whose context
                // is any other type makes this throw a ClassCastException.
                App.logFirebaseAnalytics("view_item_list", "item_category", "new",
                        (NewPopularScreenActivity) ((INewPopularScreenVA) getView()).getContext(), "new_popular_main",
                        null);
                ((INewPopularScreenVA) getView()).showFeedType(0);
            }
        } else if (item.getItemId() == R.id.action_most_popular){
            if (getView() != null) {
                // Same event as above with category "popular" instead of "new", before switching
                // to feed 1.
                App.logFirebaseAnalytics("view_item_list", "item_category", "popular",
                        (NewPopularScreenActivity) ((INewPopularScreenVA) getView()).getContext(), "new_popular_main",
                        null);
                ((INewPopularScreenVA) getView()).showFeedType(1);
            }
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    /**
     * Selects feed 0, the same feed as the new features menu item.
     */
    private void showData(){
        if (getView() != null){
            ((INewPopularScreenVA) getView()).showFeedType(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
