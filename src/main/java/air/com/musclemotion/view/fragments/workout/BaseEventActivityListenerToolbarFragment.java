package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;
import air.com.musclemotion.view.activities.BaseActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * A workout-area fragment with its own toolbar title; its host activity is its listener.
 */
public abstract class BaseEventActivityListenerToolbarFragment<T extends IBasePA.VA, L extends IEventActivityListener>
        extends BaseEventActivityListenerFragment<T, L> {

    public L activityListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityListener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
        onDetachedHook();
    }

    public void onDetachedHook() {
    }

    /**
     * Sets up the screen's views once a subclass has bound them.
     */
    public void makeViewsConfigs(View rootView) {
    }

    /**
     * The fragment's own toolbar title when its layout has one, else the host's.
     */
    public void setToolbarTitle(String title) {
        TextView titleView = getView() != null ? getView().findViewById(R.id.toolbar_title) : null;
        if (titleView != null) {
            titleView.setText(title);
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setToolbarTitle(title);
        }
    }

    public void setToolbarTitle(@StringRes int title) {
        setToolbarTitle(getString(title));
    }

    public void goBack() {
        if (eventListener != null) eventListener.goBack();
    }
}
