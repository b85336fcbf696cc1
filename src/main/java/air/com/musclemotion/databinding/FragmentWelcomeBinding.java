/*
 * Wraps an inflated fragment_welcome view tree, exposing its root LinearLayout and eight child
 * views: two buttons, an arrow image, a player view, a toolbar and three text views. Both inflate
 * overloads build the tree, attach it to a parent if asked, and pass the root to bind. bind
 * requires all eight children and looks them up one at a time in a fixed order. If any child is
 * missing it throws, and the instance is never created. The fields are final and set once, so each
 * binding stays tied to the views found at bind time.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_welcome layout that code reaches.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonLogIn;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final StyledPlayerView playerIntroduction;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitle;

  private FragmentWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonLogIn, @NonNull MaterialButton buttonStart,
      @NonNull ImageView ivArrow, @NonNull StyledPlayerView playerIntroduction,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.buttonStart = buttonStart;
    this.ivArrow = ivArrow;
    this.playerIntroduction = playerIntroduction;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater build layout params for the root;
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, and a miss breaks to the throw with that id. The order is
    // button_log_in, button_start, iv_arrow, player_introduction, toolbar, tv_description,
    // tv_language, tv_title. So if only tv_language is absent, the seven checks before it pass and
    // the error names tv_language.
    missingId: {
      id = R.id.button_log_in;
      MaterialButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The player view is found like any other child; nothing here prepares or attaches a player
      // to it.
      id = R.id.player_introduction;
      StyledPlayerView playerIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (playerIntroduction == null) {
        break missingId;
      }

      // The toolbar id is searched only under this rootView, so a toolbar with the same id in
      // another layout is never picked up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException after all eight children were
      // found.
      return new FragmentWelcomeBinding((LinearLayout) rootView, buttonLogIn, buttonStart, ivArrow,
          playerIntroduction, toolbar, tvDescription, tvLanguage, tvTitle);
    }
    // Gives the full resource name, for example package:id/tv_title, of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
