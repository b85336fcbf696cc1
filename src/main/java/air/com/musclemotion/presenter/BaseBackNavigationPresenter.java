/*
 * Routes both the hardware back press and the toolbar home item to one step that launches
 * backIntent through the view, passing true. If backIntent or the view is missing, nothing
 * happens. senderDeeplinkId is only stored here for subclasses to read.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBackNavigationPA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each screen which process back button and home button press should override IBaseVA and provide
 * implementation for this Base Presenter
 */

public abstract class BaseBackNavigationPresenter<T extends IBaseVA, M extends IBaseMA>
        extends BasePresenter<T, M> implements IBackNavigationPA.VA {

    @Nullable
    public String senderDeeplinkId;
    public Intent backIntent;

    public BaseBackNavigationPresenter(@NonNull T view) {
        super(view);
    }

    private void goBackNavigation() {
        if (backIntent != null && getView() != null) {
            getView().launchIntent(backIntent, true);
        }
    }

    @Override
    public void onBackPressed() {
        goBackNavigation();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Any other menu item is ignored here.
        if (item.getItemId() == android.R.id.home) {
            goBackNavigation();
        }
    }

    @Override
    public void setSenderDeeplinkId(@Nullable String senderDeeplinkId) {
        this.senderDeeplinkId = senderDeeplinkId;
    }
}
