/*
 * Base fragment that, on attach, stores the hosting Context cast to the type parameter L in
 * activityListener, so subclasses can call back into their host activity.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseActivityListenerFragment<T extends IPullToRefreshPA.VA, L> extends PullToRefreshFragment<T> {

    public L activityListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            activityListener = (L) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement L");
        }
    }
}
