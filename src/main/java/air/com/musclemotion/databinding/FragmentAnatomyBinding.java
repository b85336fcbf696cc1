/*
 * Binds the fragment_anatomy layout's views to typed fields so callers reach them without their
 * own id lookups. Callers either inflate the layout through one of the two inflate methods or hand
 * an already inflated root to bind; both paths end in bind, which looks up every required child by
 * id and then calls the private constructor with all of them at once. When any required view is
 * absent, bind builds no object and throws instead, so a binding that exists always holds non-null
 * references. The nested layer tooltip is stored as its own binding object rather than as a plain
 * view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one final reference per bound view, all set together in the constructor and never
 * reassigned, so a single instance describes exactly one inflated view tree.
 */
public final class FragmentAnatomyBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed through getRoot; bind casts the
   * passed root to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialButton buttonExercises;

  @NonNull
  public final MaterialButton buttonFullScreen;

  @NonNull
  public final MaterialButton buttonHide;

  @NonNull
  public final MaterialButton buttonHome;

  @NonNull
  public final MaterialButton buttonIsolate;

  @NonNull
  public final ImageButton buttonLayerMinus;

  @NonNull
  public final ImageButton buttonLayerPlus;

  @NonNull
  public final ImageButton buttonLayers;

  @NonNull
  public final MaterialButton buttonLearnMore;

  @NonNull
  public final MaterialButton buttonModeBone;

  @NonNull
  public final MaterialButton buttonModeJoint;

  @NonNull
  public final MaterialButton buttonModeMuscle;

  @NonNull
  public final MaterialButton buttonRedo;

  @NonNull
  public final MaterialButton buttonSide;

  @NonNull
  public final MaterialButton buttonSideBack;

  @NonNull
  public final MaterialButton buttonSideFront;

  @NonNull
  public final MaterialButton buttonSideLeft;

  @NonNull
  public final MaterialButton buttonSideRight;

  @NonNull
  public final ImageButton buttonSpeaker;

  @NonNull
  public final MaterialButton buttonUndo;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final MaterialCardView cvLayers;

  @NonNull
  public final View dragLine;

  @NonNull
  public final Group groupButtonsHide;

  @NonNull
  public final Group groupFullScreen;

  @NonNull
  public final Group groupItems;

  @NonNull
  public final Group groupSides;

  @NonNull
  public final Guideline itemsGuideline;

  @NonNull
  public final ImageView ivLock;

  /**
   * Holds a nested binding built from the view with id layer_tooltip, so that layout's own
   * children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final AnatomyLayerTooltipBinding layerTooltip;

  @NonNull
  public final ConstraintLayout layoutHistoryButtons;

  @NonNull
  public final LinearLayout layoutModes;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final SurfaceView modelSurfaceView;

  /**
   * Bound from id progress, a separate view from progressBar below even though both share the
   * MMProgressBar type.
   */
  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final MMProgressBar progressBar;

  /**
   * A child found by id root_layout, distinct from rootView, which is the top-level view and is
   * not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLockMessage;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null;
   * argument order must match the call at the end of bind.
   */
  private FragmentAnatomyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView blurView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout bottomSheet,
      @NonNull ImageButton buttonClose, @NonNull MaterialButton buttonExercises,
      @NonNull MaterialButton buttonFullScreen, @NonNull MaterialButton buttonHide,
      @NonNull MaterialButton buttonHome, @NonNull MaterialButton buttonIsolate,
      @NonNull ImageButton buttonLayerMinus, @NonNull ImageButton buttonLayerPlus,
      @NonNull ImageButton buttonLayers, @NonNull MaterialButton buttonLearnMore,
      @NonNull MaterialButton buttonModeBone, @NonNull MaterialButton buttonModeJoint,
      @NonNull MaterialButton buttonModeMuscle, @NonNull MaterialButton buttonRedo,
      @NonNull MaterialButton buttonSide, @NonNull MaterialButton buttonSideBack,
      @NonNull MaterialButton buttonSideFront, @NonNull MaterialButton buttonSideLeft,
      @NonNull MaterialButton buttonSideRight, @NonNull ImageButton buttonSpeaker,
      @NonNull MaterialButton buttonUndo, @NonNull MaterialCardView cvInfo,
      @NonNull MaterialCardView cvLayers, @NonNull View dragLine,
      @NonNull Group groupButtonsHide, @NonNull Group groupFullScreen, @NonNull Group groupItems,
      @NonNull Group groupSides, @NonNull Guideline itemsGuideline, @NonNull ImageView ivLock,
      @NonNull AnatomyLayerTooltipBinding layerTooltip,
      @NonNull ConstraintLayout layoutHistoryButtons, @NonNull LinearLayout layoutModes,
      @NonNull ConstraintLayout layoutView, @NonNull SurfaceView modelSurfaceView,
      @NonNull MMProgressBar progress, @NonNull MMProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout standardBottomSheet,
      @NonNull Guideline topGuideline, @NonNull TextView tvItemName,
      @NonNull TextView tvLockMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomGuideline = bottomGuideline;
    this.bottomSheet = bottomSheet;
    this.buttonClose = buttonClose;
    this.buttonExercises = buttonExercises;
    this.buttonFullScreen = buttonFullScreen;
    this.buttonHide = buttonHide;
    this.buttonHome = buttonHome;
    this.buttonIsolate = buttonIsolate;
    this.buttonLayerMinus = buttonLayerMinus;
    this.buttonLayerPlus = buttonLayerPlus;
    this.buttonLayers = buttonLayers;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonModeBone = buttonModeBone;
    this.buttonModeJoint = buttonModeJoint;
    this.buttonModeMuscle = buttonModeMuscle;
    this.buttonRedo = buttonRedo;
    this.buttonSide = buttonSide;
    this.buttonSideBack = buttonSideBack;
    this.buttonSideFront = buttonSideFront;
    this.buttonSideLeft = buttonSideLeft;
    this.buttonSideRight = buttonSideRight;
    this.buttonSpeaker = buttonSpeaker;
    this.buttonUndo = buttonUndo;
    this.cvInfo = cvInfo;
    this.cvLayers = cvLayers;
    this.dragLine = dragLine;
    this.groupButtonsHide = groupButtonsHide;
    this.groupFullScreen = groupFullScreen;
    this.groupItems = groupItems;
    this.groupSides = groupSides;
    this.itemsGuideline = itemsGuideline;
    this.ivLock = ivLock;
    this.layerTooltip = layerTooltip;
    this.layoutHistoryButtons = layoutHistoryButtons;
    this.layoutModes = layoutModes;
    this.layoutView = layoutView;
    this.modelSurfaceView = modelSurfaceView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.standardBottomSheet = standardBottomSheet;
    this.topGuideline = topGuideline;
    this.tvItemName = tvItemName;
    this.tvLockMessage = tvLockMessage;
  }

  /**
   * Satisfies ViewBinding by returning the same top-level view that bind was given, typed as
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated tree is detached and layout params from a
   * parent are not applied.
   */
  @NonNull
  public static FragmentAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supports both attached and detached use, with bind doing all view lookups either way.
   */
  @NonNull
  public static FragmentAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asks to attach, so the returned root is the
    // layout's own top view rather than the parent; the parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_anatomy, parent, false);
    // Attaches by hand after inflation; with attachToParent true and a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root from any source, such as one inflated by a fragment, as long as it is a
   * CoordinatorLayout containing every required id; otherwise it throws rather than returning a
   * partial binding.
   */
  @NonNull
  public static FragmentAnatomyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path while id
    // still holds the id that failed.
    missingId: {
      // id is reassigned before each lookup so that, when a lookup fails, the message names that
      // view; lookups run in a fixed order, so with several views missing only the first in this
      // order is reported.
      id = R.id.blur_view;
      // Returns null when no view with this id is found under rootView; the generic return takes
      // the type of the declared variable, so a view with this id but another class would fail at
      // assignment, not here.
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_exercises;
      MaterialButton buttonExercises = ViewBindings.findChildViewById(rootView, id);
      if (buttonExercises == null) {
        break missingId;
      }

      id = R.id.button_full_screen;
      MaterialButton buttonFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullScreen == null) {
        break missingId;
      }

      id = R.id.button_hide;
      MaterialButton buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_home;
      MaterialButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_isolate;
      MaterialButton buttonIsolate = ViewBindings.findChildViewById(rootView, id);
      if (buttonIsolate == null) {
        break missingId;
      }

      id = R.id.button_layer_minus;
      ImageButton buttonLayerMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayerMinus == null) {
        break missingId;
      }

      id = R.id.button_layer_plus;
      ImageButton buttonLayerPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayerPlus == null) {
        break missingId;
      }

      id = R.id.button_layers;
      ImageButton buttonLayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      MaterialButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.button_mode_bone;
      MaterialButton buttonModeBone = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeBone == null) {
        break missingId;
      }

      id = R.id.button_mode_joint;
      MaterialButton buttonModeJoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeJoint == null) {
        break missingId;
      }

      id = R.id.button_mode_muscle;
      MaterialButton buttonModeMuscle = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeMuscle == null) {
        break missingId;
      }

      id = R.id.button_redo;
      MaterialButton buttonRedo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedo == null) {
        break missingId;
      }

      id = R.id.button_side;
      MaterialButton buttonSide = ViewBindings.findChildViewById(rootView, id);
      if (buttonSide == null) {
        break missingId;
      }

      id = R.id.button_side_back;
      MaterialButton buttonSideBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideBack == null) {
        break missingId;
      }

      id = R.id.button_side_front;
      MaterialButton buttonSideFront = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideFront == null) {
        break missingId;
      }

      id = R.id.button_side_left;
      MaterialButton buttonSideLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideLeft == null) {
        break missingId;
      }

      id = R.id.button_side_right;
      MaterialButton buttonSideRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideRight == null) {
        break missingId;
      }

      id = R.id.button_speaker;
      ImageButton buttonSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeaker == null) {
        break missingId;
      }

      id = R.id.button_undo;
      MaterialButton buttonUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonUndo == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_layers;
      MaterialCardView cvLayers = ViewBindings.findChildViewById(rootView, id);
      if (cvLayers == null) {
        break missingId;
      }

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.group_buttons_hide;
      Group groupButtonsHide = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonsHide == null) {
        break missingId;
      }

      id = R.id.group_full_screen;
      Group groupFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupFullScreen == null) {
        break missingId;
      }

      id = R.id.group_items;
      Group groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.group_sides;
      Group groupSides = ViewBindings.findChildViewById(rootView, id);
      if (groupSides == null) {
        break missingId;
      }

      id = R.id.items_guideline;
      Guideline itemsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemsGuideline == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // Looked up as a plain View because only its existence is checked here; its typed children
      // are bound by the nested binding below.
      id = R.id.layer_tooltip;
      View layerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layerTooltip == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what reaches the constructor; the raw
      // layerTooltip local is used only for this call.
      AnatomyLayerTooltipBinding binding_layerTooltip = AnatomyLayerTooltipBinding.bind(layerTooltip);

      id = R.id.layout_history_buttons;
      ConstraintLayout layoutHistoryButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryButtons == null) {
        break missingId;
      }

      id = R.id.layout_modes;
      LinearLayout layoutModes = ViewBindings.findChildViewById(rootView, id);
      if (layoutModes == null) {
        break missingId;
      }

      id = R.id.layout_view;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.model_surface_view;
      SurfaceView modelSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (modelSurfaceView == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_lock_message;
      TextView tvLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMessage == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the cast of rootView throws
      // ClassCastException if the passed root is not a CoordinatorLayout.
      return new FragmentAnatomyBinding((CoordinatorLayout) rootView, blurView, bottomGuideline,
          bottomSheet, buttonClose, buttonExercises, buttonFullScreen, buttonHide, buttonHome,
          buttonIsolate, buttonLayerMinus, buttonLayerPlus, buttonLayers, buttonLearnMore,
          buttonModeBone, buttonModeJoint, buttonModeMuscle, buttonRedo, buttonSide,
          buttonSideBack, buttonSideFront, buttonSideLeft, buttonSideRight, buttonSpeaker,
          buttonUndo, cvInfo, cvLayers, dragLine, groupButtonsHide, groupFullScreen, groupItems,
          groupSides, itemsGuideline, ivLock, binding_layerTooltip, layoutHistoryButtons,
          layoutModes, layoutView, modelSurfaceView, progress, progressBar, rootLayout,
          standardBottomSheet, topGuideline, tvItemName, tvLockMessage);
    }
    // Runs only after a break, when id holds the failed view's id; getResourceName turns it into a
    // readable name of the form package:id/entry, for example ending in id/tv_item_name if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view surfaces at binding time instead of later
    // as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
