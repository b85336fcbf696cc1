/*
 * Binds TheoryVideoActivity's viewPager and indicator fields to views looked up by id, and
 * releases them in unbind. Binding happens in the constructor. unbind can run only once for each
 * instance.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class TheoryVideoActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private TheoryVideoActivity target;

  @UiThread
  public TheoryVideoActivity_ViewBinding(TheoryVideoActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheoryVideoActivity_ViewBinding(TheoryVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of the wrong class makes this throw, and the message names the
    // quoted field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    TheoryVideoActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    // Nulls this class's fields before the parent releases its own bindings.
    super.unbind();
  }
}
