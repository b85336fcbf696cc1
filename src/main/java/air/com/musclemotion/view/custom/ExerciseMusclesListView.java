/*
 * A muscle list built on BaseMuscleListView and styled for exercise screens, with white text, add
 * and remove icons, and no title of its own. A title and indicator color can come from XML
 * attributes, and multi-select follows the app's premium flag. disableMusclesNavigation turns off
 * clicks and focus on the view, its title, its expand indicator and the adapter.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class ExerciseMusclesListView extends BaseMuscleListView {

    public ExerciseMusclesListView(Context context) {
        super(context);
        initExerciseMuscleView(null);
    }

    public ExerciseMusclesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExerciseMuscleView(attrs);
    }

    public ExerciseMusclesListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExerciseMuscleView(attrs);
    }

    public ExerciseMusclesListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initExerciseMuscleView(attrs);
    }

    /**
     * Reads styleable index 1 as the title and index 0 as the indicator color, falling back to
     * transparent, and recycles the array once both are read. Construction from code passes null
     * and skips this step.
     */
    private void initExerciseMuscleView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ar = getContext().obtainStyledAttributes(attrs, R.styleable.ExerciseMusclesListView, 0, 0);
            setTitle(ar.getString(1));
            setIndicatorColor(ar.getColor(0, ContextCompat.getColor(getContext(), R.color.transparent)));
            ar.recycle();
        }
    }


    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public boolean isMultiSelect() {
        // Reads the premium flag on every call rather than caching it.
        return App.getApp().isPremium();
    }

    @Override
    public int getAddImageResource() {
        return R.drawable.ic_add_white;
    }

    @Override
    public int getRemoveImageResource() {
        return R.drawable.ic_remove_white;
    }

    @Override
    public int getExpandedTitle() {
        return 0;
    }

    @Override
    public int getCollapsedTitle() {
        return 0;
    }

    /**
     * Uses titleView, expandIndicator and adapter from the base class. The indicator is made
     * INVISIBLE, so it still takes up its space in the layout.
     */
    public void disableMusclesNavigation() {
        setClickable(false);
        setFocusable(false);

        titleView.setFocusable(false);
        titleView.setClickable(false);
        expandIndicator.setVisibility(INVISIBLE);
        expandIndicator.setClickable(false);
        expandIndicator.setFocusable(false);

        adapter.setClickable(false);
    }

    @Override
    public int getTitleTextColor() {
        return ContextCompat.getColor(getContext(), android.R.color.white);
    }

    @Override
    public float getTitleTextSize() {
        // A pixel dimension returned as a float.
        return getResources().getDimensionPixelSize(R.dimen.text_size_l);
    }
}
