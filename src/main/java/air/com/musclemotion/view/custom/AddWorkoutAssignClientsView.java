/*
 * A floating action button that opens a small menu with two actions, add workout and assign
 * clients. Each FAB tap flips isRotate, turns the FAB to 135 degrees or back to 0, and slides the
 * button row out from the FAB's centre or back into it. Tapping an action first asks the menu to
 * close and then posts the listener call on the same main thread Handler, so the close and the
 * callback are timed against each other. closeFAB clears every pending message on that Handler,
 * which also drops a listener call still waiting from an earlier tap.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AddWorkoutAssignClientsView extends LinearLayout {

    /**
     * True while the menu is open. Each rotateFab call flips it, and the other methods read it to
     * choose between opening and closing.
     */
    private boolean isRotate;
    private FloatingActionButton fab;
    private LinearLayout buttonsContainer;
    private ButtonClickListener buttonClickListener;
    private FrameLayout buttonsConteinerAddworkoutAssignClients;
    /**
     * Length in milliseconds of the FAB rotation and of the button row slide.
     */
    private long DURATION = 200;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Base delay in milliseconds. Closing starts after it, and the action callbacks wait a
     * multiple or a fraction of it.
     */
    private long ANIMATION_DELAY = 300L;


    public interface ButtonClickListener {
        void onAddWorkoutClicked();
        void onAssignClientsClicked();
    }

    public AddWorkoutAssignClientsView(Context context) {
        super(context);
        initView();
    }

    public AddWorkoutAssignClientsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddWorkoutAssignClientsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AddWorkoutAssignClientsView(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.add_workout_assign_clients_view_layout, this, true);
        buttonsConteinerAddworkoutAssignClients = (FrameLayout) findViewById(R.id.buttonsConteinerAddworkoutAssignClients);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(v -> handleFabClick(v));
        buttonsContainer = (LinearLayout) findViewById(R.id.buttonsContainer);
        ((LinearLayout) findViewById(R.id.assignClients)).setOnClickListener(v -> handleAssignClientsButtonClick(v));
        ((LinearLayout) findViewById(R.id.addWorkoutBtn)).setOnClickListener(v -> handleAddWorkoutButtonClick(v));
    }

    // x position of the FAB's centre, where the collapsed buttons slide to
    private int getEndCoord() {
        // For a FAB with its right edge at 1000 px and a width of 160 px, this gives 920, which is
        // the slide distance.
        return fab.getRight() - (fab.getWidth() / 2);
    }

    public void rotateFab() {
        // Shows the frame around the buttons before any slide. Nothing in this class hides it
        // again.
        buttonsConteinerAddworkoutAssignClients.setVisibility(View.VISIBLE);
        // Flipped before the rotation and before animateButtons, so both read the new state.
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
        } else {
            collapseViewsWithAnimation(true);
        }
    }

    public void collapseViewsWithAnimation(boolean animate) {
        // Moves the row right from its laid-out position by getEndCoord pixels. Fill-after keeps
        // it there, because the row's visibility is left unchanged. With animate false, the 1 ms
        // duration makes the move a jump.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, getEndCoord(), 0, 0);
        if (animate) {
            translateAnimation.setDuration(DURATION);
        } else {
            translateAnimation.setDuration(1);
        }

        translateAnimation.setFillAfter(true);
        buttonsContainer.startAnimation(translateAnimation);
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    public void expandViewsWithAnimation() {
        // The reverse slide, starting offset by getEndCoord and ending at the laid-out position.
        // The listener shows the row as the slide begins, so it never appears before moving.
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

    private void handleAssignClientsButtonClick(View view) {
        closeFAB();
        // The listener fires at 600 ms, after the close that starts at 300 ms has run its 200 ms
        // slide, so the menu is already shut.
        mHandler.postDelayed(() -> handleAssignClientsClicked(), ANIMATION_DELAY * 2L);
    }

    private void handleAssignClientsClicked() {
        if (buttonClickListener != null) {
            buttonClickListener.onAssignClientsClicked();
        }
    }

    private void handleAddWorkoutButtonClick(View view) {
        closeFAB();
        // The listener fires at 100 ms, before the close starts at 300 ms.
        mHandler.postDelayed(() -> handleAddWorkoutClicked(), ANIMATION_DELAY / 3L);
    }

    private void handleAddWorkoutClicked() {
        if (buttonClickListener != null) {
            buttonClickListener.onAddWorkoutClicked();
        }
    }

    public void closeFAB() {
        if (isRotate) {
            // A second action tap before the close runs clears the first tap's pending listener
            // call. While the menu is closed, nothing is cleared or scheduled, and the action
            // callback still runs.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> handleCloseFabAnimation(), ANIMATION_DELAY);
        }
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
