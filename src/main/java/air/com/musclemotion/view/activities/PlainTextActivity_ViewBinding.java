/*
 * Looks up two TextViews of PlainTextActivity, the body text and the version number, after
 * BaseActivity_ViewBinding has bound its fields. unbind clears both, then lets the parent clear
 * its own.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PlainTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlainTextActivity target;

  @UiThread
  public PlainTextActivity_ViewBinding(PlainTextActivity target) {
    // Searches the whole window when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlainTextActivity_ViewBinding(PlainTextActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.versionNumberTextView = Utils.findRequiredViewAsType(source, R.id.version_number_text_view, "field 'versionNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlainTextActivity target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.versionNumberTextView = null;

    // The parent is unbound last, after this class's fields are nulled.
    super.unbind();
  }
}
