/*
 * Binds item_collection_folder_bottom_sheet: a ConstraintLayout root holding a folder icon and two
 * text views for the folder's name and its count of exercises. inflate feeds the tree to bind.
 * bind finds iv_folder, tv_folder_name and tv_quantity_exercises in that order, and throws a
 * NullPointerException naming the first missing ID.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollectionFolderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantityExercises;

  private ItemCollectionFolderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFolder, @NonNull TextView tvFolderName,
      @NonNull TextView tvQuantityExercises) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
    this.tvQuantityExercises = tvQuantityExercises;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; passing parent only gives the root matching layout
    // params. The addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_folder_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionFolderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id set to the ID just tried. For example, a layout lacking
    // tv_quantity_exercises passes the first two checks and then reports that ID.
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_quantity_exercises;
      TextView tvQuantityExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityExercises == null) {
        break missingId;
      }

      // The root must cast to ConstraintLayout, or a ClassCastException is thrown after all
      // lookups succeed.
      return new ItemCollectionFolderBottomSheetBinding((ConstraintLayout) rootView, ivFolder,
          tvFolderName, tvQuantityExercises);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
