/*
 * Binds the add-trainee-personal-info layout: a LinearLayout root holding a toolbar with its
 * title, a title text, an action button, five ClientParameterView fields and two Barrier helpers.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up every child
 * by id in a fixed order and throws on the first one that is absent. The root is also exposed as
 * coordinator.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.client_parameter.ClientParameterView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAddTraineePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final ClientParameterView ageView;

  /**
   * Required like any visible child even though a Barrier draws nothing, so removing either
   * barrier from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * Set from the root by a cast rather than by id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final ClientParameterView genderView;

  @NonNull
  public final ClientParameterView hightView;

  @NonNull
  public final ClientParameterView notesInputView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ClientParameterView weightView;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentAddTraineePersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull ClientParameterView ageView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull LinearLayout coordinator,
      @NonNull ClientParameterView genderView, @NonNull ClientParameterView hightView,
      @NonNull ClientParameterView notesInputView, @NonNull AppCompatTextView titleView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ClientParameterView weightView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ageView = ageView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.coordinator = coordinator;
    this.genderView = genderView;
    this.hightView = hightView;
    this.notesInputView = notesInputView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTraineePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTraineePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_trainee_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTraineePersonalInfoBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the failing id survives the break; e.g. with every
    // view present except weightView, id ends as R.id.weightView and the message names it.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ageView;
      ClientParameterView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // No lookup here: the root doubles as coordinator, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.genderView;
      ClientParameterView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.hightView;
      ClientParameterView hightView = ViewBindings.findChildViewById(rootView, id);
      if (hightView == null) {
        break missingId;
      }

      id = R.id.notesInputView;
      ClientParameterView notesInputView = ViewBindings.findChildViewById(rootView, id);
      if (notesInputView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.weightView;
      ClientParameterView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      return new FragmentAddTraineePersonalInfoBinding((LinearLayout) rootView, actionButton,
          ageView, barrier1, barrier2, coordinator, genderView, hightView, notesInputView,
          titleView, toolbar, toolbarTitle, weightView);
    }
    // The resource name, rather than the raw int, goes into the NullPointerException so the
    // missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
