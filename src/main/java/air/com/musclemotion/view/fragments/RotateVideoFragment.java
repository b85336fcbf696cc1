/*
 * Plays a rotatable skeleton video and turns taps on it into bone or joint popups.
 * DefaultRotateVideoHelper owns the player, the bone id, the video size and the clickable bitmap
 * areas; this fragment passes presenter commands such as play, moveTo, setImages and showBone to
 * it and reports finished moves back through actionCallbackDonePresenter. A tap is mapped to
 * video-relative coordinates, matched against the helper's areas, highlighted in imageLayer and
 * labelled in a popup whose entry is looked up in Realm. Clicking the popup asks the host activity
 * to open a joint or a bone, and createPresenter reads the bone id that onPreCreate or
 * skeletalChanged attached to the helper.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.SkeletalFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalPA;
import air.com.musclemotion.interfaces.view.ISkeletalVA;
import air.com.musclemotion.presenter.SkeletalPresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.DefaultRotateVideoHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class RotateVideoFragment extends BaseFragment implements ISkeletalVA {
    @BindView(R.id.image_view)
    public ImageView imageLayer;
    @BindView(R.id.rotate_layer)
    public ImageView rotateButton;
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView simpleExoPlayerView;
    @BindView(R.id.muscle_container)
    public RelativeLayout muscularContainer;
    /**
     * Built when the fragment object is created, before it has a context; onPreCreate and
     * skeletalChanged attach the real bone data later.
     */
    @NonNull
    private final DefaultRotateVideoHelper<BitmapArea> defaultVideoHelper = new DefaultRotateVideoHelper<>(null, getContext());
    /**
     * Replaced by each showPopUp call and dismissed in onStop.
     */
    @Nullable
    private PopupWindow muscularPopup;
    @Nullable
    private SkeletalFragmentEventListener fragmentEventListener;
    /**
     * Set when the view is destroyed while the instance survives, so the next onViewCreated
     * rebinds to the existing presenter instead of starting it again.
     */
    private boolean isFromBackStack;
    /**
     * Drops taps while one is being handled; cleared once processTouch finishes and whenever the
     * popup is dismissed.
     */
    private boolean inTouchCheck;
    /**
     * Cached height of the host's top views in portrait; zero or less means it has not been
     * fetched yet.
     */
    private int topViewsHeight;
    private ResultCallback<Format> formatResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format format) {
            // Formats without a positive frame rate are ignored, so the presenter never receives
            // zero or a negative rate.
            if (format == null) return;
            float frameRate = format.frameRate;
            if (frameRate > 0 && getPresenter() != null) {
                ((ISkeletalPA.VA) getPresenter()).applyFrameRate(frameRate);
            }
        }
    };
    /**
     * Handed to the helper's moveTo and moveToFinish; when it fires, the presenter learns that the
     * movement is done.
     */
    private ActionCallback actionCallbackDonePresenter = new ActionCallback() {
        @Override
        public void onResult() {
            if(getPresenter() != null)((ISkeletalPA.VA) getPresenter()).actionDone();
        }
    };
    /**
     * Receives the relative coordinates from processTouch and returns the first non-null area, in
     * list order, whose click area holds them, or null.
     */
    private BitmapArea checkBitmap(double touchX, double touchY) {
        ArrayList<BitmapArea> images = defaultVideoHelper.getImagesBitmaps();
        if (images.size() == 0) return null;
        for ( BitmapArea image : images) {
            if (image == null) continue;
            if (image.isInClickArea(touchX, touchY)) {
                return image;
            }
        }
        return null;
    }

    public static RotateVideoFragment newInstance(String bone) {
        RotateVideoFragment fragment = new RotateVideoFragment();
        Bundle bundle = new Bundle();
        // Stored under id, which onPreCreate reads back.
        bundle.putString("id", bone);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void processRotateClick() {
        if(getPresenter() != null)((ISkeletalPA.VA) getPresenter()).onRotateClick();
    }

    /**
     * Always returns false; its work is the highlight and popup it shows.
     */
    private boolean processTouch(MotionEvent event) {
        if (inTouchCheck) return false;
        inTouchCheck = true;
        double touchX = event.getX();
        double touchY = event.getY();
        // map the touch point from view coordinates to the video's relative coordinates
        double exoWidth = ((double) defaultVideoHelper.getVideoWidth() / (double) defaultVideoHelper.getVideoHeight()) * (double) simpleExoPlayerView.getHeight();
        double exoHeight = simpleExoPlayerView.getHeight();
        // The video is scaled to the player's height and cropped equally on both sides. With a
        // 1920x1080 video in a 1080x1080 player, exoWidth is 1920 and dif is 420, so a tap at x
        // 540 becomes 960 and then 0.5; multiplying and dividing by the same width keeps it 0.5. A
        // tap at y 270 becomes 0.25.
        double dif = (exoWidth - simpleExoPlayerView.getWidth()) / 2d;
        touchX += dif;
        touchX = touchX / exoWidth;
        touchX *= defaultVideoHelper.getVideoWidth();
        touchX /= defaultVideoHelper.getVideoWidth();
        touchY = touchY / exoHeight;
        touchY *= defaultVideoHelper.getVideoHeight();
        touchY /= defaultVideoHelper.getVideoHeight();
        BitmapArea area = checkBitmap(touchX, touchY);
        if (area == null) {
            // A miss hides any earlier highlight and frees the guard without a popup.
            imageLayer.setVisibility(View.GONE);
            inTouchCheck = false;
        } else {
            imageLayer.setImageBitmap(area.getDisplayBitmap());
            imageLayer.setVisibility(View.VISIBLE);
            double y = event.getY();
            if (area.getDisplayBitmap() != null) {
                // The popup is pushed below the tap by 40% of the highlight's height: a 200-pixel
                // bitmap moves it 80 pixels down.
                y = y + (area.getDisplayBitmap().getHeight() * 0.4d);
            }
            int[] location = new int[2];
            muscularContainer.getLocationOnScreen(location);
            int addHeight = 0;
            // In portrait the host's top views height is added, fetched once and then cached; in
            // landscape the toolbar height is subtracted and read on every tap. Hosts that are not
            // a SkeletalFragmentEventListener get no offset.
            if (getContext() != null && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (topViewsHeight <= 0) {
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof SkeletalFragmentEventListener) {
                        topViewsHeight = ((SkeletalFragmentEventListener) getActivity()).getTopViewsHeight();
                    }
                }
                addHeight += topViewsHeight;
            } else {
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof SkeletalFragmentEventListener) {
                    addHeight -= ((SkeletalFragmentEventListener) getActivity()).getToolbarHeight();
                }
            }
            // x starts at the container's left edge on screen plus 80% of the tap x; y is the
            // shifted tap y plus the orientation offset.
            Point point = new Point((int) (location[0] + (event.getX() * 0.8d)), (int) ((y + addHeight)));
            String itemText;
            // The label falls back from the area's name to the exercise area's muscle id, then to
            // an empty string.
            if (area.getArea() != null) {
                itemText = area.getArea().getName();
            } else if (area.getExerciseArea() != null) {
                itemText = area.getExerciseArea().getMuscleId();
            } else {
                itemText = "";
            }
            showPopUp(getContext(), point, itemText);
            inTouchCheck = false;
        }
        return false;
    }


    @Override
    public IBasePA.VA createPresenter() {
        // The presenter gets whichever bone id the helper holds at this moment.
        return new SkeletalPresenter(this, defaultVideoHelper.getId());
    }

    @Override
    public void onPreCreate() {
        Bundle b = getArguments();
        // Without arguments or an id key, null is attached to the helper.
        String boneId = null;
        if (b != null && b.containsKey("id")) {
            boneId = b.getString("id");
        }
        defaultVideoHelper.attachData(boneId, getContext());
    }

    @Override
    public String getTagName() {
        return RotateVideoFragment.class.getSimpleName();
    }

    @Override
    public void hideImage() {
        if (imageLayer.getVisibility() != View.GONE) {
            imageLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void moveTo(int time, int start, int finish) {
        defaultVideoHelper.moveTo(time, start, finish, actionCallbackDonePresenter);
    }

    @Override
    public void moveToFinish() {
        defaultVideoHelper.moveToFinish(actionCallbackDonePresenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SkeletalFragmentEventListener) fragmentEventListener = (SkeletalFragmentEventListener) context;
    }

    @Override
    public void onDestroy() {
        // The helper is released before the base class tears down the fragment.
        defaultVideoHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        isFromBackStack = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so that popup clicks after detaching reach no activity.
        fragmentEventListener = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player is reset on every start; an IllegalArgumentException is logged and closes the
        // host activity.
        try {
            defaultVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback);
        } catch (IllegalArgumentException e) {
            Logger.e(RotateVideoFragment.class.getSimpleName(), "defaultVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback)", e);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping closes the popup and the highlight, so neither is left over when the screen
        // returns.
        if (muscularPopup != null) {
            muscularPopup.dismiss();
        }
        imageLayer.setVisibility(View.GONE);
        defaultVideoHelper.onStop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rotateButton.setOnClickListener(v -> processRotateClick());
        simpleExoPlayerView.setOnTouchListener((v, event) -> {
            // Every event except ACTION_UP is consumed so the view keeps receiving the gesture;
            // only the UP event goes to processTouch, whose false result is returned.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) return processTouch(event);
            return true;
        });
        if (getPresenter() != null) {
            // A returning view only reattaches to the presenter and unlocks the UI; a first view
            // sends the bone id, when there is one, and starts the presenter.
            if (isFromBackStack) {
                isFromBackStack = false;
                ((ISkeletalPA.VA) getPresenter()).setView(this);
                unlockUi();
            } else {
                if(!TextUtils.isEmpty(defaultVideoHelper.getId())){
                    ((ISkeletalPA.VA) getPresenter()).setBoneId(defaultVideoHelper.getId());
                }
                ((ISkeletalPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public void play() {
        defaultVideoHelper.play();
    }

    @Override
    public void setImages(List<BitmapArea> images) {
        defaultVideoHelper.setImages(images);
    }

    @Override
    public void setMuscularVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (muscularContainer.getVisibility() != visibility) {
            muscularContainer.setVisibility(visibility);
        }
    }

    @Override
    public void showBone(Uri boneUri) {
        defaultVideoHelper.showUri(boneUri, simpleExoPlayerView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_skeletal;
    }

    public void showPopUp(Context mContext, Point p, String subareaName) {
        // Finds the first BonesJointsCJ whose id or name equals the label; with no match no popup
        // is shown.
        BonesJointsCJ item = RealmHelper.get()
                .getRealm()
                .where(BonesJointsCJ.class)
                .equalTo("id", subareaName)
                .or()
                .equalTo("name", subareaName)
                .findFirst();
        if (item == null) return;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.popup_muscular_item, null);
            TextView popupText = layout.findViewById(R.id.text);
            layout.setOnClickListener(v -> {
                if (fragmentEventListener != null) {
                    // Items of type joints, or whose id contains _joint_, open as joints;
                    // everything else opens as a bone.
                    if (item.getType().equals("joints") || item.getId().contains("_joint_")) {
                        fragmentEventListener.openJoint(item.getId());
                    } else {
                        fragmentEventListener.openBone(item.getId());
                    }
                }
            });
            popupText.setText(item.getName());
            // Wrap-content size, a transparent background and outside touch let a tap elsewhere
            // close the popup, which is placed at p in the container's window.
            muscularPopup = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            muscularPopup.setContentView(layout);
            muscularPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            muscularPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            muscularPopup.setOutsideTouchable(true);
            muscularPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            muscularPopup.showAtLocation(muscularContainer, Gravity.NO_GRAVITY, p.x, p.y);
            // Dismissing the popup also frees the tap guard.
            muscularPopup.setOnDismissListener(() -> inTouchCheck = false);
        }
    }

    public void skeletalChanged(String id) {
        if (getPresenter() != null) {
            // Without a presenter nothing changes; otherwise the helper is torn down, its cache
            // cleared and rebound to the new id before the presenter is told.
            defaultVideoHelper.onDestroy();
            defaultVideoHelper.clearCache();
            defaultVideoHelper.attachData(id, getContext());
            ((ISkeletalPA.VA) getPresenter()).skeletalChanged(id);
        }
    }
}
