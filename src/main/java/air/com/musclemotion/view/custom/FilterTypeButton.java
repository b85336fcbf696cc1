/*
 * A clickable filter label whose title color, arrow tint and background switch between a selected
 * and a default look. The isFree flag picks the behaviour: free buttons inflate a single-line or
 * multiline layout, can be selected, and pass clicks to the click listener; locked buttons inflate
 * a locked layout, ignore selection, and pass clicks to the payment listener. Each constructor
 * stores its flags before calling initViews, which subclasses may override and which has to find
 * title, arrow and root before refreshState uses them. Colors and backgrounds are loaded on first
 * use and cached.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class FilterTypeButton extends LinearLayout {

    private LinearLayout rootView;

    private boolean supportMultiline;

    private boolean isSelected;
    /**
     * Defaults to true; only the first constructor can create a locked button.
     */
    private boolean isFree = true;

    private boolean showArrow;

    private TextView title;

    private Drawable defaultBackground;
    private Drawable selectedBackground;

    /**
     * -1 marks a color that has not been loaded yet; refreshState replaces it with the theme color
     * on first use.
     */
    @ColorInt
    private int selectedColor = -1;
    @ColorInt
    private int defaultColor = -1;

    private ImageView arrowView;

    /**
     * Kept here rather than registered on this layout, because the override of setOnClickListener
     * captures it and the root view's handler calls it.
     */
    private OnClickListener onClickListener;

    public interface PaymentItemClickListener {
        void paymentItemClicked();
    }

    private PaymentItemClickListener paymentItemClickListener;

    public FilterTypeButton(boolean isFree, Context context, boolean showArrow) {
        super(context);
        this.isFree = isFree;
        this.showArrow = showArrow;
        initViews();
    }

    public FilterTypeButton(Context context, boolean showArrow) {
        super(context);
        this.showArrow = showArrow;
        initViews();
    }

    public FilterTypeButton(Context context, boolean supportMultiline, boolean showArrow) {
        super(context);
        this.supportMultiline = supportMultiline;
        this.showArrow = showArrow;
        initViews();
    }

    public FilterTypeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterTypeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FilterTypeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public int getMultilineLayoutRes() {
        return R.layout.filter_type_button_multiline;
    }

    public int getSingleLineLayoutRes() {
        return R.layout.filter_type_button;
    }

    public void initViews() {
        if (isFree) {
            // Attaches the inflated layout directly to this view, so the lookups below search
            // inside it.
            LayoutInflater.from(getContext()).inflate(supportMultiline ? getMultilineLayoutRes() : getSingleLineLayoutRes(), this, true);
            arrowView = findViewById(R.id.filterArrow);
            // A hidden arrow is also skipped when tinting in refreshState.
            if(!showArrow) {
                arrowView.setVisibility(GONE);
            }
            title = findViewById(R.id.filterName);
            initRootView();
            refreshState();

        } else {
            // The locked path never calls refreshState and never looks up the arrow, so a locked
            // button keeps the locked layout's own colors.
            LayoutInflater.from(getContext()).inflate(R.layout.filter_button_locked, this, true);
            title = findViewById(R.id.filterName);
            initRootView();
        }
    }

    private void initRootView() {
        rootView = findViewById(R.id.rootView);
        // One handler serves both modes and checks isFree at click time; either listener may be
        // null, in which case the click does nothing.
        rootView.setOnClickListener(v -> {
            if(isFree) {
                if (onClickListener != null) onClickListener.onClick(v);
            }else{
                if(paymentItemClickListener != null){
                    paymentItemClickListener.paymentItemClicked();
                }
            }
        });
    }

    /**
     * Applies the current selection state; subclasses override it and call this first.
     */
    public void refreshState() {
        if (isSelected) {
            if (selectedColor == -1) {
                selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            }
            title.setTextColor(selectedColor);
            if(showArrow) {
                // SRC_ATOP recolors only the arrow's opaque pixels, so its shape stays and only
                // its color changes.
                PorterDuffColorFilter filter =
                        new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
                arrowView.setColorFilter(filter);
            }
            if (selectedBackground == null) {
                // The drawable is picked once by supportMultiline and then reused on every later
                // refresh.
                if (supportMultiline) {
                    selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_multiline_selected);
                } else {
                    selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_selected);
                }
            }
            rootView.setBackground(selectedBackground);
        } else {
            if (defaultColor == -1) {
                defaultColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
            }
            title.setTextColor(defaultColor);
            if(showArrow) {
                PorterDuffColorFilter filter =
                        new PorterDuffColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP);
                arrowView.setColorFilter(filter);
            }
            if (defaultBackground == null) {
                if (supportMultiline) {
                    defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_multiline_default);
                } else {
                    defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_default);
                }
            }
            rootView.setBackground(defaultBackground);
        }
    }

    public boolean isButtonSelected() {
        return isSelected;
    }

    public void setAutoSizing() {
        // Uniform auto-sizing is only available from API 26; on older devices the call does
        // nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            title.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }

    }

    public void setButtonSelected(boolean buttonSelected) {
        // No-op when the state is unchanged or the button is locked, e.g. setButtonSelected(true)
        // on a locked button leaves it unselected and skips the refresh.
        if (isSelected != buttonSelected && isFree) {
            isSelected = buttonSelected;
            refreshState();
        }
    }

    public void setName(String name) {
        title.setText(name);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        // Does not call the superclass, so the outer layout itself gets no click handler; clicks
        // reach this listener only through the inner root view.
        this.onClickListener = onClickListener;
    }

    public void setPaymentItemClickListener(PaymentItemClickListener paymentItemClickListener) {
        this.paymentItemClickListener = paymentItemClickListener;
    }
}
