/*
 * Connects SignInWithEmailActivity's view fields and its sign-up click handler to the inflated
 * layout, after BaseSignInActivity_ViewBinding has bound the base-class views. The constructor
 * looks up each required view by id and assigns it to the activity. unbind undoes this and must be
 * called at most once.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class SignInWithEmailActivity_ViewBinding extends BaseSignInActivity_ViewBinding {
  private air.com.musclemotion.view.activities.SignInWithEmailActivity target;

  private View viewSignUpBtn;

  @UiThread
  public SignInWithEmailActivity_ViewBinding(air.com.musclemotion.view.activities.SignInWithEmailActivity target) {
    // The window's decor view serves as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInWithEmailActivity_ViewBinding(final air.com.musclemotion.view.activities.SignInWithEmailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.mailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mailLayout'", TextInputLayout.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", TextInputLayout.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_pass_layout, "field 'confirmLayout'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", AppCompatEditText.class);
    target.mailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mailInput'", AppCompatEditText.class);
    target.passInput = Utils.findRequiredViewAsType(source, R.id.pass_input, "field 'passInput'", AppCompatEditText.class);
    target.confirmInput = Utils.findRequiredViewAsType(source, R.id.confirm_pass_input, "field 'confirmInput'", AppCompatEditText.class);
    // The button is also kept in viewSignUpBtn so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.signUpBtn, "field 'signUpBtn' and method 'processSignUpClick'");
    target.signUpBtn = Utils.castView(view, R.id.signUpBtn, "field 'signUpBtn'", MaterialButton.class);
    viewSignUpBtn = view;
    // The debouncing listener ignores a second click that arrives before the main thread has moved
    // past the first, so a double tap calls processSignUpClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.processSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    air.com.musclemotion.view.activities.SignInWithEmailActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the click listener leaves no references between the activity and its
    // views; the base binding is unbound last.
    target.nameLayout = null;
    target.mailLayout = null;
    target.passLayout = null;
    target.confirmLayout = null;
    target.nameInput = null;
    target.mailInput = null;
    target.passInput = null;
    target.confirmInput = null;
    target.signUpBtn = null;

    viewSignUpBtn.setOnClickListener(null);
    viewSignUpBtn = null;

    super.unbind();
  }
}
