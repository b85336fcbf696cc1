/*
 * Passes the order string chosen in an OrderByView to the my-clients presenter's orderChanged,
 * unchanged.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA;
import air.com.musclemotion.view.custom.OrderByView;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

public final class MyClientsOrderChangeListener implements OrderByView.OrderChangeListener {

    private final MyClientsFragment fragment;

    public MyClientsOrderChangeListener(MyClientsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void orderChanged(String order) {
        // The string is forwarded as it is. A change made while no presenter is attached is lost,
        // not replayed later.
        if (fragment.getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) fragment.getPresenter()).orderChanged(order);
        }
    }
}
