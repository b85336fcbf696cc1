/*
 * Deletes a client once a confirmation dialog reports back. It reaches the clients presenter
 * through the fragment held by a TraineesAdapter.ItemClickListener, not through a fragment passed
 * in directly.
 */
package app.ui.workout.events;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA;
import air.com.musclemotion.view.adapters.TraineesAdapter;
import air.com.musclemotion.view.fragments.BaseFragment;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

public final class DeleteClientCallback implements ResultCallback {
    private final TraineesAdapter.ItemClickListener itemClickListener;
    private final Trainee trainee;

    public DeleteClientCallback(TraineesAdapter.ItemClickListener itemClickListener, Trainee trainee) {
        this.itemClickListener = itemClickListener;
        this.trainee = trainee;
    }

    @Override
    public final void onResult(Object obj) {
        TraineesAdapter.ItemClickListener itemClickListener = this.itemClickListener;
        Trainee trainee = this.trainee;
        Boolean bool = (Boolean) obj;
        BaseFragment fragment = itemClickListener.fragment;
        String str = MyClientsFragment.PLANS_LOADED;
        // The presenter comes from the listener's fragment field, which is typed BaseFragment and
        // cast to IMyClientsFragmentPA.VA. The trainee captured at construction is deleted
        // whatever Boolean the dialog returned, and nothing happens without a presenter.
        if (fragment.getPresenter() != null) {
            ((IMyClientsFragmentPA.VA) itemClickListener.fragment.getPresenter()).deleteClient(trainee);
        }
    }
}
