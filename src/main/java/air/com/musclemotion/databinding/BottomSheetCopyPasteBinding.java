/*
 * Binds the copy-paste bottom sheet: a LinearLayout root with two text views. bind finds both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCopyPasteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final LinearLayout copyPastBottomSheet;

  @NonNull
  public final AppCompatTextView copyPastMessageView;

  @NonNull
  public final AppCompatTextView dismissBtn;

  private BottomSheetCopyPasteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyPastBottomSheet, @NonNull AppCompatTextView copyPastMessageView,
      @NonNull AppCompatTextView dismissBtn) {
    this.rootView = rootView;
    this.copyPastBottomSheet = copyPastBottomSheet;
    this.copyPastMessageView = copyPastMessageView;
    this.dismissBtn = dismissBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCopyPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCopyPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attachToParent is handled by the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_copy_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCopyPasteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set first and without an id, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout copyPastBottomSheet = (LinearLayout) rootView;

      // If copyPastMessageView is missing, the error names it and dismissBtn is never searched.
      id = R.id.copyPastMessageView;
      AppCompatTextView copyPastMessageView = ViewBindings.findChildViewById(rootView, id);
      if (copyPastMessageView == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      AppCompatTextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      return new BottomSheetCopyPasteBinding((LinearLayout) rootView, copyPastBottomSheet,
          copyPastMessageView, dismissBtn);
    }
    // Only a break reaches here; the id recorded last becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
