/*
 * Binds the item_set_details layout, a ConstraintLayout row describing one set. It holds a name, a
 * set items view, a rest title and rest monitor, five option selectors, a watch button, background
 * and divider views, and an included delete section. bind looks up fifteen children in a fixed
 * order, stops at the first absent one and reports its resource name in a NullPointerException.
 * The delete section is the only child exposed as a nested binding rather than a raw view, so
 * callers reach its widgets through deleteSetItem. The constructor is private, so instances come
 * only from inflate or bind.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.RestNumberMonitorView;
import air.com.musclemotion.ui.custom.SetItemsView;
import air.com.musclemotion.ui.custom.workout_selector.SetItemOptionSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSetDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Built by passing the view found under the deleteSetItem id to ItemDeleteSetBinding.bind,
   * rather than storing that view directly.
   */
  @NonNull
  public final ItemDeleteSetBinding deleteSetItem;

  /**
   * Five fields share the SetItemOptionSelectorView type: distance, loads, repetitions, text and
   * time. Each is a separate child looked up by its own id.
   */
  @NonNull
  public final SetItemOptionSelectorView distanceMoreOption;

  @NonNull
  public final SetItemOptionSelectorView loadsMoreOption;

  @NonNull
  public final View moreOptionBackground;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final SetItemOptionSelectorView repetitionsMoreOption;

  @NonNull
  public final View restItemBackground;

  @NonNull
  public final AppCompatTextView restItemTitle;

  @NonNull
  public final RestNumberMonitorView restOptionView;

  @NonNull
  public final SetItemsView setItemsView;

  @NonNull
  public final AppCompatTextView setName;

  @NonNull
  public final SetItemOptionSelectorView textMoreOption;

  @NonNull
  public final SetItemOptionSelectorView timeMoreOption;

  @NonNull
  public final AppCompatImageView watchExerciseBtn;

  /**
   * The sixteen arguments follow the field order, and bind must pass them in exactly this
   * sequence. Several share a type, so a swapped pair would still compile.
   */
  private ItemSetDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ItemDeleteSetBinding deleteSetItem,
      @NonNull SetItemOptionSelectorView distanceMoreOption,
      @NonNull SetItemOptionSelectorView loadsMoreOption, @NonNull View moreOptionBackground,
      @NonNull LinearLayout optionsLayout,
      @NonNull SetItemOptionSelectorView repetitionsMoreOption, @NonNull View restItemBackground,
      @NonNull AppCompatTextView restItemTitle, @NonNull RestNumberMonitorView restOptionView,
      @NonNull SetItemsView setItemsView, @NonNull AppCompatTextView setName,
      @NonNull SetItemOptionSelectorView textMoreOption,
      @NonNull SetItemOptionSelectorView timeMoreOption,
      @NonNull AppCompatImageView watchExerciseBtn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.deleteSetItem = deleteSetItem;
    this.distanceMoreOption = distanceMoreOption;
    this.loadsMoreOption = loadsMoreOption;
    this.moreOptionBackground = moreOptionBackground;
    this.optionsLayout = optionsLayout;
    this.repetitionsMoreOption = repetitionsMoreOption;
    this.restItemBackground = restItemBackground;
    this.restItemTitle = restItemTitle;
    this.restOptionView = restOptionView;
    this.setItemsView = setItemsView;
    this.setName = setName;
    this.textMoreOption = textMoreOption;
    this.timeMoreOption = timeMoreOption;
    this.watchExerciseBtn = watchExerciseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the check below, so the view is
    // added once and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break jumps to the throw it holds the first id not
    // found in this order. For example, a layout with bottomLine but no deleteSetItem reports
    // deleteSetItem even if later ids are also absent.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deleteSetItem;
      View deleteSetItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteSetItem == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so ItemDeleteSetBinding.bind is
      // never given null. Any exception it throws passes straight out of this bind, since nothing
      // here catches it.
      ItemDeleteSetBinding binding_deleteSetItem = ItemDeleteSetBinding.bind(deleteSetItem);

      id = R.id.distanceMoreOption;
      SetItemOptionSelectorView distanceMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (distanceMoreOption == null) {
        break missingId;
      }

      id = R.id.loadsMoreOption;
      SetItemOptionSelectorView loadsMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (loadsMoreOption == null) {
        break missingId;
      }

      id = R.id.moreOptionBackground;
      View moreOptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionBackground == null) {
        break missingId;
      }

      // optionsLayout is assigned as a LinearLayout, so the child with this id must be one or a
      // subclass, or the assignment fails at runtime with a ClassCastException.
      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.repetitionsMoreOption;
      SetItemOptionSelectorView repetitionsMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsMoreOption == null) {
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

      id = R.id.setItemsView;
      SetItemsView setItemsView = ViewBindings.findChildViewById(rootView, id);
      if (setItemsView == null) {
        break missingId;
      }

      id = R.id.setName;
      AppCompatTextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.textMoreOption;
      SetItemOptionSelectorView textMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (textMoreOption == null) {
        break missingId;
      }

      id = R.id.timeMoreOption;
      SetItemOptionSelectorView timeMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (timeMoreOption == null) {
        break missingId;
      }

      id = R.id.watchExerciseBtn;
      AppCompatImageView watchExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchExerciseBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view inflated from this layout.
      // binding_deleteSetItem is passed in the slot where the raw deleteSetItem view was found.
      return new ItemSetDetailsBinding((ConstraintLayout) rootView, bottomLine,
          binding_deleteSetItem, distanceMoreOption, loadsMoreOption, moreOptionBackground,
          optionsLayout, repetitionsMoreOption, restItemBackground, restItemTitle, restOptionView,
          setItemsView, setName, textMoreOption, timeMoreOption, watchExerciseBtn);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only after a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
