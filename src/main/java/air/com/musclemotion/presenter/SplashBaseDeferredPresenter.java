/*
 * Base splash presenter for deep links that offers one helper: reading a sender id out of a link
 * path. It takes the segment right after the first "sender_id" segment and returns null when there
 * is none.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.view.ISplashVA;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class SplashBaseDeferredPresenter<T extends IBaseVA, M extends IBaseMA>
        extends BasePresenter<ISplashVA, ISplashMA> {

    public SplashBaseDeferredPresenter(@NonNull ISplashVA view) {
        super(view);
    }

    // returns the path segment that follows "sender_id", if any
    @Nullable
    public String getSenderId(@NonNull Uri uri) {
        // For /open/sender_id/42 the segments are [open, sender_id, 42], the match is at i = 1,
        // and "42" is returned.
        final List<String> pathSegments = uri.getPathSegments();
        final int size = pathSegments.size();
        for (int i = 0; i < size; i++) {
            final String path = pathSegments.get(i);
            if ("sender_id".equals(path)) {
                final int nextIdx = i + 1;
                if (nextIdx < size) {
                    return pathSegments.get(nextIdx);
                }
                // A trailing "sender_id" with nothing after it ends the search at once, so later
                // segments are never examined and null is returned.
                break;
            }
        }
        return null;
    }
}
