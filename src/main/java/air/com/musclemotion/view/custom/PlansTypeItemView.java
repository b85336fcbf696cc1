/*
 * A horizontal row, inflated with a title, a description and a mid title, that shows a selected or
 * unselected style. The selected flag is set only through the "selected" binding adapter, which
 * restyles via configViews when the value changes. A click on the inner item view does not change
 * the selection. It only calls OnSelectListener, so the bound data must flip "selected" for the
 * look to change. The background is chosen once, at construction, from an XML attribute.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class PlansTypeItemView extends LinearLayout {
    private TextView midTitle;
    private RobotoTextView selectedTypeTitleView;
    private TextView selectedTypeDescriptionView;

    /**
     * Starts false, and configViews is not run at init. The unselected styling is therefore
     * applied only after a change from true back to false; before that the view looks as its
     * layout defines.
     */
    private boolean selected;

    private OnSelectListener onSelectListener;

    public PlansTypeItemView(Context context) {
        super(context);
        initView(null);
    }

    public PlansTypeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PlansTypeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PlansTypeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    public interface OnSelectListener {
        void itemSelectChanged();
    }

    /**
     * Tints the current background with SRC_IN, which keeps the drawable's shape but replaces its
     * color. It depends on getBackground() being non-null. The code constructor passes no attrs,
     * so it sets no background here.
     */
    private void configViews() {
        if(selected) {
            int textColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            selectedTypeTitleView.setSemiBold(true);
            selectedTypeTitleView.setTextColor(textColor);
            selectedTypeDescriptionView.setTypeface(null, Typeface.BOLD);
            selectedTypeDescriptionView.setTextColor(textColor);

            getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.workout_yellow), PorterDuff.Mode.SRC_IN);

            midTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.free_trial_dark));
        } else {
            int textColor = ContextCompat.getColor(getContext(), R.color.pricing_page_assistant_light);
            selectedTypeTitleView.setSemiBold(false);
            selectedTypeTitleView.setTextColor(textColor);
            selectedTypeDescriptionView.setTypeface(null, Typeface.NORMAL);
            selectedTypeDescriptionView.setTextColor(textColor);

            getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

            midTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.free_trial_light));
        }
    }

    private void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        LayoutInflater.from(getContext()).inflate(R.layout.plans_type_item_view,
                this, true);

        selectedTypeTitleView = findViewById(R.id.selectedTypeTitleView);
        selectedTypeDescriptionView = findViewById(R.id.selectedTypeDescriptionView);
        midTitle = findViewById(R.id.midTitle);

        // The listener is on the inner itemView child, not on this layout, so taps outside that
        // child do not notify.
        findViewById(R.id.itemView).setOnClickListener( v -> handleItemClick(v) );

        if(attrs!=null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.PlansTypeItemView,
                    0, 0
            );
            // background type: 1 = top, 2 = plain color (default), 3 = bottom
            int backgroundType = a.getInt(0, 2);
            a.recycle();

            // Values other than 1, 2 or 3 leave the background as the layout or theme set it.
            switch (backgroundType){
                case 1 :
                    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.plans_type_top_item_background));
                    break;
                case 2 :
                    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    break;
                case 3 :
                    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.plans_type_bottom_item_background));
                    break;
            }
        }
    }

    private void handleItemClick(View view) {
        if(onSelectListener!=null) {
            onSelectListener.itemSelectChanged();
        }
    }

    /**
     * Data binding calls this only when both attributes are bound.
     */
    @BindingAdapter({"plan_title" , "plan_description"})
    public static void setPlanTitle(PlansTypeItemView v, String title, String description){
        v.setTitle(title);
        v.setDescription(description);
    }

    @BindingAdapter({"selected"})
    public static void setViewSelected(PlansTypeItemView v, boolean selected){
        // The equality check skips restyling when binding passes the same value again.
        if(v.selected!=selected) {
            v.selected = selected;
            v.configViews();
        }
    }

    @BindingAdapter({"selectListener"})
    public static void setOnSelectListener(PlansTypeItemView v, OnSelectListener listener){
        v.onSelectListener = listener;
    }

    public void setTitle(String title) {
        selectedTypeTitleView.setText(title);
    }

    public void setDescription(String description) {
        selectedTypeDescriptionView.setText(description);
    }

    public void setMidTitleText(String titleText) {
        midTitle.setText(titleText);
    }

    /**
     * GONE also removes the mid title's space from the row, not just its text.
     */
    public void setMidTitleVisibility(boolean visible) {
        if(visible) {
            midTitle.setVisibility(VISIBLE);
        } else {
            midTitle.setVisibility(GONE);
        }
    }

}
