/*
 * Shows one bone, whose id comes from the intent extra, in a video player driven by the presenter.
 * DefaultRotateVideoHelper plays the video, moves it between positions on moveTo and moveToFinish,
 * and the presenter learns of each finished move through actionDone. The presenter also supplies
 * the clickable areas through setImages. When a touch is released on the player, its position is
 * turned into fractions of the player size and tested against those areas, and the first hit opens
 * a popup with the area's description at the touch point.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.interfaces.view.IBoneVA;
import air.com.musclemotion.presenter.BonePresenter;
import air.com.musclemotion.utils.DefaultRotateVideoHelper;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

/**
 * One bone: its video turns from stop to stop with the rotate button; a tap on a clickable part
 * of the current stop names it, and the name opens that muscle's overview.
 */
public class BoneActivity extends DrawerBaseViewActivity<IBonePA.VA> implements IBoneVA {

    public static final String TAG = BoneActivity.class.getSimpleName();
    /**
     * Intent extra holding the bone id; createPresenter reads it back.
     */
    private static final String KEY_ID = "key_id";

    /**
     * Its onStart, onStop and onDestroy calls follow the activity's own lifecycle below.
     */
    private final DefaultRotateVideoHelper<BoneArea> videoHelper = new DefaultRotateVideoHelper<>(null, null);
    private PlayerView playerView;
    private ImageView rotateButton;
    /**
     * Holds only the latest popup; onStop and onItemClick dismiss it.
     */
    @Nullable
    private PopupWindow popup;

    public static Intent prepareIntent(Context context, String id) {
        Intent intent = new Intent(context, BoneActivity.class);
        intent.putExtra(KEY_ID, id);
        return intent;
    }

    @Override
    public IBonePA.VA createPresenter() {
        return new BonePresenter(this, getIntent().getStringExtra(KEY_ID));
    }

    @Override
    public int getLayoutId() {
        return R.layout.bone_activity;
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_KINESIOLOGY_SKELETAL;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_kinesiology);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are looked up after super.onCreate has set the layout, and the presenter hears
        // onViewCreated only once both listeners exist.
        super.onCreate(savedInstanceState);
        playerView = findViewById(R.id.simpleExoPlayerView);
        rotateButton = findViewById(R.id.rotate_layer);
        rotateButton.setOnClickListener(v -> onViewClicked(this, v));
        playerView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // A release at (540, 300) in a 1080×600 player gives (0.5, 0.5); Math.max(1, …)
                // keeps a zero size before layout from dividing by zero.
                showAreaAt(event.getX() / Math.max(1, v.getWidth()), event.getY() / Math.max(1, v.getHeight()), event);
            }
            // Every touch is consumed, so the player view's own touch handling never runs.
            return true;
        });
        if (getPresenter() != null) {
            getPresenter().onViewCreated();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with videoHelper.onStop: each start resets the player after the previous stop.
        videoHelper.resetPlayerOnStart(playerView, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The popup is closed when the screen leaves the foreground.
        if (popup != null) {
            popup.dismiss();
        }
        videoHelper.onStop();
    }

    @Override
    public void onDestroy() {
        // The helper is released before super.onDestroy, which finishes or detaches the presenter.
        videoHelper.onDestroy();
        super.onDestroy();
    }

    public static void onViewClicked(BoneActivity activity, View view) {
        if (activity.getPresenter() != null) {
            activity.getPresenter().onRotateClick();
        }
    }

    /**
     * A named part was picked: its muscle overview opens.
     */
    public static void onItemClick(BoneActivity activity, String muscleId, View view) {
        if (activity.popup != null) {
            activity.popup.dismiss();
        }
        // An empty id only closes the popup.
        if (!TextUtils.isEmpty(muscleId)) {
            activity.startActivity(MuscularOverviewActivity.prepareIntent(activity, muscleId));
        }
    }

    private void showAreaAt(float x, float y, MotionEvent event) {
        // Areas are tested in list order and the first hit wins; a touch outside all areas shows
        // nothing.
        for (BoneArea area : videoHelper.getImagesBitmaps()) {
            if (SurfaceDataManager.isPointInView(area.surfaceBoneArea, x, y)) {
                View layout = getLayoutInflater().inflate(R.layout.popup_muscular_item, null);
                ((TextView) layout.findViewById(R.id.text)).setText(area.description);
                // The tap on the name is handled by ClickRouter, given this activity and the
                // area's id.
                layout.setOnClickListener(new ClickRouter(2, this, area.id));
                popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside-touchable together with a background drawable, so a tap elsewhere
                // dismisses the popup.
                popup.setOutsideTouchable(true);
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Placed at the raw screen position of the release, not the view-relative
                // fractions used for the hit test.
                popup.showAtLocation(playerView, Gravity.NO_GRAVITY, (int) event.getRawX(), (int) event.getRawY());
                return;
            }
        }
    }

    @Override
    public void setImages(List<BoneArea> bitmaps) {
        videoHelper.setImages(bitmaps);
    }

    @Override
    public void moveTo(int start, int end, int approximationTime) {
        // The helper takes the time first, then start and end; its completion callback tells the
        // presenter the move is done.
        videoHelper.moveTo(approximationTime, start, end, () -> {
            if (getPresenter() != null) {
                getPresenter().actionDone();
            }
        });
    }

    @Override
    public void moveToFinish(int start, int approximationTime) {
        // The end of the move reaches the presenter through actionDone, as with moveTo.
        videoHelper.moveToFinish(() -> {
            if (getPresenter() != null) {
                getPresenter().actionDone();
            }
        });
    }

    @Override
    public void moveToStart() {
        // Moves to position 0 with approximation time 0; the empty callback means actionDone is
        // not called.
        videoHelper.moveTo(0, 0, 0, () -> {
        });
    }

    @Override
    public void showBone(Uri uri, AssetBoneCJ asset) {
        setToolbarTitle(asset.getName());
        // The presenter decides whether this bone can be rotated; without a presenter the button
        // is hidden.
        rotateButton.setVisibility(getPresenter() != null && getPresenter().canShowRotate() ? View.VISIBLE : View.GONE);
        // The prepared callback is set before showUri, so the presenter's onPrepared is reached
        // for this video.
        videoHelper.setPreparedActionCallback(() -> {
            if (getPresenter() != null) {
                getPresenter().onPrepared();
            }
        });
        videoHelper.showUri(uri, playerView);
    }
}
