/*
 * Plays a rotatable muscle-anatomy video and lets the user tap a region of it to open that
 * submuscle. ExtendedRotateVideoHelper holds the muscle id, the player and the clickable
 * BitmapAreas. The presenter drives it through moveTo, seekTo, showMuscle and setImages, and is
 * told through actionCallbackDone when a move or seek finishes. A tap is converted to normalised
 * video coordinates and matched against the areas. A match shows the area's highlight bitmap and a
 * popup whose click asks the host activity to show the submuscle. The muscle id comes from the
 * "id" argument set in newInstance. inTouchCheck blocks new taps while a popup is open.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.MuscularFragmentEventListener;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularPA;
import air.com.musclemotion.interfaces.view.IMuscularVA;
import air.com.musclemotion.presenter.MuscularPresenter;
import air.com.musclemotion.utils.ExtendedRotateVideoHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class MuscularAnatomyFragment extends BaseFragment implements IMuscularVA {

    /**
     * The views are bound by annotation, so they are usable only once the view exists; onStop and
     * the presenter callbacks rely on that.
     */
    @BindView(R.id.image_view)
    public ImageView imageLayer;
    @BindView(R.id.muscle_container)
    public RelativeLayout muscularContainer;
    @BindView(R.id.add_layer)
    public ImageView addLayerButton;
    @BindView(R.id.remove_layer)
    public ImageView removeLayerButton;
    @BindView(R.id.rotate_layer)
    public ImageView rotateButton;
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView simpleExoPlayerView;

    /**
     * Shared by every playback, touch and presenter path here; its id is the current muscle id.
     */
    private ExtendedRotateVideoHelper<BitmapArea> defaultRotateVideoHelper = new ExtendedRotateVideoHelper<>(null, getActivity());
    @Nullable
    private PopupWindow muscularPopup;
    /**
     * Set in onAttach only when the host context implements MuscularFragmentEventListener, and
     * cleared in onDetach. The popup click and the portrait offset use it without a null check.
     */
    private MuscularFragmentEventListener fragmentEventListener;
    /**
     * Cached height of the top views, used as vertical popup offset in portrait mode
     */
    private int topViewsHeight;
    /**
     * True from the start of a tap check until the popup is dismissed, or until the tap turns out
     * not to open a popup.
     */
    private boolean inTouchCheck;
    /**
     * Set in onDestroyView, so the next onViewCreated rebinds the presenter instead of starting a
     * fresh load.
     */
    private boolean isFromBackStack;


    /**
     * Called when the player is prepared
     */
    private ActionCallback preparedActionCallback = new ActionCallback() {
        @Override
        public void onResult() {
            // The player becomes visible only once it is prepared, which also releases the UI
            // lock.
            if (simpleExoPlayerView != null && simpleExoPlayerView.getVisibility() != View.VISIBLE) {
                simpleExoPlayerView.setVisibility(View.VISIBLE);
            }
            unlockUi();
        }
    };


    /**
     * Disabled buttons stop taking clicks and are drawn at an alpha of 140 out of 255; enabled
     * ones are fully opaque.
     */
    private void changeViewAccessibility(boolean enable, ImageView imageView) {
        imageView.setClickable(enable);
        imageView.setImageAlpha(enable ? 255 : 140);
    }

    /**
     * The id stored under "id" is read back in onPreCreate and attached to the helper.
     */
    public static MuscularAnatomyFragment newInstance(String muscleId) {
        MuscularAnatomyFragment fragment = new MuscularAnatomyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", muscleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void processAddLayerClick() {
        if (getPresenter() != null) {
            ((IMuscularPA.VA) getPresenter()).onLayerAddClick();
        }
    }

    private void processRemoveLayerClick() {
        if (getPresenter() != null) {
            ((IMuscularPA.VA) getPresenter()).onLayerRemoveClick();
        }
    }

    private void processRotateClick() {
        if (getPresenter() != null) {
            ((IMuscularPA.VA) getPresenter()).onRotateClick();
        }
    }


    @Override
    public void hideImage() {
        imageLayer.setVisibility(View.GONE);
    }

    //maps the touch point to a bitmap area and shows a popup for it
    private boolean processTouch(MotionEvent motionEvent) {
        // Ignores taps while an earlier popup is still open.
        if (inTouchCheck) {
            return false;
        }

        inTouchCheck = true;
        // The video is assumed to fill the player's height and be centred horizontally. For a
        // 1280x720 video in a 1080x900 player, the scaled width is 1280/720*900 = 1600, so 260
        // pixels are cut off on each side and are added back to the touch x.
        double actualResourceWidth = ((double) defaultRotateVideoHelper.getVideoWidth()) / defaultRotateVideoHelper.getVideoHeight() * simpleExoPlayerView.getHeight();
        double actualResourceHeight = simpleExoPlayerView.getHeight();
        double clickedX = motionEvent.getX() + (actualResourceWidth - simpleExoPlayerView.getWidth()) / 2;
        double clickedY = motionEvent.getY();
        double videoWidth = defaultRotateVideoHelper.getVideoWidth();
        double videoHeight = defaultRotateVideoHelper.getVideoHeight();
        // Both arguments reduce to fractions of the scaled video size. In the example, a touch at
        // (540, 450) becomes clickedX 800, and checkBitmap gets 800/1600 = 0.5 and 450/900 = 0.5.
        BitmapArea area = checkBitmap(videoWidth / actualResourceWidth * clickedX / videoWidth, videoHeight / actualResourceHeight * clickedY / videoHeight);

        //if BitmapArea isn't empty -> check its target id
        if (area != null && area.getArea() != null) {
            String tempNewId = area.getArea().getTargetId();
            // A non-empty id containing any non-digit is only logged and releases the tap lock. An
            // empty or all-digit id takes the popup path.
            if (!TextUtils.isEmpty(tempNewId) && !TextUtils.isDigitsOnly(tempNewId)) {
                Logger.e(MuscularAnatomyFragment.class.getSimpleName(), "processTouch(MotionEvent event); if (!TextUtils.isEmpty(targetId) && !TextUtils.isDigitsOnly(targetId))");
                inTouchCheck = false;
            } else {
                imageLayer.setImageBitmap(area.getDisplayBitmap());
                imageLayer.setVisibility(View.VISIBLE);
                int verticalOffset = 0;
                int[] containerLocation = new int[2];
                muscularContainer.getLocationOnScreen(containerLocation);
                int containerX = containerLocation[0];
                // In portrait the popup is moved down by the height of the host's top views. That
                // height is asked for until it comes back positive, and then reused.
                if (getContext() != null && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //try to find top views only once
                    if (topViewsHeight <= 0) {
                        topViewsHeight = fragmentEventListener.getTopViewsHeight();
                    }
                    verticalOffset = topViewsHeight;
                }
                // The popup's x is 80% of the touch x plus the container's screen x. For example,
                // a touch at 500 in a container starting at 40 gives 440. Its y is the touch y
                // plus the portrait offset.
                Point point = new Point((int) (motionEvent.getX()*0.8 + containerX), (int) (clickedY + verticalOffset));
                // The lock stays set only if the popup was actually shown; its dismiss listener
                // clears it later.
                inTouchCheck = showPopUp(getContext(), point, area.getArea().getName(), tempNewId);
            }
        } else {
            // A tap that misses every area clears any earlier highlight.
            imageLayer.setVisibility(View.GONE);
            inTouchCheck = false;
        }

        // Returns false so the up event is not reported as consumed.
        return false;
    }

    private BitmapArea checkBitmap(double x, double y) {
        ArrayList<BitmapArea> bitmapAreaList = defaultRotateVideoHelper.getImagesBitmaps();
        // With no areas loaded, every tap counts as a miss.
        if (bitmapAreaList.size() == 0) {
            return null;
        }

        for (BitmapArea bitmapArea : bitmapAreaList) {
            // The first area in list order that contains the point wins, so overlapping areas
            // resolve to the earlier one.
            if (bitmapArea != null && bitmapArea.isInClickArea(x, y)) {
                return bitmapArea;
            }
        }
        return null;
    }

    @Override
    public IBasePA.VA createPresenter() {
        // The presenter is built with the muscle id that attachData has given the helper.
        return new MuscularPresenter(this, defaultRotateVideoHelper.getId());
    }

    @Override
    public void onPreCreate() {
        Bundle bundle = getArguments();
        String muscleId = bundle !=null ? bundle.getString("id") : null;
        // A missing arguments bundle attaches a null id.
        defaultRotateVideoHelper.attachData(muscleId, getContext());
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_muscular;
    }

    @Override
    public void moveTo(int frameNumber, int tick, int fps) {
        // The move finishes through actionCallbackDone, which tells the presenter to continue.
        defaultRotateVideoHelper.moveTo(frameNumber, tick, fps, actionCallbackDone);
    }

    public void muscleChanged(String muscleId) {
        // The old player and cached data are released before the new id is attached, so no bitmaps
        // from the previous muscle remain. The presenter is then told about the change; nothing
        // happens while no presenter exists.
        if (getPresenter() != null) {
            defaultRotateVideoHelper.onDestroy();
            defaultRotateVideoHelper.clearCache();
            defaultRotateVideoHelper.attachData(muscleId, getContext());
            ((IMuscularPA.VA) getPresenter()).muscleChanged(muscleId);
        }
    }


    /**
     * Notifies the presenter that a move or seek action is done
     */
    private ActionCallback actionCallbackDone = new ActionCallback() {
        @Override
        public void onResult() {
            if (getPresenter() != null) {
                ((IMuscularPA.VA) getPresenter()).actionDone();
            }
        }
    };
    private ResultCallback<Format> formatResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format format) {
            IMuscularPA.VA presenterVA = (IMuscularPA.VA) getPresenter();
            if (presenterVA == null) {
                return;
            }
            presenterVA.updateLayerButtons();
            // Layer buttons are updated for every format report. The frame rate is passed on only
            // when the format is known and its rate is positive.
            if (format != null && format.frameRate > 0) {
                presenterVA.applyFrameRate(format.frameRate);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MuscularFragmentEventListener) {
            fragmentEventListener = (MuscularFragmentEventListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper outlives the view and is released only here or in muscleChanged.
        defaultRotateVideoHelper.onDestroy();
    }

    @Override
    public void onDestroyView() {
        //marks that the view will be recreated from the back stack
        isFromBackStack = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        fragmentEventListener = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player is set up again on each start, because onStop stops the helper.
        defaultRotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen closes the popup, and its dismiss listener clears the tap lock; the
        // highlight layer is hidden as well.
        if (muscularPopup != null) {
            muscularPopup.dismiss();
        }
        imageLayer.setVisibility(View.GONE);
        defaultRotateVideoHelper.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addLayerButton.setOnClickListener((it) -> processAddLayerClick());
        removeLayerButton.setOnClickListener((it) -> processRemoveLayerClick());
        rotateButton.setOnClickListener((it) -> processRotateClick());
        simpleExoPlayerView.setKeepScreenOn(true);
        simpleExoPlayerView.setOnTouchListener((v, event) -> {
            // Every event except a finger lift is consumed, so only a lift triggers a tap check.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                return processTouch(event);
            } else {
                return true;
            }
        });
        defaultRotateVideoHelper.setPreparedActionCallback(preparedActionCallback);
        if (getPresenter() != null) {
            // A view rebuilt from the back stack only rebinds the presenter and unlocks the UI,
            // with no reload. A first creation reports the helper's id, if it has one, before the
            // presenter's onViewCreated.
            if (isFromBackStack) {
                isFromBackStack = false;
                ((IMuscularPA.VA) getPresenter()).setView(this);
                unlockUi();
            } else {
                if (!TextUtils.isEmpty(defaultRotateVideoHelper.getId())) {
                    ((IMuscularPA.VA) getPresenter()).onMuscleChanged(defaultRotateVideoHelper.getId());
                }
                ((IMuscularPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public void seekTo(int frameNumber) {
        defaultRotateVideoHelper.seekTo(frameNumber, actionCallbackDone);
    }

    @Override
    public void setImages(List<BitmapArea> images) {
        defaultRotateVideoHelper.setImages(images);
    }

    @Override
    public void setLayerAddAccessibility(boolean addLayerActive) {
        changeViewAccessibility(addLayerActive, addLayerButton);
    }

    @Override
    public void setLayerRemoveAccessibility(boolean addLayerActive) {
        changeViewAccessibility(addLayerActive, removeLayerButton);
    }

    @Override
    public void setMuscularVisibility(boolean visible) {
        muscularContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMuscle(Uri uri) {
        defaultRotateVideoHelper.showUri(uri, simpleExoPlayerView);
    }

    public boolean showPopUp(Context context, Point p, String muscleName, String sectionId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return false;
        }
        // The popup click uses sectionId, the area's target id, to open the submuscle through the
        // host listener.
        View view = inflater.inflate(R.layout.popup_muscular_item, null);
        final TextView textView = view.findViewById(R.id.text);

        view.setOnClickListener(it -> fragmentEventListener.showSubMuscle(sectionId));

        textView.setText(muscleName);

        muscularPopup = new PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        muscularPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        muscularPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable, together with setOutsideTouchable, lets a touch outside the
        // popup dismiss it.
        muscularPopup.setBackgroundDrawable(new BitmapDrawable());
        muscularPopup.setOutsideTouchable(true);

        // Displaying the popup at the specified location
        muscularPopup.showAtLocation(imageLayer, Gravity.NO_GRAVITY, p.x, p.y);
        // Dismissal by any path clears the lock so the next tap is checked.
        muscularPopup.setOnDismissListener(() -> inTouchCheck = false);
        // The popup was shown, so the tap lock stays set until it is dismissed.
        return true;
    }

    @Override
    public void unlockUi() {
        super.unlockUi();
        // Unlocking the UI also makes the muscle container visible, so the presenter's unlock path
        // shows the anatomy view.
        setMuscularVisibility(true);
    }
}
