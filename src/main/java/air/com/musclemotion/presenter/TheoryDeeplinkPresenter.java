package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A theory video screen that may have been opened from a shared link: it keeps who shared it
 * (callback, sent along when the video is fetched) and where back goes instead of the previous
 * screen (intent).
 */
public abstract class TheoryDeeplinkPresenter<T extends IBaseVA, M extends IBaseMA> extends BasePresenter<T, M> {

    /**
     * The id of the user who shared the opened link, null otherwise.
     */
    @Nullable
    public String callback;

    /**
     * Set when the screen was opened from a link.
     */
    @Nullable
    public Intent intent;

    public TheoryDeeplinkPresenter(@NonNull T view) {
        super(view);
    }

    public void setSenderDeeplinkId(@Nullable String senderDeeplinkId) {
        callback = senderDeeplinkId;
    }

    public void onBackPressed() {
        if (intent != null && getView() != null) {
            getView().launchIntent(intent, true);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
    }
}
