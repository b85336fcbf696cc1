/*
 * Home screen that shows the new or popular video feed in a single fragment container, driven by
 * NewPopularScreenPresenter. onCreate starts loading. When the intent marks a first launch, it
 * also tracks the launch and checks the app version. Signed-in users with a pending incentive
 * option are sent on to a subscription screen. The presenter picks the feed through showFeedType.
 * Taps return through showVideo, which logs an analytics event and opens the screen for the
 * video's type and chapter.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.AppVersionModel;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.interfaces.presenter.INewPopularScreenPA;
import air.com.musclemotion.interfaces.view.INewPopularScreenVA;
import air.com.musclemotion.presenter.NewPopularScreenPresenter;
import air.com.musclemotion.view.fragments.BaseFragment;
import air.com.musclemotion.view.fragments.IncentiveScreenFragment;
import air.com.musclemotion.view.fragments.NewPopularFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppHelpers;

import com.arm.dialog.dlg;

public class NewPopularScreenActivity extends BaseHomeScreenActivity
        implements INewPopularScreenVA, NewPopularFragment.FragmentEventListener {

    public static final String TAG = NewPopularScreenActivity.class.getSimpleName();

    /**
     * Created on the first showFeedType call and reused after that.
     */
    private NewPopularFragment newPopularFragment;
    /**
     * Last value passed to showFeedType; showVideo reads it to fill the analytics "type" field.
     */
    public int feedType;

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new NewPopularScreenPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer_single_fragment;
    }

    @Override
    public void onPrepareContent(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_NEW;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_new);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // uiLocked and the progress dialog's cancelable flag are set before super.onCreate runs.
        // The dialog is only adjusted if it already exists at this point.
        dlg.Show(this);
        uiLocked = false;
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
        App.logScreenLaunch(this, "new_popular_main", null);
        super.onCreate(savedInstanceState);
        if (getPresenter() != null) {
            ((INewPopularScreenPA.VA) getPresenter()).onViewCreated();
            // The "first_launch" extra defaults to false, so launch tracking and the version check
            // run only when the caller sets it. The same presenter is also cast to
            // IHomeScreenPA.VA for these two calls.
            if (getIntent().getBooleanExtra("first_launch", false)) {
                if (getPresenter() != null) {
                    ((IHomeScreenPA.VA) getPresenter()).trackLaunch();
                    ((IHomeScreenPA.VA) getPresenter()).checkAppVersion();
                }
            }
            // Guests skip this step. For other users, a non-null INCENTIVE_OPTION_ID held in the
            // IncentiveScreenFragment companion opens the subscription screen for that option on
            // top of this one.
            if (!App.getApp().isGuest()) {
                IncentiveScreenFragment.Companion companion = IncentiveScreenFragment.Companion;
                if (companion.getINCENTIVE_OPTION_ID() != null) {
                    startActivity(PositiveExperienceActivity.prepareSubscriptionIntent(this,
                            companion.getINCENTIVE_OPTION_ID()));
                }
            }
        }

    }

    /**
     * A newer build is out: offers the store page of the app.
     */
    @Override
    public void showAppVersionDialog(AppVersionModel model) {
        // The update button builds a market: URI from this app's own package name; cancel just
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.home_new_version_available)
                .setPositiveButton(R.string.home_update_app, (dialog, which) -> launchIntent(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())), false))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_options each time the menu is built, before the superclass adds its own
        // items.
        new MenuInflater(this).inflate(R.menu.menu_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showFeedType(int feedType) {
        this.feedType = feedType;
        // The first call creates and adds the fragment. Later calls only switch its category, so
        // the fragment is never added twice.
        if (newPopularFragment == null) {
            newPopularFragment = NewPopularFragment.newInstance(feedType);
            showFragment(newPopularFragment, false);
        } else {
            newPopularFragment.showCategory(feedType);
        }
    }

    /**
     * Uses add rather than replace. Here it is only called with false, so no back stack entry is
     * created and the tag is the fragment's own getTagName.
     */
    private void showFragment(BaseFragment fragment, boolean addToBackStackTransaction) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, fragment, fragment.getTagName());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (addToBackStackTransaction) {
            ft.addToBackStack(fragment.getTagName());
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showVideo(VideoItem videoItem) {
        // feed type 0 is the "new" feed, anything else is "popular"
        Bundle bundle = AppHelpers.newBundleWithString("type",
                feedType == 0 ? "new" : "popular");
        // The bundle carries analytics parameters only; each target intent gets its own extras
        // from its prepareIntent.
        bundle.putString("item_id", videoItem.getItemId());
        Intent intent;
        // type 2 is an exercise video, the rest are chapter videos
        if (videoItem.getType() == 2) {
            bundle.putString("item_category", "exercise");
            // The last argument is true exactly when the video has a non-empty section.
            intent = BaseExerciseActivity.prepareIntent(this, videoItem.getItemId(),
                    videoItem.getSection(), !TextUtils.isEmpty(videoItem.getSection()));
        } else {
            String chapter = videoItem.getVideoChapter();
            // For example, a video with chapter "muscular" opens MuscularOverviewActivity with its
            // theory id. An unknown chapter leaves intent null and item_category unset: the event
            // is still logged, but no screen opens.
            switch (chapter) {
                case "theory":
                    bundle.putString("item_category", "theory");
                    intent = TheoryVideoActivity.prepareIntent(this, videoItem.getTheoryId(),
                            videoItem.getSection(), "theory");
                    break;
                case "muscular":
                    bundle.putString("item_category", "muscular");
                    intent = MuscularOverviewActivity.prepareIntent(this, videoItem.getTheoryId());
                    break;
                case "skeletal":
                    bundle.putString("item_category", "skeletal");
                    intent = SkeletalOverviewActivity.prepareIntent(this, videoItem.getTheoryId());
                    break;
                default:
                    intent = null;
                    break;
            }
        }
        if (!TextUtils.isEmpty(videoItem.getSection())) {
            bundle.putString("section",videoItem.getSection());
        }
        // The event is logged before any navigation, even when no intent was chosen.
        App.logFirebaseAnalytics("view_item", bundle, this, "new_popular_main", null);
        if (intent != null) {
            startActivity(intent);
        }
    }
}
