/*
 * A floating action button that opens a menu with three actions: add text, add rest and add
 * exercise. Each FAB tap flips isRotate, turns the FAB to 135 degrees or back to 0, slides the
 * button row out from or back into the FAB's centre, and shows or hides frameLayout2. Tapping an
 * action asks the menu to close and posts the listener call on the same main thread Handler, with
 * a different delay for each action. hideFAB hides the FAB and the row at once, leaving the menu
 * closed.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AddWorkoutExerciseView extends LinearLayout {

    /**
     * True while the menu is open. Each rotateFab call flips it, and the other methods read it to
     * choose between opening and closing.
     */
    private boolean isRotate;
    private FloatingActionButton fab;
    private LinearLayout buttonsContainer;
    private ButtonClickListener buttonClickListener;
    /**
     * Length in milliseconds of the rotation and of the row slide.
     */
    private long DURATION = 200;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Base delay in milliseconds. Closing starts after it, and the action callbacks wait a
     * multiple or a fraction of it.
     */
    private long ANIMATION_DELAY = 300L;


    public interface ButtonClickListener {
        void onAddTextClicked();
        void onAddRestClicked();
        void onAddExerciseClicked();
    }

    public AddWorkoutExerciseView(Context context) {
        super(context);
        initView();
    }

    public AddWorkoutExerciseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddWorkoutExerciseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AddWorkoutExerciseView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.add_workout_exercise_view_layout, this, true);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(v -> handleFabClick(v));
        buttonsContainer = (LinearLayout) findViewById(R.id.buttonsContainer);
        ((LinearLayout) findViewById(R.id.addTextBtn)).setOnClickListener(v -> handleAddTextButtonClick(v));
        ((LinearLayout) findViewById(R.id.workoutRestBtn)).setOnClickListener(v -> handleWorkoutRestButtonClick(v));
        ((LinearLayout) findViewById(R.id.addExerciseBtn)).setOnClickListener(v -> handleAddExerciseButtonClick(v));
    }

    // x position of the FAB's centre, where the collapsed buttons slide to
    private int getEndCoord() {
        // For a FAB with its right edge at 1000 px and a width of 160 px, this gives 920, which is
        // the slide distance.
        return fab.getRight() - (fab.getWidth() / 2);
    }

    private void rotateFab() {
        // Flipped first, so the rotation angle and animateButtons both read the new state.
        isRotate = !isRotate;
        fab.animate()
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(isRotate ? 135f : 0f);

        animateButtons();
    }


    private void handleCloseFabAnimation() {
        // Runs from the post made by closeFAB, which only posts while the menu is open. If nothing
        // toggled the menu in between, rotateFab flips isRotate to false here and the row slides
        // back in.
        rotateFab();
        animateButtons();
    }

    private void handleFabClick(View view) {
        rotateFab();
    }

    private void animateButtons() {
        if (isRotate) {
            expandViewsWithAnimation();
            // frameLayout2 switches at once, not when the slide ends.
            findViewById(R.id.frameLayout2).setVisibility(VISIBLE);
        } else {
            collapseViewsWithAnimation(true);
            findViewById(R.id.frameLayout2).setVisibility(View.INVISIBLE);
        }
    }

    public void collapseViewsWithAnimation(boolean animate) {
        // Moves the row right by getEndCoord pixels and keeps it there with fill-after, without
        // changing its visibility. With animate false, the 1 ms duration makes the move a jump.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, getEndCoord(), 0, 0);
        if (animate) {
            translateAnimation.setDuration(DURATION);
        } else {
            translateAnimation.setDuration(1);
        }

        translateAnimation.setFillAfter(true);
        buttonsContainer.startAnimation(translateAnimation);
    }


    public void hideFAB() {
        fab.hide();
        // If the menu is open, rotateFab turns the FAB back and starts a collapse slide.
        // clearAnimation then cancels that slide and its offset, so the row is simply hidden, and
        // isRotate ends false so the next FAB tap opens the menu.
        if(isRotate) {
            rotateFab();
        }
        buttonsContainer.clearAnimation();
        buttonsContainer.setVisibility(INVISIBLE);
    }

    public void expandViewsWithAnimation() {
        // Starts offset by getEndCoord and ends at the laid-out position. The listener shows the
        // row as the slide begins.
        TranslateAnimation translateAnimation = new TranslateAnimation(getEndCoord(), 0, 0, 0);
        translateAnimation.setDuration(DURATION);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                buttonsContainer.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        buttonsContainer.startAnimation(translateAnimation);
    }

    private void handleAddTextButtonClick(View view) {
        closeFAB();
        // The listener fires at 600 ms, after the close that starts at 300 ms has finished its 200
        // ms slide.
        mHandler.postDelayed(() -> handleAddTextClicked(), ANIMATION_DELAY * 2L);
    }

    private void handleAddTextClicked() {
        if (buttonClickListener != null) {
            buttonClickListener.onAddTextClicked();
        }
    }

    private void handleWorkoutRestButtonClick(View view) {
        closeFAB();
        // The rest listener is due at 300 ms, the same time as the close. The Handler runs
        // messages due at the same time in posting order, so the close starts first.
        mHandler.postDelayed(() -> handleAddRestClicked(), ANIMATION_DELAY);
    }

    private void handleAddRestClicked() {
        if (buttonClickListener != null) {
            buttonClickListener.onAddRestClicked();
        }

    }

    private void handleAddExerciseButtonClick(View view) {
        closeFAB();
        // The listener fires at 100 ms, before the close starts.
        mHandler.postDelayed(() -> handleAddExerciseClicked(), ANIMATION_DELAY / 3L);

    }

    private void handleAddExerciseClicked() {
        if (buttonClickListener != null) {
            buttonClickListener.onAddExerciseClicked();
        }
    }

    private void closeFAB() {
        if (isRotate) {
            // A second action tap before the close runs clears the first tap's pending listener
            // call. While the menu is closed, nothing is scheduled here, and the action callback
            // still runs after its delay.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> handleCloseFabAnimation() , ANIMATION_DELAY);
        }
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
