/*
 * Hosts a nested navigation graph for browsing exercises by model and relays calls to it. Requests
 * from outside for filter views, screen mode, refresh and activity results go to whichever
 * fragment is on top inside the nav host. The id given to newInstance travels through the fragment
 * arguments into the graph's start arguments in onViewCreated. backToByModel relies on the
 * controller captured there, so it needs the view to have been created first.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.view.IByModelFragmentVA;
import air.com.musclemotion.interfaces.view.IFilterFragment;
import air.com.musclemotion.utils.ExercisesScreenMode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

public class ByModelFragment extends Fragment implements IFilterFragment, IByModelFragmentVA {

    private NavController navController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.by_model_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The nav host is found through the child fragment manager because it sits in this
        // fragment's own layout; the cast assumes that view id holds a NavHostFragment.
        navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Setting the graph with the arguments from newInstance makes the "id" string available to
        // the graph's start destination.
        navController.setGraph(R.navigation.by_model_graph, args);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

            }
        });
    }

    @Override
    public void showCurrentFilterViews() {
        // The call is passed on only when the top fragment implements IFilterFragment; otherwise
        // nothing happens.
        Fragment currentFragment = getTopFragment();
        if (currentFragment instanceof IFilterFragment) {
            ((IFilterFragment) currentFragment).showCurrentFilterViews();
        }
    }

    @Nullable
    @Override
    public ExercisesScreenMode getExercisesScreenMode() {
        Fragment currentFragment = getTopFragment();
        if (currentFragment instanceof IFilterFragment) {
            return ((IFilterFragment) currentFragment).getExercisesScreenMode();
        }
        // Null when there is no top fragment or it is not a filter fragment.
        return null;
    }

    @Override
    public void refreshViews() {
        Fragment currentFragment = getTopFragment();
        if (currentFragment instanceof IFilterFragment) {
            ((IFilterFragment) currentFragment).refreshViews();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment currentFragment = getTopFragment();
        // Passes the result on to the current nested screen, if there is one.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private Fragment getTopFragment() {
        Fragment currentFragment = null;
        Fragment navHostFragment = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            // The nav host's own child fragment manager holds the destination fragments, and the
            // last entry in its list is taken as the screen shown now.
            List<Fragment> childFragments = navHostFragment.getChildFragmentManager().getFragments();
            int size = childFragments.size();
            // An empty list, or a missing nav host, leaves the result null.
            if (size > 0) {
                currentFragment = childFragments.get(size - 1);
            }
        }
        return currentFragment;
    }

    public static ByModelFragment newInstance(String id) {

        ByModelFragment f = new ByModelFragment();

        Bundle args = new Bundle();
        args.putString("id", id);
        f.setArguments(args);

        return f;
    }

    @Override
    public void backToByModel() {
        // Pops back to the exercises-list destination inclusively, so that destination is removed
        // as well and whatever lies below it is shown.
        navController.popBackStack(R.id.byModelExercisesListFragment, true);
    }
}
