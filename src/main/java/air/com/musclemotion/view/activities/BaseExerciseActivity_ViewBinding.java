/*
 * Wires the exercise screen's pager, tab strip and app bar onto the activity's fields after the
 * parent binding has done its own lookups, and nulls them again in unbind. The pager and tab strip
 * are optional lookups, so a layout that lacks them leaves those fields null instead of failing.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import androidx.viewpager2.widget.ViewPager2;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class BaseExerciseActivity_ViewBinding extends BaseViewActivity_ViewBinding
{
    private BaseExerciseActivity target;

    @UiThread
    public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target, View source)
    {
        super(target, source);
        this.target = target;

        target.viewPager = Utils.findOptionalViewAsType(source, R.id.app_view_pager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // A plain findViewById is used here, so a layout without the app bar also leaves this
        // field null.
        target.toolbarLayout = source.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void unbind()
    {
        BaseExerciseActivity target = this.target;
        // Bindings can be cleared only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.toolbarLayout = null;

        super.unbind();
    }

}
