/*
 * Supplies the settings a muscle list view reads from its base class: a title with yellow text,
 * yellow add and remove icons, a text size from resources, and multi-selection only for premium
 * users.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class SkelelatMusclesListView extends BaseMuscleListView{

    public SkelelatMusclesListView(Context context) {
        super(context);
    }

    public SkelelatMusclesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkelelatMusclesListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SkelelatMusclesListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Multi-selection follows the app's premium status, read on every call rather than stored, so
     * it can change while the view exists.
     */
    @Override
    public boolean isMultiSelect() {
        return App.getApp().isPremium();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * The collapsed title is the string for opening the list and the expanded one is for closing
     * it, so the title names the opposite of the current state.
     */
    @Override
    public int getCollapsedTitle() {
        return R.string.open_muscles_list;
    }

    @Override
    public int getExpandedTitle() {
        return R.string.close_muscles_list;
    }

    @Override
    public int getTitleTextColor() {
        return ContextCompat.getColor(getContext(), R.color.yellow);
    }

    @Override
    public int getAddImageResource() {
        return R.drawable.ic_add_yellow;
    }

    @Override
    public int getRemoveImageResource() {
        return R.drawable.ic_remove_yellow;
    }

    /**
     * The dimension is read as a whole pixel size and widened to float, so the value is already in
     * pixels.
     */
    @Override
    public float getTitleTextSize() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.skeletal_muscle_list_text);
    }
}
