/*
 * Binds item_collections_folder into typed fields. The LinearLayout root also serves as
 * cardContainer. Other fields cover the folder header (icon, more-actions icon, name, item count,
 * hint), a nested LinearLayout and ConstraintLayout, and a RecyclerView of collection items.
 * inflate passes the new tree to bind, which takes the root as cardContainer and then resolves
 * eight child IDs in order. A missing child stops the lookup and throws, so every field in a built
 * instance is set, and rootView and cardContainer are the same view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollectionsFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivMoreActions;

  @NonNull
  public final LinearLayout layoutCollectionsItems;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RecyclerView rvCollectionItems;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQuantityItems;

  private ItemCollectionsFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull ImageView ivFolder,
      @NonNull ImageView ivMoreActions, @NonNull LinearLayout layoutCollectionsItems,
      @NonNull ConstraintLayout layoutItem, @NonNull RecyclerView rvCollectionItems,
      @NonNull TextView tvFolderName, @NonNull TextView tvHint, @NonNull TextView tvQuantityItems) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivFolder = ivFolder;
    this.ivMoreActions = ivMoreActions;
    this.layoutCollectionsItems = layoutCollectionsItems;
    this.layoutItem = layoutItem;
    this.rvCollectionItems = rvCollectionItems;
    this.tvFolderName = tvFolderName;
    this.tvHint = tvHint;
    this.tvQuantityItems = tvQuantityItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionsFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below. parent is needed at
    // that point; without it, the NullPointerException comes from addView.
    View root = inflater.inflate(R.layout.item_collections_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionsFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardContainer is not looked up by ID; it is the root view itself. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any lookup runs.
      LinearLayout cardContainer = (LinearLayout) rootView;

      // Lookups start here and run in field order. id always holds the ID just tried, so the error
      // path reports the first view not found.
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_more_actions;
      ImageView ivMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreActions == null) {
        break missingId;
      }

      id = R.id.layout_collections_items;
      LinearLayout layoutCollectionsItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectionsItems == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Nothing in this class sets its adapter or layout
      // manager.
      id = R.id.rv_collection_items;
      RecyclerView rvCollectionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionItems == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_quantity_items;
      TextView tvQuantityItems = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityItems == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as
      // cardContainer. As a result, getRoot and cardContainer return the same object.
      return new ItemCollectionsFolderBinding((LinearLayout) rootView, cardContainer, ivFolder,
          ivMoreActions, layoutCollectionsItems, layoutItem, rvCollectionItems, tvFolderName, tvHint,
          tvQuantityItems);
    }
    // Only a break reaches here. getResourceName gives the "package:id/name" text for the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
