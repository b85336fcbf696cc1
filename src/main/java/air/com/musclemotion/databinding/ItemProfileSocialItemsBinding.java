/*
 * Binds an item_profile_social_items row to four ImageButton fields, one for each social network
 * name. The inflate overloads create the row and pass it to bind. bind looks up the buttons in a
 * fixed order and throws on the first one missing, so a returned binding has all four. Click
 * handling is left to whoever holds the binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_profile_social_items layout that code reaches.
 */
public final class ItemProfileSocialItemsBinding implements ViewBinding {
  /**
   * Root of the row; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibInstagram;

  @NonNull
  public final ImageButton ibPinterest;

  @NonNull
  public final ImageButton ibYoutube;

  /**
   * Private, so instances exist only after bind has found all four buttons.
   */
  private ItemProfileSocialItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibFacebook, @NonNull ImageButton ibInstagram,
      @NonNull ImageButton ibPinterest, @NonNull ImageButton ibYoutube) {
    this.rootView = rootView;
    this.ibFacebook = ibFacebook;
    this.ibInstagram = ibInstagram;
    this.ibPinterest = ibPinterest;
    this.ibYoutube = ibYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSocialItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSocialItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the row is what gets returned and bound; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_social_items, parent, false);
    // With attachToParent true, parent must be non-null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSocialItemsBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID, so the failure path can name the missing button.
    int id;
    missingId: {
      // The lookup covers only descendants of rootView; a null exits the block before later
      // buttons are checked.
      id = R.id.ib_facebook;
      ImageButton ibFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ibFacebook == null) {
        break missingId;
      }

      // Each button must also be an ImageButton; a different type under this ID fails on
      // assignment.
      id = R.id.ib_instagram;
      ImageButton ibInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ibInstagram == null) {
        break missingId;
      }

      id = R.id.ib_pinterest;
      ImageButton ibPinterest = ViewBindings.findChildViewById(rootView, id);
      if (ibPinterest == null) {
        break missingId;
      }

      id = R.id.ib_youtube;
      ImageButton ibYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ibYoutube == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast of rootView comes last.
      return new ItemProfileSocialItemsBinding((LinearLayout) rootView, ibFacebook, ibInstagram,
          ibPinterest, ibYoutube);
    }
    // Example: if ib_pinterest is missing, id holds R.id.ib_pinterest, so that full name goes into
    // the message and ib_youtube is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
