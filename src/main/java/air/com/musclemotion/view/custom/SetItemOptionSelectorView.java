/*
 * Option selector that keeps the box indicators of SquareWorkoutAppSelectorView and differs only
 * in the layout it returns; each constructor passes its arguments on unchanged.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SetItemOptionSelectorView extends SquareWorkoutAppSelectorView {

    public SetItemOptionSelectorView(Context context) {
        super(context);
    }

    public SetItemOptionSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SetItemOptionSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SetItemOptionSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the layout can vary here, because the parent declares its indicator overrides final.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.set_item_option_selector_view;
    }
}
