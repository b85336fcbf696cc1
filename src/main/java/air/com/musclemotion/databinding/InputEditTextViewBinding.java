/*
 * Binds the input edit text layout: a MaterialCardView root containing an AppCompatEditText and a
 * clear ImageView. inflate creates the tree, optionally attaches it, then calls bind. Bind finds
 * the two children by id and fails with the missing view's resource name if either is absent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class InputEditTextViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MaterialCardView layoutInputView;

  private InputEditTextViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatEditText etInput, @NonNull ImageView ivClear,
      @NonNull MaterialCardView layoutInputView) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.layoutInputView = layoutInputView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation, because attachToRoot is false. Attaching happens below
    // and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.input_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEditTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so if et_input is not found it is reported even when
    // iv_clear is also missing.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // layoutInputView needs no lookup because it is the root card itself, the same object
      // getRoot returns. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView layoutInputView = (MaterialCardView) rootView;

      return new InputEditTextViewBinding((MaterialCardView) rootView, etInput, ivClear,
          layoutInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
