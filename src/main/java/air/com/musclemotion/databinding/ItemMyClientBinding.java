/*
 * Holds typed references to the eight child views of the item_my_client layout under a
 * ConstraintLayout root: two ImageViews, a CircularProgressIndicator, a plain View and four
 * AppCompatTextViews. A caller gets an instance through inflate, which builds the tree and passes
 * it to bind, or by calling bind directly on an existing root. bind resolves every id in a fixed
 * order and fails on the first one that is absent. All fields are final, so a binding never
 * changes which views it points at.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemMyClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final AppCompatTextView plansCount;

  @NonNull
  public final AppCompatTextView sinceDate;

  @NonNull
  public final AppCompatTextView traineeName;

  /**
   * Private so that only bind can create an instance, and only after every view has been found
   * non-null.
   */
  private ItemMyClientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull View bottomLine,
      @NonNull AppCompatTextView descriptionView, @NonNull ImageView menuBtn,
      @NonNull AppCompatTextView plansCount, @NonNull AppCompatTextView sinceDate,
      @NonNull AppCompatTextView traineeName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.bottomLine = bottomLine;
    this.descriptionView = descriptionView;
    this.menuBtn = menuBtn;
    this.plansCount = plansCount;
    this.sinceDate = sinceDate;
    this.traineeName = traineeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are
    // not turned into layout parameters, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If avatar and avatarProgress are found but bottomLine is not,
    // the break leaves id equal to R.id.bottomLine and the later lookups never run.
    missingId: {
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

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.plansCount;
      AppCompatTextView plansCount = ViewBindings.findChildViewById(rootView, id);
      if (plansCount == null) {
        break missingId;
      }

      id = R.id.sinceDate;
      AppCompatTextView sinceDate = ViewBindings.findChildViewById(rootView, id);
      if (sinceDate == null) {
        break missingId;
      }

      id = R.id.traineeName;
      AppCompatTextView traineeName = ViewBindings.findChildViewById(rootView, id);
      if (traineeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException here rather than a missing-id error.
      return new ItemMyClientBinding((ConstraintLayout) rootView, avatar, avatarProgress,
          bottomLine, descriptionView, menuBtn, plansCount, sinceDate, traineeName);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view. In the case traced above it ends in id/bottomLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
