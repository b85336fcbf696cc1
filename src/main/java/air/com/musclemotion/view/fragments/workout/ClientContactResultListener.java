/*
 * Receives activity results for ClientContactFragment and hands each to one of four static
 * dispatch methods. The method is chosen by the index set at construction, and the untyped result
 * is cast to the type that method takes.
 */
package air.com.musclemotion.view.fragments.workout;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ClientContactResultListener implements ActivityResultCallback {
    public final int index;
    public final ClientContactFragment fragment;

    public ClientContactResultListener(ClientContactFragment clientContactFragment, int i) {
        this.index = i;
        this.fragment = clientContactFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast happens here. 0 expects a Boolean, 1 a Uri, and 2 and all other values an
        // ActivityResult. A result of another type throws ClassCastException, while null passes
        // every cast.
        switch (this.index) {
            case 0:
                ClientContactFragment.dispatchPermissionResult$lambda$1(this.fragment, (Boolean) obj);
                return;
            case 1:
                ClientContactFragment.dispatchPickMediaResult$lambda$4(this.fragment, (Uri) obj);
                return;
            case 2:
                ClientContactFragment.dispatchCameraResult$lambda$3(this.fragment, (ActivityResult) obj);
                return;
            default:
                ClientContactFragment.dispatchGalleryResult$lambda$5(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
