/*
 * bind finds two required buttons by id and throws, naming the first one absent. inflate produces
 * the unattached layout, optionally adds it to a parent and binds it, and getRoot returns the root
 * LinearLayout.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_collection_download_warning layout that code reaches.
 */
public final class DialogCollectionDownloadWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonSubscribe;

  private DialogCollectionDownloadWarningBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonSubscribe) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSubscribe = buttonSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionDownloadWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionDownloadWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the layout root; a true attachToParent then
    // adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collection_download_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionDownloadWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that view, for example R.id.button_subscribe
    // when only the close button is present.
    missingId: {
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCollectionDownloadWarningBinding((LinearLayout) rootView, buttonClose,
          buttonSubscribe);
    }
    // The thrown message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
