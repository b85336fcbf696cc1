/*
 * Shows folders in portrait through a child NavHostFragment that runs the my_folders_portrait
 * graph and moves to a folder's video list. User events go to the presenter: configScreen,
 * videosRefreshed, refreshFolders and the mode selections. The presenter answers through
 * loadVideos, launchFoldersScreen, launchNewVideoScreen or refreshFoldersFragment, which act on
 * the fragments inside the host. The folder id is read from the arguments in onCreate and updated
 * by showVideos. navController is only set in onViewCreated, so navigation calls need the view to
 * exist.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.FolderVideosFragment;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPortraitPA;
import air.com.musclemotion.interfaces.view.IMyFoldersPortraitVA;
import air.com.musclemotion.presenter.MyFoldersPortraitPresenter;
import air.com.musclemotion.utils.FoldersScreenMode;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.util.AppHelpers;

import java.util.List;

public class MyFoldersPortraitFragment extends BaseFoldersFragment implements FolderVideosFragment, IMyFoldersPortraitVA {
    private static final String FOLDER_ID = "folder_id";
    private String folderId;
    private NavController navController;

    public static MyFoldersPortraitFragment createFragment(String folderId) {
        Bundle args = AppHelpers.newBundleWithString(FOLDER_ID, folderId);
        MyFoldersPortraitFragment fragment = new MyFoldersPortraitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle savedArgs = getArguments();
        // The cast assumes the layout holds a NavHostFragment at nav_host_fragment. If that
        // fragment is missing, this line throws.
        navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The fragment's own arguments, folder_id included, become the start destination's
        // arguments.
        navController.setGraph(R.navigation.my_folders_portrait, savedArgs);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

            }
        });

        // The presenter sets up the first screen from folderId, which is null when none was
        // passed.
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).configScreen(folderId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(FOLDER_ID)) {
            folderId = getArguments().getString(FOLDER_ID);
        }
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MyFoldersPortraitPresenter(this);
    }

    @Override
    public String getTagName() {
        return MyFoldersPortraitFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_folders_portrait_fragment;
    }

    @Override
    public void showVideos(String folderId) {
        this.folderId = folderId;
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).videosRefreshed(folderId);
        }
    }

    @Override
    public void loadVideos(String folderId) {
        // If the video list is already on top, it is reused and no new destination is pushed.
        // Otherwise, and also when there is no top fragment, a new video screen is opened.
        Fragment fragment = getTopFragment();
        if (fragment instanceof FolderVideosListFragment) {
            ((FolderVideosListFragment) fragment).showVideos(folderId);
        } else {
            launchNewVideoScreen(folderId);
        }
    }

    @Override
    public void launchFoldersScreen(String folderId) {
        Configuration configuration = getResources().getConfiguration();
        // In landscape the mode is left as it is.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            foldersView.screenModeChanged(FoldersScreenMode.DrawerMode);
        }
    }

    @Override
    public void launchNewVideoScreen(String folderId) {
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The mode changes only in portrait. The navigation that follows always happens and
            // passes the id under key_folder.
            foldersView.screenModeChanged(FoldersScreenMode.BackButtonMode);
        }

        Bundle bundle = AppHelpers.newBundleWithString("key_folder", folderId);
        navController.navigate(R.id.action_foldersListFragment_to_folderVideosListFragment, bundle);
    }

    @Nullable
    private Fragment getTopFragment() {
        Fragment navigationFragment = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navigationFragment != null) {
            List<Fragment> fragmentList = navigationFragment.getChildFragmentManager().getFragments();
            // The last fragment in the host's child manager is taken as the visible one. With no
            // host or an empty list the result is null.
            int backStackSize = fragmentList.size();
            if (backStackSize > 0) {
                return fragmentList.get(backStackSize - 1);
            }
        }
        return null;
    }

    @Override
    public void refreshFolders() {
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).refreshFolders();
        }
    }

    @Override
    public void refreshFoldersFragment() {
        Fragment navigationFragment = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navigationFragment != null) {
            List<Fragment> fragmentList = navigationFragment.getChildFragmentManager().getFragments();
            // Walks the host's fragments in order. The first FoldersListFragment found is
            // refreshed and the loop stops. Every other fragment met before it pops the back stack
            // up to and including folderVideosListFragment.
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof FoldersListFragment) {
                    ((FoldersListFragment) fragment).refreshAdapter();
                    break;
                } else{
                    navController.popBackStack(R.id.folderVideosListFragment, true);
                }
            }
        }
    }

    /**
     * Public entry points for both modes. They do nothing until a presenter exists.
     */
    public void selectFoldersMode() {
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).selectFoldersMode();
        }
    }

    public void selectVideosMode() {
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).selectVideosMode();
        }
    }


}
