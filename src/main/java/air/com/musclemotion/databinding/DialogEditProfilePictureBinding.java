/*
 * Wraps the dialog_edit_profile_picture layout and exposes its delete and upload buttons, a
 * ShapeableImageView avatar and a close image as final fields. The single-argument inflate
 * forwards to the three-argument one with no parent; that overload inflates and then hands the
 * root to bind. bind resolves all four ids before the private constructor runs, so a partly filled
 * binding cannot be created.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the dialog_edit_profile_picture layout that code reaches.
 */
public final class DialogEditProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDeletePicture;

  @NonNull
  public final MaterialButton buttonUploadPicture;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  private DialogEditProfilePictureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDeletePicture, @NonNull MaterialButton buttonUploadPicture,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.buttonDeletePicture = buttonDeletePicture;
    this.buttonUploadPicture = buttonUploadPicture;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. If attachment is asked
    // for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfilePictureBinding bind(@NonNull View rootView) {
    // On the first null lookup the block is left with id still set to that view, for example
    // iv_avatar when the avatar is missing. The lines after the block report it.
    int id;
    missingId: {
      id = R.id.button_delete_picture;
      MaterialButton buttonDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePicture == null) {
        break missingId;
      }

      id = R.id.button_upload_picture;
      MaterialButton buttonUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPicture == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogEditProfilePictureBinding((LinearLayout) rootView, buttonDeletePicture,
          buttonUploadPicture, ivAvatar, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
