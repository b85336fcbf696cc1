/*
 * Holds typed references to the views of the anatomy item info bottom sheet layout, so callers do
 * not repeat id lookups. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also be called on a view tree that is already inflated. bind resolves every required child
 * by id and builds a holder whose fields are final. A binding is either complete or not made at
 * all: the first child that cannot be found ends binding with a NullPointerException naming its
 * resource id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetAnatomyItemInfoBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind passes this same object as bottomSheet too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialButton buttonExercises;

  @NonNull
  public final MaterialButton buttonLearnMore;

  @NonNull
  public final ImageButton buttonSpeaker;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final View dragLine;

  /**
   * ConstraintLayout Group, which changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group groupMuscle;

  @NonNull
  public final Group groupSkeletal;

  @NonNull
  public final ImageView ivLock;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final TextView tvHintMuscle;

  @NonNull
  public final TextView tvHintSkeletal;

  @NonNull
  public final TextView tvItemName;

  private BottomSheetAnatomyItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageButton buttonClose,
      @NonNull MaterialButton buttonExercises, @NonNull MaterialButton buttonLearnMore,
      @NonNull ImageButton buttonSpeaker, @NonNull MaterialCardView cvInfo,
      @NonNull View dragLine, @NonNull Group groupMuscle, @NonNull Group groupSkeletal,
      @NonNull ImageView ivLock, @NonNull ConstraintLayout layoutView,
      @NonNull MMProgressBar progress, @NonNull TextView tvHintMuscle,
      @NonNull TextView tvHintSkeletal, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonClose = buttonClose;
    this.buttonExercises = buttonExercises;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonSpeaker = buttonSpeaker;
    this.cvInfo = cvInfo;
    this.dragLine = dragLine;
    this.groupMuscle = groupMuscle;
    this.groupSkeletal = groupSkeletal;
    this.ivLock = ivLock;
    this.layoutView = layoutView;
    this.progress = progress;
    this.tvHintMuscle = tvHintMuscle;
    this.tvHintSkeletal = tvHintSkeletal;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnatomyItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnatomyItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the inflated root
    // itself; a non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_anatomy_item_info, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnatomyItemInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block is the single exit for every failed lookup; only a full set of views
    // reaches the return inside it.
    missingId: {
      // The root serves as bottomSheet, so no lookup is done and id is not set; a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if button_close
      // is found but button_exercises is absent, id still holds R.id.button_exercises at the
      // break, and the later views are never searched.
      id = R.id.button_close;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which is what each null check relies on.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_exercises;
      MaterialButton buttonExercises = ViewBindings.findChildViewById(rootView, id);
      if (buttonExercises == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      MaterialButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.button_speaker;
      ImageButton buttonSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeaker == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.group_muscle;
      Group groupMuscle = ViewBindings.findChildViewById(rootView, id);
      if (groupMuscle == null) {
        break missingId;
      }

      id = R.id.group_skeletal;
      Group groupSkeletal = ViewBindings.findChildViewById(rootView, id);
      if (groupSkeletal == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layout_view;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_hint_muscle;
      TextView tvHintMuscle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMuscle == null) {
        break missingId;
      }

      id = R.id.tv_hint_skeletal;
      TextView tvHintSkeletal = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSkeletal == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new BottomSheetAnatomyItemInfoBinding((ConstraintLayout) rootView, bottomSheet,
          buttonClose, buttonExercises, buttonLearnMore, buttonSpeaker, cvInfo, dragLine,
          groupMuscle, groupSkeletal, ivLock, layoutView, progress, tvHintMuscle, tvHintSkeletal,
          tvItemName);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, never as a partly filled binding, so fields are
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
