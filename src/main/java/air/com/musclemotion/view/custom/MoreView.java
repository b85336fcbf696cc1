/*
 * Inflates four image buttons into this frame and switches between two states: collapsed, where
 * only the menu button shows, and expanded, where the edit, copy and trash buttons show. The
 * expanded flag is the shared state. Both the animated expand/collapse pair and the instant
 * setExpanded path check and flip it, so a repeated request for the current state does nothing.
 * Button clicks only go to the optional MoreViewClickListener and never change state here, so the
 * owner must call expand or collapse itself. displayOnlyTrashAndEditViews sets visibilities and a
 * margin directly and leaves the flag untouched.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class MoreView  extends FrameLayout {
    private ImageView editBtn;
    private ImageView copyBtn;
    private ImageView trashBtn;
    private ImageView menuBtn;

    /**
     * Starts false, so collapse calls do nothing until an expand call has set it.
     */
    private boolean expanded;
    private MoreViewClickListener moreViewClickListener;

    /**
     * Length in milliseconds of each single fade. The start offsets below are multiples of it, so
     * the fades run one after another.
     */
    private final long DURATION = 150l;

    public MoreView(Context context) {
        super(context);
        initView();
    }

    public MoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface MoreViewClickListener {
        void onTrashIconClicked();
        void onEditIconClicked();
        void onCopyIconClicked();
        void onMenuIconClicked();
    }

    /**
     * Stops any pending or running fade on the three action buttons before a new sequence starts,
     * so two sequences do not overlap on the same button.
     */
    private void clearViewsAnimation() {
        editBtn.clearAnimation();
        copyBtn.clearAnimation();
        trashBtn.clearAnimation();
    }

    /**
     * Fades out in reverse order: trash at 0 ms, copy at 150 ms, edit at 300 ms. The menu fades in
     * at 450 ms, so the whole sequence ends at 600 ms. The flag changes at once, before any fade
     * finishes.
     */
    public void collapseViewsWithAnimation() {
        if(expanded) {
            clearViewsAnimation();

            expanded = false;

            hideViewWithAnimation(editBtn, 300l);
            hideViewWithAnimation(copyBtn, 150l);
            hideViewWithAnimation(trashBtn, 0l);
            showViewWithAnimation(menuBtn, 450l);
        }
    }

    public void displayOnlyTrashAndEditViews() {
        menuBtn.setVisibility(GONE);
        copyBtn.setVisibility(GONE);
        trashBtn.setVisibility(VISIBLE);
        editBtn.setVisibility(VISIBLE);

        // The margin change only takes effect because the changed params are applied again with
        // setLayoutParams.
        FrameLayout.LayoutParams params = (LayoutParams) editBtn.getLayoutParams();
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.more_view_layout_copy_btn);
        editBtn.setLayoutParams(params);
    }
    /**
     * Menu fades out at 0 ms, then edit, copy and trash fade in at 150, 300 and 450 ms, each
     * lasting 150 ms.
     */
    public void expandViewsWithAnimation() {
        if(!expanded) {
            clearViewsAnimation();

            expanded = true;

            hideViewWithAnimation(menuBtn, 0l);
            showViewWithAnimation(editBtn, 150l);
            showViewWithAnimation(copyBtn, 300l);
            showViewWithAnimation(trashBtn, 450l);
        }
    }

    /**
     * Instant version of expand/collapse with no animation, for restoring state without visible
     * motion.
     */
    public void setExpanded(boolean expand) {
        if(expand) {
            expandViews();
        } else {
            collapseViews();
        }
    }

    /**
     * Clears animations before checking the flag, so a running fade is stopped even when the view
     * is already collapsed.
     */
    private void collapseViews() {
        clearViewsAnimation();
        if(expanded) {
            expanded = false;
            editBtn.setVisibility(GONE);
            copyBtn.setVisibility(GONE);
            trashBtn.setVisibility(GONE);
            menuBtn.setVisibility(VISIBLE);
        }
    }

    private void expandViews() {
        clearViewsAnimation();

        if(!expanded) {
            expanded = true;
            menuBtn.setVisibility(GONE);
            editBtn.setVisibility(VISIBLE);
            copyBtn.setVisibility(VISIBLE);
            trashBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * Alpha goes from 1 to 0. Because fillAfter is false, the alpha resets when the fade ends, so
     * the end callback sets GONE to keep the view hidden.
     */
    private void hideViewWithAnimation(final View view, long startOffset) {
        Animation firstAnimation = new AlphaAnimation(1f, 0f);
        firstAnimation.setDuration(DURATION);
        firstAnimation.setFillAfter(false);
        firstAnimation.setStartOffset(startOffset);
        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(firstAnimation);
    }

    /**
     * Inflates the layout into this view, then finds each button and routes its click to a handler
     * that forwards to the listener.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.more_view_layout,
                this, true);


        menuBtn = findViewById(R.id.menuBtn);
        menuBtn.setOnClickListener( v -> handleMenuClick(v) );

        trashBtn = findViewById(R.id.trashBtn);
        trashBtn.setOnClickListener( v -> handleTrashClick(v) );

        copyBtn = findViewById(R.id.copyBtn);
        copyBtn.setOnClickListener( v -> handleCopyClick(v) );

        editBtn = findViewById(R.id.editBtn);
        editBtn.setOnClickListener( v -> handleEditClick(v) );
    }

    private void handleTrashClick(View view) {
        if(moreViewClickListener != null) {
            moreViewClickListener.onTrashIconClicked();
        }
    }

    private void handleMenuClick(View view) {
        if(moreViewClickListener != null) {
            moreViewClickListener.onMenuIconClicked();
        }
    }

    private void handleEditClick(View view) {
        if(moreViewClickListener != null) {
            moreViewClickListener.onEditIconClicked();
        }
    }

    private void handleCopyClick(View view) {
        if(moreViewClickListener != null) {
            moreViewClickListener.onCopyIconClicked();
        }
    }

    /**
     * The view becomes VISIBLE in onAnimationStart, which fires after the start offset. During the
     * delay the button keeps its previous visibility, so buttons appear one by one.
     */
    private void showViewWithAnimation(final View view, long startOffset) {
        Animation firstAnimation = new AlphaAnimation(0f, 1f);
        firstAnimation.setDuration(DURATION);
        firstAnimation.setFillAfter(false);
        firstAnimation.setStartOffset(startOffset);
        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(firstAnimation);
    }

    /**
     * Passing null is allowed, because every click handler checks for it.
     */
    public void setMoreViewClickListener(MoreViewClickListener listener) {
        moreViewClickListener = listener;
    }

}
