/*
 * Drawer screen that lists downloaded videos. The intent carries a from-splash flag, which
 * onCreate hands to the presenter before onViewCreated. The presenter then drives the screen: it
 * supplies a VideoAdapter through showItems or showEmptyState, toggles the internet warning and
 * locks or unlocks the drawer. Deleting a video goes through a confirmation dialog, and only its
 * accept button calls the presenter's onDeleteVideoAccepted. The annotated fields are filled by
 * MyDownloadsActivity_ViewBinding.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyDownloadsPA;
import air.com.musclemotion.interfaces.view.IMyDownloadsVA;
import air.com.musclemotion.presenter.MyDownloadsPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.MyDownloadsTermsClickListener;

import butterknife.BindView;
import butterknife.OnClick;

public class MyDownloadsActivity extends BaseOfflineDrawerActivity implements IMyDownloadsVA {

    private static final String IS_FROM_SPLASH_SCREEN = "is_from_splash_screen";

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.line)
    @Nullable
    public View lineView;

    @BindView(R.id.internetWarning)
    public TextView internetWarning;

    /**
     * Only builds the intent; the caller has to start it.
     */
    public static Intent launchActivity(Activity context, boolean isFromSplash) {
        Intent intent = new Intent(context, MyDownloadsActivity.class);
        intent.putExtra(IS_FROM_SPLASH_SCREEN, isFromSplash);
        return intent;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MyDownloadsPresenter(this);
    }

    @Override
    public void displayWarningView(boolean display) {
        internetWarning.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Vertical list with a margin_xs gap applied by the item decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_MY_DOWNLOADS;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_my_downloads);
    }

    @Override
    public String getTagName() {
        return MyDownloadsActivity.class.getSimpleName();
    }

    @Override
    public void lockDrawer(boolean lockDrawer) {
        if (drawer != null) drawer.lock(lockDrawer);
        // While locked, the navigation icon is tinted gray and its click goes to
        // MyDownloadsTermsClickListener instead of the drawer.
        if (lockDrawer) {
            if (toolbar != null && toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_ATOP);
                toolbar.setNavigationOnClickListener(new MyDownloadsTermsClickListener(this));
            }
        } else {
            // Unlocking clears the tint and hands the toolbar back to drawer.setNavigationDrawer,
            // which replaces the locked click handler.
            if (toolbar != null && toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setColorFilter(null);
            }
            if (drawer != null) drawer.setNavigationDrawer(this, toolbar);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "my_downloads", null);
        if (getPresenter() != null) {
            // A missing extra counts as false. The flag is set before onViewCreated so the
            // presenter has it from the start.
            boolean isFromSplash = getIntent().getBooleanExtra(IS_FROM_SPLASH_SCREEN, false);
            ((IMyDownloadsPA.VA) getPresenter()).setIsFromSplash(isFromSplash);
            ((IMyDownloadsPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void onItemSelected(String title) {
        App.logFirebaseAnalytics("remove", "item_id", title, this, "my_downloads", null);
    }

    @OnClick(R.id.internetWarning)
    public void onWarningClicked() {
        if (getPresenter() != null) {
            ((IMyDownloadsPA.VA) getPresenter()).onInternetWarningClicked();
        }
    }

    @Override
    public void showDeleteVideoDialog(@NonNull VideoItem videoItem) {
        // The view is logged before the dialog opens. The presenter learns of the deletion only
        // from the dialog's click callback, which captures videoItem.
        App.logFirebaseAnalytics("view_item", "item_id", videoItem.getId(), this, "my_downloads", null);
        AppDialogBuilder builder = new AppDialogBuilder();
        builder.showDeleteDownloadDialog(this, videoItem.getTitle(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getPresenter() != null) {
                    ((IMyDownloadsPA.VA) getPresenter()).onDeleteVideoAccepted(videoItem);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_downloads_layout;
    }

    @Override
    public void showEmptyState(VideoAdapter adapter) {
        // The adapter is attached even when empty, so later data changes can show up through it.
        recyclerView.setAdapter(adapter);
        emptyView.setText(R.string.empty_downloads);
        emptyView.setVisibility(View.VISIBLE);
        if (lineView != null) lineView.setVisibility(View.GONE);
    }

    @Override
    public void showGuestErrorInfo() {
        // Only the message is shown; the list adapter and the divider line are left as they were.
        emptyView.setText(R.string.guest_error_message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(VideoAdapter adapter) {
        // Hides any earlier empty or guest message before the list is shown.
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        if (lineView != null) lineView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
    }
}
