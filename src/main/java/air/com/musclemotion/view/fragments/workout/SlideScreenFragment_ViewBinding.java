/*
 * Fills a slide screen fragment's four view fields from its root view after the base binding has
 * run, and nulls them again on unbind before the base releases its own fields.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.fragments.BaseSlideFragment_ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SlideScreenFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private SlideScreenFragment target;

  @UiThread
  public SlideScreenFragment_ViewBinding(SlideScreenFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave the field null when this layout lacks the id, so the fragment must
    // null-check these two fields.
    target.textViewBotton = Utils.findOptionalViewAsType(source, R.id.textBottom, "field 'textViewBotton'", TextView.class);
    // Required lookups throw if the id is missing or has another view type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.textBottomLastScreen = Utils.findOptionalViewAsType(source, R.id.textBottomLastScreen, "field 'textBottomLastScreen'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SlideScreenFragment target = this.target;
    // Calling unbind twice fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBotton = null;
    target.imageView = null;
    target.textBottomLastScreen = null;
    target.textView = null;

    super.unbind();
  }
}
