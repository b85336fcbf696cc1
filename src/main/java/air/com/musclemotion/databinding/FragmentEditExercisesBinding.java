/*
 * Binds the exercise editing layout to typed view references for its toolbar, list, progress view
 * and action buttons. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up each required child in a fixed order and builds the binding only when all lookups
 * succeed; otherwise it throws with the resource name of the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView saveAndBackBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarActionBtn;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field of a
   * built binding holds a view.
   */
  private FragmentEditExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull MMProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView saveAndBackBtn,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarActionBtn,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.saveAndBackBtn = saveAndBackBtn;
    this.toolbar = toolbar;
    this.toolbarActionBtn = toolbarActionBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditExercisesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that was not found.
    // The checks run in the order shown, so when several views are missing, actionButton is
    // reported before progress_view, and so on.
    missingId: {
      id = R.id.actionButton;
      // The generic lookup is cast by the assignment, so a view with this id but of another type
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveAndBackBtn;
      AppCompatTextView saveAndBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarActionBtn;
      AppCompatTextView toolbarActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentEditExercisesBinding((ConstraintLayout) rootView, actionButton,
          progressView, recyclerView, saveAndBackBtn, toolbar, toolbarActionBtn, toolbarTitle);
    }
    // Resolves the failing numeric id to its resource name, for example one in the form
    // package:id/toolbar_title, for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
