/*
 * Runs the folders screen as a passive view. User actions such as folder picks, mode changes, back
 * presses and dialog confirmations go to a MyFoldersPresenter, cast to IMyFoldersPA.VA. The
 * presenter then calls back into this class to show folders, videos, titles and dialogs. The
 * content fragment depends on orientation: a portrait fragment with separate folder and video
 * modes, or a landscape fragment, each found by its class simple name as tag. At most one dialog
 * is held in alertDialog, and it is closed before a new one opens. Loading starts in onCreate
 * through onViewCreated and repeats on pull-to-refresh.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.FolderVideosFragment;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPA;
import air.com.musclemotion.interfaces.view.IMyFoldersVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.presenter.MyFoldersPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.utils.FoldersScreenMode;
import air.com.musclemotion.view.fragments.MyFoldersLandscapeFragment;
import air.com.musclemotion.view.fragments.MyFoldersPortraitFragment;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class MyFoldersActivity extends DrawerBaseViewActivity
        implements IMyFoldersVA {

    /**
     * Stays null until the presenter calls onPlaylistUpdated. It is then replaced with each new
     * list.
     */
    @Nullable
    private ArrayList playlist;

    @BindView(R.id.fragment_container)
    public FrameLayout container;

    /**
     * Holds the one dialog this activity owns. Each show...Dialog method calls closeDialog before
     * assigning a new one, so dialogs opened here do not stack.
     */
    private AlertDialog alertDialog;

    @Override
    public void logEventPullToRefresh() {
        logEventPullToRefresh(null, "my_folders", MyFoldersActivity.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_folders;
    }

    @Override
    public void onPrepareContent(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Menu items are inflated only when the stored "sp_auth_is_playlist" flag is true. In that
     * case landscape always shows them, while portrait asks the presenter whether the current mode
     * allows a playlist. In every other case only the superclass menu remains. showHamburgerView
     * and showBackButton invalidate the menu so this check runs again after a mode switch.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SharedPreferences preferences = App.getApp().getPreferences();
        boolean playlists = preferences.getBoolean("sp_auth_is_playlist", false);
        if (playlists) {
            boolean showPlaylistOption = false;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPlaylistOption = true;
            } else if (getPresenter() != null &&
                    ((IMyFoldersPA.VA) getPresenter()).canDisplayPlaylistByMode()) {
                showPlaylistOption = true;
            }
            if (showPlaylistOption) {
                getMenuInflater().inflate(R.menu.menu_create_folder_and_playlist, menu);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MyFoldersPresenter(this);
    }

    @Override
    public void refreshDataAfterPullToRefresh() {
        // Reuses onViewCreated, so a pull-to-refresh reloads through the same presenter path as
        // the first launch. Without a presenter the refresh does nothing.
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void showCreateFolderDialog() {
        // Dismisses any open dialog and drops its reference before the new dialog takes its place.
        closeDialog();
        alertDialog = new AppDialogBuilder()
                .showCreateFolderDialog(this, new DialogBuilder.InputDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAccept(CharSequence input) {
                // The text goes to the presenter as entered, without the empty check that the edit
                // dialog applies.
                if (getPresenter() != null) {
                    ((IMyFoldersPA.VA) getPresenter()).onNewFolderNameChosen(input.toString());
                }
            }
        });
    }

    @Override
    public void closeScreen() {
        // Calls super.onBackPressed rather than the override in this class. That override would
        // hand the press back to the presenter instead of leaving the screen.
        removeFragmentFromActivity();
        super.onBackPressed();
    }

    /**
     * If the fragment for the current orientation already exists under its tag, it is kept and
     * only told to refreshFolders. Otherwise a new one is built for selectedFolderId and shown.
     * frag stays null in that branch, so the freshly created fragment gets no refresh call. Both
     * fragment classes are cast to FolderVideosFragment.
     */
    private void initiateFragment(String selectedFolderId) {
        Fragment frag = null;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            String tag = MyFoldersPortraitFragment.class.getSimpleName();
            frag = getSupportFragmentManager().findFragmentByTag(tag);
            if (frag == null) {
                MyFoldersPortraitFragment fragment =
                        MyFoldersPortraitFragment.createFragment(selectedFolderId);
                showFragment(fragment, tag);
            }
        } else {
            String tag = MyFoldersLandscapeFragment.class.getSimpleName();
            frag = getSupportFragmentManager().findFragmentByTag(tag);
            if (frag == null) {
                MyFoldersLandscapeFragment fragment =
                        MyFoldersLandscapeFragment.createFragment(selectedFolderId);
                showFragment(fragment, tag);
            }
        }
        if (frag != null) {
            ((FolderVideosFragment) frag).refreshFolders();
        }
    }

    /**
     * replace clears whatever else sits in fragment_container, so the container ends up holding
     * only the new fragment. commitAllowingStateLoss lets the commit go through even after state
     * has been saved, but the change can then be lost on restore.
     */
    private void showFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, fragment, tag);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onFolderSelected(ExerciseFolder folder) {
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onFolderSelected(folder);
        }
    }

    @Override
    public void screenModeChanged(FoldersScreenMode mode) {
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).screenModeChanged(mode);
        }
    }

    @Override
    public void loadVideos(String selectedFolderId) {
        // Only a fragment already attached for the current orientation receives the folder id. If
        // none is found, the request is dropped.
        Fragment frag = null;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            frag = getSupportFragmentManager().findFragmentByTag(MyFoldersPortraitFragment.class.getSimpleName());
        } else {
            frag = getSupportFragmentManager().findFragmentByTag(MyFoldersLandscapeFragment.class.getSimpleName());
        }
        if (frag != null) {
            ((FolderVideosFragment) frag).showVideos(selectedFolderId);
        }
    }

    @Override
    @Nullable
    public List<ExerciseFolder> getFolders() {
        // Returns null when there is no presenter. Otherwise it returns whatever list the
        // presenter has cached.
        List<ExerciseFolder> folders = null;
        if (getPresenter() != null) {
            folders = ((IMyFoldersPA.VA) getPresenter()).getCachedFolders();
        }
        return folders;
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, the superclass handles back. Otherwise the presenter decides what
        // back means on this screen. With no presenter, the press is ignored.
        if (drawer.isOpen()) {
            super.onBackPressed();
        } else if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onBackPressed();
        }
    }

    @Override
    public void setNewTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void showDefaultTitle() {
        super.setTitle(getDrawerTitle());
    }

    @Override
    public void showHamburgerView() {
        if (drawer != null) drawer.changeBackToHamburger(this, toolbar);
        // After the toolbar icon changes, the menu is rebuilt so onCreateOptionsMenu re-checks the
        // playlist option for the new mode.
        invalidateOptionsMenu();
    }

    @Override
    public void showBackButton() {
        if (drawer != null) drawer.changeHamburgerToBack(this, toolbar);
        invalidateOptionsMenu();
    }

    @Override
    public void displayFolders(String selectedFolderId) {
        // The container is made visible before a fragment is placed or refreshed in it.
        container.setVisibility(View.VISIBLE);
        initiateFragment(selectedFolderId);
    }

    /**
     * Keeps the videos of the shown folder, ready to play one after another.
     */
    @Override
    public void onPlaylistUpdated(ArrayList playlist) {
        this.playlist = playlist;
    }

    @Override
    public void cacheVideosForPlaylist(List<VideoItem> playlist) {
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).cacheVideosForPlaylist(playlist);
        }
    }

    /**
     * Any exception from the fragment manager is swallowed. closeScreen therefore still reaches
     * the back press even if the removal fails.
     */
    private void removeFragmentFromActivity() {
        try {
            FragmentManager manager = getSupportFragmentManager();
            Fragment fragment = manager.findFragmentById(R.id.fragment_container);
            if (fragment != null) {
                manager
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    @Override
    public void backToFoldersScreen() {
        // Only portrait is handled; in landscape this call changes nothing. A new fragment gets
        // the selected folder id through createFragment and is not sent selectFoldersMode or
        // refreshFolders. An existing fragment is switched to folders mode and then refreshed.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getPresenter() == null) {
                return;
            }
            String selectedFolderId = ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderId();
            String tag = MyFoldersPortraitFragment.class.getSimpleName();
            Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);
            if (frag == null) {
                MyFoldersPortraitFragment fragment =
                        MyFoldersPortraitFragment.createFragment(selectedFolderId);
                showFragment(fragment, tag);
            }
            if (frag != null) {
                ((MyFoldersPortraitFragment) frag).selectFoldersMode();
                ((MyFoldersPortraitFragment) frag).refreshFolders();
            }
        }
    }

    @Override
    public void launchVideosScreen() {
        // Switches an existing portrait fragment to videos mode. In landscape, or when no portrait
        // fragment is attached, nothing changes.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            String tag = MyFoldersPortraitFragment.class.getSimpleName();
            Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);
            if (frag != null) {
                ((MyFoldersPortraitFragment) frag).selectVideosMode();
            }
        }
    }

    @Override
    public String getSelectedFolderId() {
        if (getPresenter() != null) {
            return ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderId();
        }
        return null;
    }

    @Override
    public String getTagName() {
        return MyFoldersActivity.class.getSimpleName();
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_MY_FOLDERS;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_my_folders);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate runs first, so its setup is done before the presenter is told the view
        // exists and starts loading.
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "my_folders", null);
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing dialog before the activity is destroyed, so the dialog's window is
        // not left attached to a finished activity.
        closeDialog();
        super.onDestroy();
    }

    /**
     * Does nothing when no dialog is held. Otherwise it dismisses the dialog if it is still
     * showing and clears the reference either way.
     */
    private void closeDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        }
    }

    @Override
    public void showDeleteFavoriteFolderDialog(@NonNull ExerciseFolder folder) {
        closeDialog();
        alertDialog = new AppDialogBuilder().showDeleteFolderDialog(
                this, (dialog, which) -> {
                    // Runs only from the dialog's confirm callback. The folder captured from the
                    // call is the one deleted.
                    if (getPresenter() != null) {
                        ((IMyFoldersPA.VA) getPresenter()).onDeleteFavoriteFolderAccepted(folder);
                    }
                }
        );
    }

    @Override
    public void showEditFavoriteDialog(@NonNull ExerciseFolder folder) {
        closeDialog();
        alertDialog = new AppDialogBuilder()
                .showEditFolderDialog(this, folder.getName(), new DialogBuilder.InputDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAccept(CharSequence input) {
                        // Null or empty input shows folder_empty_error and leaves the name
                        // unchanged. Any other text goes to the presenter together with the
                        // original folder.
                        if (TextUtils.isEmpty(input)) {
                            showError(new AppError(getString(
                                    R.string.folder_empty_error))
                            );
                        } else if (getPresenter() != null) {
                            ((IMyFoldersPA.VA) getPresenter()).onNewNameForFavoriteFolderAccepted(
                                    input.toString(), folder);
                        }
                    }
                });
    }

    @Override
    public void showDeleteVideoDialog(@NonNull VideoItem video) {
        closeDialog();
        // With no presenter, no dialog opens, because the folder name shown in its message comes
        // from the presenter.
        if (getPresenter() != null) {
            alertDialog = new AppDialogBuilder().showDeleteVideoDialog(
                    this, ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderName(),
                    (dialog, which) -> {
                        if (getPresenter() != null) {
                            // The folder id is read when the user confirms, not when the dialog
                            // opens. It follows the presenter's selection at that moment.
                            String folderId = ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderId();
                            ((IMyFoldersPA.VA) getPresenter()).onDeleteVideoAccepted(folderId,
                                    video);
                        }
                    });
        }
    }
}
