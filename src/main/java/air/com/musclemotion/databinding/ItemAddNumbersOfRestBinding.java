/*
 * Binds the item_add_numbers_of_rest layout, exposing eleven child views, three of them custom
 * types from ui.custom, as final fields. The two inflate overloads build the hierarchy and pass
 * its root to bind. bind then walks through the ids in declaration order and constructs the
 * binding only when every view resolves. If one view is missing, no binding is returned, and the
 * exception names that view's resource. Callers read the views through the public fields and the
 * root through getRoot.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.DeleteSetItemView;
import air.com.musclemotion.ui.custom.NumberMonitorView;
import air.com.musclemotion.ui.custom.RestNumberMonitorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddNumbersOfRestBinding implements ViewBinding {
  /**
   * Private so the root is only reachable through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View moreOptionBackground;

  @NonNull
  public final View optionViewBottomLine;

  /**
   * Typed as a custom view. If the layout puts some other class at this id, the generic lookup in
   * bind throws ClassCastException at assignment instead of reporting a missing view.
   */
  @NonNull
  public final DeleteSetItemView optionsView;

  @NonNull
  public final AppCompatTextView repetitionName;

  @NonNull
  public final NumberMonitorView repetitionView;

  @NonNull
  public final View restItemBackground;

  @NonNull
  public final AppCompatTextView restItemTitle;

  @NonNull
  public final RestNumberMonitorView restOptionView;

  @NonNull
  public final AppCompatTextView setName;

  @NonNull
  public final AppCompatImageView watchExerciseBtn;

  /**
   * Private and called only from bind once all eleven views are found, so every public field here
   * is non-null.
   */
  private ItemAddNumbersOfRestBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View moreOptionBackground, @NonNull View optionViewBottomLine,
      @NonNull DeleteSetItemView optionsView, @NonNull AppCompatTextView repetitionName,
      @NonNull NumberMonitorView repetitionView, @NonNull View restItemBackground,
      @NonNull AppCompatTextView restItemTitle, @NonNull RestNumberMonitorView restOptionView,
      @NonNull AppCompatTextView setName, @NonNull AppCompatImageView watchExerciseBtn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.moreOptionBackground = moreOptionBackground;
    this.optionViewBottomLine = optionViewBottomLine;
    this.optionsView = optionsView;
    this.repetitionName = repetitionName;
    this.repetitionView = repetitionView;
    this.restItemBackground = restItemBackground;
    this.restItemTitle = restItemTitle;
    this.restOptionView = restOptionView;
    this.setName = setName;
    this.watchExerciseBtn = watchExerciseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNumbersOfRestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNumbersOfRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because then inflate returns the inflated root
    // itself, and bind must receive that root, not the parent. A non-null parent is still used to
    // build correct layout params for the root.
    View root = inflater.inflate(R.layout.item_add_numbers_of_rest, parent, false);
    // Attaching by hand after inflation. This requires a non-null parent when the flag is true,
    // because a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNumbersOfRestBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView and returns null when nothing matches. Setting id
    // before each search means a break leaves the id of the first absent view. With restItemTitle
    // and setName both absent, only restItemTitle is reported, because it is checked first.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.moreOptionBackground;
      View moreOptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionBackground == null) {
        break missingId;
      }

      id = R.id.optionViewBottomLine;
      View optionViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (optionViewBottomLine == null) {
        break missingId;
      }

      id = R.id.optionsView;
      // The lookup is generic, so the result is cast to DeleteSetItemView on assignment; a view of
      // another class at this id fails here with ClassCastException.
      DeleteSetItemView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.repetitionName;
      AppCompatTextView repetitionName = ViewBindings.findChildViewById(rootView, id);
      if (repetitionName == null) {
        break missingId;
      }

      id = R.id.repetitionView;
      NumberMonitorView repetitionView = ViewBindings.findChildViewById(rootView, id);
      if (repetitionView == null) {
        break missingId;
      }

      id = R.id.restItemBackground;
      View restItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (restItemBackground == null) {
        break missingId;
      }

      id = R.id.restItemTitle;
      AppCompatTextView restItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (restItemTitle == null) {
        break missingId;
      }

      id = R.id.restOptionView;
      RestNumberMonitorView restOptionView = ViewBindings.findChildViewById(rootView, id);
      if (restOptionView == null) {
        break missingId;
      }

      id = R.id.setName;
      AppCompatTextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.watchExerciseBtn;
      AppCompatImageView watchExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchExerciseBtn == null) {
        break missingId;
      }

      // Only reached once all eleven lookups pass. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemAddNumbersOfRestBinding((ConstraintLayout) rootView, bottomLine,
          moreOptionBackground, optionViewBottomLine, optionsView, repetitionName, repetitionView,
          restItemBackground, restItemTitle, restOptionView, setName, watchExerciseBtn);
    }
    // On any failed lookup control lands here. getResourceName converts the stored int into its
    // qualified name, for example a missing R.id.watchExerciseBtn gives a name ending
    // "id/watchExerciseBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
