/*
 * Binding for IntroductionActivity in the ButterKnife style: after the superclass binds its own
 * views, the constructor finds each view by id under the source view and assigns it to the
 * activity's fields. unbind clears those fields and then chains to the superclass.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class IntroductionActivity_ViewBinding extends BaseViewActivity_ViewBinding {
    private IntroductionActivity target;

    @UiThread
    public IntroductionActivity_ViewBinding(IntroductionActivity target) {
        // With no explicit source, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
        super(target, source);
        this.target = target;

        // Required lookups throw if the view is missing or has a different type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
        // Optional lookup: startWith is left null when the layout lacks that id.
        target.startWith = Utils.findOptionalViewAsType(source, R.id.startWith, "field 'startWith'", TextView.class);
    }

    @Override
    public void unbind() {
        IntroductionActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.skip = null;
        target.startWith = null;

        super.unbind();
    }
}
