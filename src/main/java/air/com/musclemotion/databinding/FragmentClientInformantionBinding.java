/*
 * Gives typed access to the views of the fragment_client_informantion layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up each required child by id in a fixed order and hands all of them to the private constructor.
 * If any id cannot be found, the lookup stops there and a NullPointerException naming that id is
 * thrown, so a binding is only built when every view is present. The object holds view references
 * and keeps no other state.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.client_parameter.ClientParameterView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Instances come only from bind, because the constructor is private; the views held here live as
 * long as the inflated hierarchy they belong to.
 */
public final class FragmentClientInformantionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, and the same object as coordinator, because bind stores the
   * root view in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final ClientParameterView ageView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final AppCompatTextView avatarTextView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatTextView clientDataTitleView;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final ClientParameterView genderView;

  @NonNull
  public final ClientParameterView hightView;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final ClientParameterView notesInputView;

  @NonNull
  public final AppCompatEditText phoneNumberInput;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ClientParameterView weightView;

  /**
   * Stores the views found by bind without changing them; each argument is non-null because bind
   * checks every lookup before calling this.
   */
  private FragmentClientInformantionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull ClientParameterView ageView,
      @NonNull ImageView avatar, @NonNull CircularProgressIndicator avatarProgress,
      @NonNull AppCompatTextView avatarTextView, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull AppCompatTextView clientDataTitleView, @NonNull LinearLayout coordinator,
      @NonNull AppCompatEditText emailInput, @NonNull ClientParameterView genderView,
      @NonNull ClientParameterView hightView, @NonNull AppCompatEditText nameInput,
      @NonNull ClientParameterView notesInputView, @NonNull AppCompatEditText phoneNumberInput,
      @NonNull AppCompatTextView titleView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ClientParameterView weightView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ageView = ageView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.avatarTextView = avatarTextView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clientDataTitleView = clientDataTitleView;
    this.coordinator = coordinator;
    this.emailInput = emailInput;
    this.genderView = genderView;
    this.hightView = hightView;
    this.nameInput = nameInput;
    this.notesInputView = notesInputView;
    this.phoneNumberInput = phoneNumberInput;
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
  public static FragmentClientInformantionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientInformantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when asked to attach, and bind needs the layout's own root; passing parent
    // still lets the root get layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_client_informantion, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientInformantionBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the views below rootView, not rootView itself; null means the
      // layout has no view with this id.
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ageView;
      ClientParameterView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgress;
      CircularProgressIndicator avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.avatarTextView;
      AppCompatTextView avatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarTextView == null) {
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

      id = R.id.clientDataTitleView;
      AppCompatTextView clientDataTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clientDataTitleView == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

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

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.notesInputView;
      ClientParameterView notesInputView = ViewBindings.findChildViewById(rootView, id);
      if (notesInputView == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      AppCompatEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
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

      return new FragmentClientInformantionBinding((LinearLayout) rootView, actionButton, ageView,
          avatar, avatarProgress, avatarTextView, barrier1, barrier2, clientDataTitleView,
          coordinator, emailInput, genderView, hightView, nameInput, notesInputView,
          phoneNumberInput, titleView, toolbar, toolbarTitle, weightView);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // "air.com.musclemotion:id/toolbar" when the toolbar lookup failed, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
