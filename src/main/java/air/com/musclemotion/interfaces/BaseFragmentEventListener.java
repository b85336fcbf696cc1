package air.com.musclemotion.interfaces;

import air.com.musclemotion.view.fragments.BaseFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * What a fragment asks of its host activity.
 */
public interface BaseFragmentEventListener {

    void goBack();

    void launchActivity(Class intentClass, boolean forResult);

    void launchIntent(Intent intent, boolean forResult);

    void openFragment(@NonNull BaseFragment fragment, boolean addToBackStack);

    void setTitle(String title);

    /** A fragment's action for its host; a host that has none to handle ignores it. */
    default void actionEvent(String string, Bundle bundle) {
    }
}
