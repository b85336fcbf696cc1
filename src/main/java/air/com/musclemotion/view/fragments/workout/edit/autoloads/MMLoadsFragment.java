/*
 * Hosts a nested navigation graph of loads steps and passes their events (target and autoload
 * selection, added items, target id lookups) to loadsListener. doNextAction and goBackScreen act
 * on the nav host's back stack depth, and refreshData reaches every fragment currently in the nav
 * host. No presenter is created.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseMMLoadsVA;
import air.com.musclemotion.interfaces.view.IMMLoadsVA;
import air.com.musclemotion.view.fragments.workout.edit.BaseLoadsAdapterFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class MMLoadsFragment extends BaseLoadsAdapterFragment<IBasePA.VA>
        implements IMMLoadsVA {

    private NavController navController;

    @Override public final int getLayoutResId() {
        return R.layout.mm_loads_fragment;
    }

    @Override public String getTagName() {
        return "MMLoadsFragment";
    }

    @Override public final IBasePA.VA createPresenter() {
        return null;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain a NavHostFragment with this id, or the cast or the call fails.
        // The graph is set in code once the view exists.
        navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        navController.setGraph(R.navigation.mm_loads_graph);
    }

    @Override public int getTargetId() {
        return loadsListener.getTargetId();
    }

    public void refreshData() {
        final Fragment hostFragment = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (hostFragment != null) {
            // Each child fragment must implement IBaseMMLoadsVA, or the cast throws.
            for (Fragment fragment : hostFragment.getChildFragmentManager().getFragments()) {
                ((IBaseMMLoadsVA) fragment).refreshData();
            }
        }
    }

    @Override public void newItemAdded() {
        loadsListener.newItemAdded();
    }

    @Override public void doNextAction() {
        final Fragment hostFragment = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The count stays -1 when the nav host is missing; -1 matches neither branch, so nothing
        // happens. Depth 0 means the start destination is showing, so the type step opens and the
        // button is updated with false. Depth 1 means the type step is showing, so setup is
        // reported as finished.
        int backStackEntryCount = -1;
        if (hostFragment != null) {
            backStackEntryCount = hostFragment.getChildFragmentManager().getBackStackEntryCount();
        }
        if (backStackEntryCount == 0) {
            navController.navigate(R.id.action_chooseTargetFragment_to_chooseTypeFragment);

            loadsListener.updateActionButton(false);

        } else if (backStackEntryCount == 1) {
            loadsListener.autoloadsConfigured();
        }
    }

    @Override public void goBackScreen() {
        // popBackStack returns false when there is nothing to pop, so going back on the first
        // screen closes the activity. Otherwise the button is updated with false, as when moving
        // forward.
        if (!navController.popBackStack()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }

        } else {
            loadsListener.updateActionButton(false);
        }
    }

    @Override public void targetSelected(int targetId) {
        loadsListener.targetSelected(targetId);
    }

    @Override public void autoloadSelected(int autoloadId) {
        loadsListener.autoloadSelected(autoloadId);
    }

    @Override public void resetSelection(int leftInitialPosition) {
        // Setting the graph again clears the nested back stack and returns to the start
        // destination; the position argument plays no part.
        navController.setGraph(R.navigation.mm_loads_graph);
    }
}
