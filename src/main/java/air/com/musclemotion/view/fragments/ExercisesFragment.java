/*
 * Plays an exercise video of a body model through a rotating video helper and lets the user tap
 * muscles on it. A short tap is mapped to coordinates relative to the video frame and tested
 * against the helper's hit areas. The muscle is then looked up in Realm, its highlight bitmap is
 * shown, and a popup with its name opens; tapping the popup asks the host activity to open that
 * muscle's exercises. The add layer and remove layer buttons lock the UI and hand off to the
 * presenter. The presenter drives the helper through moveTo, seekTo and play, and the shared
 * callbacks report back with actionDone. The inTouchCheck flag lets only one tap be resolved at a
 * time, until the popup is dismissed or the tap misses.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.response.MuscleEx;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IExerciseBodyPA;
import air.com.musclemotion.interfaces.view.IExerciseBodyVA;
import air.com.musclemotion.interfaces.view.IExercisesScreenVA;
import air.com.musclemotion.interfaces.view.IFilterFragment;
import air.com.musclemotion.presenter.ExerciseBodyPresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.ExtendedRotateVideoHelper;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class ExercisesFragment extends BaseFragment implements IExerciseBodyVA, IFilterFragment {

    @BindView(R.id.muscle_container)
    public View container;
    @BindView(R.id.image_view)
    public ImageView imageLayer;
    @BindView(R.id.add_layer)
    public ImageView addLayerButton;
    @BindView(R.id.remove_layer)
    public ImageView removeLayerButton;
    @BindView(R.id.rotate_layer)
    public ImageView rotateButton;
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView simpleExoPlayerView;
    /**
     * Pixel limit between a tap and a swipe. The finger must move less than 100 on both axes. Down
     * at (50, 50) and up at (120, 90) gives 70 and 40, which counts as a tap.
     */
    private final int MIN_DISTANCE = 100;
    /**
     * Holds at most the one delayed progress runnable. Each removeCallbacksAndMessages(null)
     * cancels it.
     */
    private final Handler mHandler = new Handler();
    /**
     * attachId later passes the current context together with the id.
     */
    private final ExtendedRotateVideoHelper<BitmapArea> rotateVideoHelper = new ExtendedRotateVideoHelper<>(null,
            getContext());
    /**
     * Height of the host's top views. It is fetched once when a portrait tap first needs it and
     * stays cached while it is positive.
     */
    private int   topViewsHeight;
    private float xDown;
    private float yDown;
    private float xUp;
    private float yUp;
    private PopupWindow muscularPopup;
    /**
     * True while a tap is being resolved or its popup is open. It blocks new taps until a miss, a
     * dismissal or a failed lookup clears it.
     */
    private boolean inTouchCheck;
    /**
     * Set when the view is destroyed but the fragment instance remains. The next onViewCreated
     * then re-attaches the existing presenter instead of starting it again.
     */
    private boolean isFromBackStack;
    /**
     * Runs when the helper reports the player is ready. It shows the player, cancels any pending
     * progress view and unlocks the buttons. It reports the action as done only when no hit areas
     * are loaded yet.
     */
    private ActionCallback preparedActionCallback = new ActionCallback() {
        @Override
        public void onResult() {
            if (simpleExoPlayerView != null && simpleExoPlayerView.getVisibility() != View.VISIBLE) {
                simpleExoPlayerView.setVisibility(View.VISIBLE);
            }
            unlock();

            if (rotateVideoHelper.getImagesBitmaps().size() == 0 && getPresenter() != null) {
                ((IExerciseBodyPA.VA) getPresenter()).actionDone();
            }
        }
    };
    /**
     * Forwards the prepared format's frame rate to the presenter. A null format is ignored.
     */
    private ResultCallback<Format> preparedResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format result) {
            if (getPresenter() != null && result != null) {
                ((IExerciseBodyPA.VA) getPresenter()).applyFrameRate(result.frameRate);
            }
        }
    };
    /**
     * Shared completion callback for moveTo, moveToFinish and seekTo, so each helper step tells
     * the presenter it finished.
     */
    private ActionCallback doneCallback = new ActionCallback() {
        @Override
        public void onResult() {
            if (getPresenter() != null) {
                ((IExerciseBodyPA.VA) getPresenter()).actionDone();
            }
        }
    };

    private void attachId(String id) {
        rotateVideoHelper.attachData(id, getContext());
    }

    /**
     * Disabled buttons stay visible but are dimmed to alpha 140 out of 255 and stop taking clicks.
     */
    private void changeViewAccessibility(boolean enable, ImageView target) {
        target.setClickable(enable);
        target.setImageAlpha(enable ? 255 : 140);
    }

    /**
     * Returns the first area, in list order, whose click area contains the relative point. Null
     * entries are skipped, and an empty list or no match gives null.
     */
    private BitmapArea checkBitmap(double x, double y) {
        ArrayList<BitmapArea> imagesBitmaps = rotateVideoHelper.getImagesBitmaps();
        if (imagesBitmaps.size() == 0) {
            return null;
        }

        for (BitmapArea area : imagesBitmaps) {
            if (area != null && area.isInClickArea(x, y)) {
                return area;
            }
        }
        return null;
    }

    /**
     * Cancels the delayed progress view first, so it cannot appear after the UI is unlocked.
     */
    private void unlock() {
        mHandler.removeCallbacksAndMessages(null);
        unlockUi();
    }
    public static void unlockFragment(ExercisesFragment fragment) {
        fragment.unlock();
    }
    /**
     * Clears the old player state and cached data before attaching the new id, so the two body
     * parts never mix. The presenter then reloads as if the view were new.
     */
    @Override
    public void bodyPartSelected(String id) {
        mHandler.removeCallbacksAndMessages(null);
        rotateVideoHelper.onDestroy();
        rotateVideoHelper.clearCache();
        attachId(id);
        if (getPresenter() != null) {
            ((IExerciseBodyPA.VA) getPresenter()).onViewCreated();
        }
    }
    public static ExtendedRotateVideoHelper getRotateVideoHelper(ExercisesFragment fragment) {
        return fragment.rotateVideoHelper;
    }
    /**
     * createPresenter reads the id back from the helper, so the helper needs the id attached
     * before the presenter is built. Missing arguments attach null.
     */
    @Override
    public final void onPrepareCreate() {
        Bundle args = getArguments();
        if (args != null) {
            attachId(args.getString("id"));
        } else {
            attachId(null);
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ExerciseBodyPresenter(this, rotateVideoHelper.getId());
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void hideImage() {
        imageLayer.setVisibility(View.GONE);
    }

    @Override
    public void moveTo(int seconds, int end, int frameRate) {
        rotateVideoHelper.moveTo(seconds, end, frameRate, doneCallback);
    }

    @Override
    public void moveToFinish() {
        rotateVideoHelper.moveToFinish(doneCallback);
    }

    @Override
    public void onDestroy() {
        // Pending delayed work is cancelled before the helper is torn down, so no runnable fires
        // against a destroyed helper.
        mHandler.removeCallbacksAndMessages(null);
        rotateVideoHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dismissing the popup here keeps it from outliving the view it is anchored to.
        if (muscularPopup != null && muscularPopup.isShowing()) {
            muscularPopup.dismiss();
        }
        isFromBackStack = true;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the player cannot be reset, the error is logged and the host activity is closed
        // instead of showing a broken player.
        try {
            rotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, preparedResultCallback);
        } catch (IllegalArgumentException e) {
            App.logToCrashlytics(e);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        rotateVideoHelper.onStop();
    }

    private void onAddLayerClicked(View view) {
        processAddLayerClick();
    }
    public static void addLayerClick(ExercisesFragment fragment, View view) {
        fragment.onAddLayerClicked(view);
    }

    private void onRemoveLayerClicked(View view) {
        processRemoveLayerClick();
    }
    public static void removeLayerClick(ExercisesFragment fragment, View view) {
        fragment.onRemoveLayerClicked(view);
    }

    private void onRotateClicked(View view) {
        processRotateClick();
    }
    public static void rotateClick(ExercisesFragment fragment, View view) {
        fragment.onRotateClicked(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App.logScreenLaunch(getActivity(), "exercises_model", "ExercisesFragment");

        // A new view starts with no tap in progress.
        inTouchCheck = false;

        emptyView = view.findViewById(R.id.empty_view);

        // The integer tells the shared listener which action to run: 0 for add layer, 1 for remove
        // layer, 2 for rotate.
        addLayerButton.setOnClickListener(new ExercisesFragmentClickListener(this, 0));
        removeLayerButton.setOnClickListener(new ExercisesFragmentClickListener(this, 1));
        rotateButton.setOnClickListener(new ExercisesFragmentClickListener(this, 2));

        simpleExoPlayerView.setKeepScreenOn(true);
        simpleExoPlayerView.setOnTouchListener(this::onSimpleExoPlayerTouch);

        // The callback is set before the presenter starts loading, so the first prepared event is
        // not missed.
        rotateVideoHelper.setPreparedActionCallback(preparedActionCallback);

        if (getPresenter() != null) {
            // For a returning view, the presenter is re-attached and only the filter and layer
            // button states are rebuilt, with no reload.
            if (isFromBackStack) {
                ((IExerciseBodyPA.VA) getPresenter()).setView(this);
                showCurrentFilterViews();
                ((IExerciseBodyPA.VA) getPresenter()).refreshLayerAddViewVisibility();
                ((IExerciseBodyPA.VA) getPresenter()).refreshLayerRemoveViewVisibility();
            } else {
                ((IExerciseBodyPA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    /**
     * Records the point where the finger went down. On ACTION_UP, a tap within MIN_DISTANCE is
     * resolved by processTouch, whose result, false, is returned. Every other event returns true
     * so the rest of the gesture keeps arriving.
     */
    private boolean onSimpleExoPlayerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                yDown = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                xUp = event.getX();
                yUp = event.getY();
                float widthHorizontal = xUp - xDown;
                float widthVertical = yUp - yDown;
                // Only a touch that barely moved counts as a tap
                if (Math.abs(widthHorizontal) < MIN_DISTANCE && Math.abs(widthVertical) < MIN_DISTANCE) {
                    return processTouch(event);
                }
                break;
        }
        return true;
    }
    public static boolean processTouchEvent(ExercisesFragment fragment, View view, MotionEvent event) {
        return fragment.onSimpleExoPlayerTouch(view, event);
    }

    private void onPopupItemClicked(String imageName, String title, View view) {
        processPopUpClick(imageName, title);
    }
    public static void popupItemClick(ExercisesFragment fragment, String imageName, String title, View view) {
        fragment.onPopupItemClicked(imageName, title, view);
    }

    /**
     * Hides the highlight and clears the flag so the next tap is handled.
     */
    private void onPopupDismissed() {
        if (imageLayer != null) {
            imageLayer.setVisibility(View.GONE);
        }
        inTouchCheck = false;
    }
    public static void hidePopupImage(ExercisesFragment fragment) {
        fragment.onPopupDismissed();
    }

    /**
     * The id goes under "id", which onPrepareCreate reads.
     */
    public static ExercisesFragment newInstance(String id) {
        ExercisesFragment fragment = new ExercisesFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ignored while the UI is locked. The lock is released later by unlock, for example when the
     * player is prepared again. savePositions runs even when there is no presenter.
     */
    private void processAddLayerClick() {
        if (isUiLocked()) {
            return;
        }
        if (getPresenter() != null) {
            lockUi();
            ((IExerciseBodyPA.VA) getPresenter()).onLayerAddClick();
        }
        rotateVideoHelper.savePositions();
    }

    /**
     * The first argument is the muscle id that showPopUp passes. The popup is closed before the
     * activity switch. The host activity is cast to IExercisesScreenVA without a check.
     */
    private void processPopUpClick(String muscleExId, String exName) {
        App.logFirebaseAnalytics("view_item", "item_id", muscleExId, getActivity(), "exercises_model",
                "ExercisesFragment");
        if (muscularPopup != null && muscularPopup.isShowing()) {
            muscularPopup.dismiss();
            muscularPopup = null;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((IExercisesScreenVA) getActivity()).launchExercisesByModelActivity(muscleExId, exName);
    }

    private void processRemoveLayerClick() {
        if (isUiLocked()) {
            return;
        }
        if (getPresenter() != null) {
            lockUi();
            ((IExerciseBodyPA.VA) getPresenter()).onLayerRemoveClick();
        }
        rotateVideoHelper.savePositions();
    }

    /**
     * Rotation neither checks nor takes the UI lock.
     */
    private void processRotateClick() {
        if (getPresenter() != null) {
            ((IExerciseBodyPA.VA) getPresenter()).onRotateClick();
        }
    }

    /**
     * The video is scaled to the view height, and its overflow is split evenly to the left and
     * right. For a 1920x1080 video in a 1080x1080 view, currentWidth is 1920 and the offset is
     * 420. A tap at (540, 540) becomes x = 960, which gives the relative point (0.5, 0.5). Every
     * path returns false.
     */
    private boolean processTouch(MotionEvent event) {
        if (!inTouchCheck && simpleExoPlayerView != null) {
            inTouchCheck = true;
            // Map the touch point to relative coordinates within the scaled video frame
            double currentWidth =
                    rotateVideoHelper.getVideoWidth() / (double) rotateVideoHelper.getVideoHeight() * simpleExoPlayerView
                            .getHeight();
            double currentHeight = simpleExoPlayerView.getHeight();
            double x = (currentWidth - simpleExoPlayerView.getWidth()) / 2.0f + event.getX();
            double y = event.getY();
            // This reduces to x / currentWidth; percenY likewise reduces to y / currentHeight.
            double percenX = rotateVideoHelper.getVideoWidth() / currentWidth * x / rotateVideoHelper.getVideoWidth();
            double percenY = rotateVideoHelper.getVideoHeight() / currentHeight * y / rotateVideoHelper.getVideoHeight();
            BitmapArea acceptedArea = checkBitmap(percenX, percenY);
            // On a miss, or an area with no exercise data, the highlight is hidden and taps are
            // re-enabled.
            if (acceptedArea == null || acceptedArea.getExerciseArea() == null) {
                imageLayer.setVisibility(View.GONE);
                inTouchCheck = false;
                return false;
            }
            // Takes the first Realm MuscleEx whose id equals the area's muscle id.
            MuscleEx muscleEx = RealmHelper.get().getRealm().where(MuscleEx.class)
                    .equalTo("id", acceptedArea.getExerciseArea().getMuscleId()).findFirst();
            if (muscleEx != null) {
                if (isVisible()) {
                    imageLayer.setImageBitmap(acceptedArea.getDisplayBitmap());
                    imageLayer.setVisibility(View.VISIBLE);
                    int[] location = new int[2];
                    container.getLocationOnScreen(location);
                    int startX = location[0];
                    // Only portrait adds the host's top views height to y; landscape uses 0.
                    int statusBarHeight = 0;
                    if (getContext() != null && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (topViewsHeight <= 0 && getActivity() != null && !getActivity().isFinishing()
                                && getActivity() instanceof IExercisesScreenVA) {
                            topViewsHeight = ((IExercisesScreenVA) getActivity()).getTopViewsHeight();
                        }
                        statusBarHeight = topViewsHeight;
                    }
                    // Example: a touch at (500, 300), container left 0 and top views 200 give a
                    // popup at (400, 500).
                    Point p = new Point((int) (0.8 * event.getX() + startX), (int) (event.getY() + statusBarHeight));
                    showPopUp(getContext(), p, muscleEx.getName(), muscleEx.getId());
                }
            } else {
                // No stored muscle matches, so the flag is cleared and the tap is dropped.
                inTouchCheck = false;
            }
            return false;
        }
        return false;
    }

    /**
     * The popup is placed at absolute screen coordinates with no gravity. Its dismiss listener
     * clears inTouchCheck, so another tap is allowed only after this popup closes.
     */
    private void showPopUp(Context context, Point p, String exerciseName, String id) {
        int popUpTextY = p.y;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View layout = inflater.inflate(R.layout.exercises_popup_item, null);
            TextView textView = layout.findViewById(R.id.text);
            layout.setOnClickListener(v -> onPopupItemClicked(id, exerciseName, v));
            textView.setText(exerciseName);
            muscularPopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            muscularPopup.setContentView(layout);
            muscularPopup.setWidth(LayoutParams.WRAP_CONTENT);
            muscularPopup.setHeight(LayoutParams.WRAP_CONTENT);
            // A background drawable is set together with outside touch, so touches outside the
            // popup dismiss it.
            muscularPopup.setBackgroundDrawable(new BitmapDrawable());
            muscularPopup.setOutsideTouchable(true);
            muscularPopup.showAtLocation(imageLayer, Gravity.NO_GRAVITY, p.x, popUpTextY);

            muscularPopup.setOnDismissListener(this::onPopupDismissed);
            return;
        }

        // Without an inflater no popup opens, so the flag is cleared here to keep taps working.
        inTouchCheck = false;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_exercise;
    }

    @Override
    public void play() {
        rotateVideoHelper.play();
    }

    @Override
    public void seekTo(int seconds) {
        rotateVideoHelper.seekTo(seconds, doneCallback);
    }

    @Override
    public void setImages(List<BitmapArea> bitmaps) {
        rotateVideoHelper.setImages(bitmaps);
    }

    @Override
    public void showBodyPartFilterViews(List<FilterTypeButton> buttonsList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof IExercisesScreenVA) {
            ((IExercisesScreenVA) getActivity()).showModelBodyParts(buttonsList);
        }
    }

    @Override
    public void showCurrentFilterViews() {
        if (getPresenter() != null) {
            ((IExerciseBodyPA.VA) getPresenter()).createFilterBodyPartsViews();
        }
    }

    @Override
    public void showDelayProgressView() {
        // Only one delayed progress runnable is kept. The spinner appears only if nothing cancels
        // it within 1000 ms, for example when the player is prepared.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressView();
            }
        }, 1000);
    }

    @Override
    public void showExercise(Uri uri) {
        rotateVideoHelper.showUri(uri, simpleExoPlayerView);
    }

    @Override
    public void unselectFilterButtons() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof IExercisesScreenVA) {
            ((IExercisesScreenVA) getActivity()).unselectFilterButtons();
        }
    }

    @Override
    public void setLayerAddVisible(boolean visible) {
        changeViewAccessibility(visible, addLayerButton);
    }

    @Override
    public void setLayerRemoveVisible(boolean visible) {
        changeViewAccessibility(visible, removeLayerButton);
    }

    @Override
    public void configActionButtonVisibility() {

    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void setLayerRotateVisible(boolean visible) {
        // Unlike add and remove, which are only dimmed, rotate is hidden, and INVISIBLE keeps its
        // layout space.
        rotateButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void hideLayer() {
    }
}
