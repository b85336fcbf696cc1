/*
 * Binds the sale popup layout: a close button, a call-to-action button, images and texts, and two
 * ConstraintLayout Group helpers, which set the visibility of the views they reference so a whole
 * set can be shown or hidden with one call. Both inflate methods feed the inflated root to bind.
 * bind looks up ten children by ID in declaration order and throws on the first one missing.
 * rootLayout is not looked up; it is the root view itself.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSalePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClickToSave;

  /**
   * Looked up and null-checked like any visible child, so taking the Group out of the layout makes
   * bind throw.
   */
  @NonNull
  public final Group groupBlackFriday;

  @NonNull
  public final Group groupNewYear;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivOffNewYear;

  @NonNull
  public final ImageView ivSaleBlackFriday;

  /**
   * Same object as getRoot(), because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvNewYearOnAllOurPlans;

  @NonNull
  public final TextView tvNewYearSale;

  @NonNull
  public final TextView tvSaleTextBlackFriday;

  @NonNull
  public final TextView tvSaleTextNewYear;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentSalePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClickToSave, @NonNull Group groupBlackFriday,
      @NonNull Group groupNewYear, @NonNull ImageButton ibClose, @NonNull ImageView ivOffNewYear,
      @NonNull ImageView ivSaleBlackFriday, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvNewYearOnAllOurPlans, @NonNull TextView tvNewYearSale,
      @NonNull TextView tvSaleTextBlackFriday, @NonNull TextView tvSaleTextNewYear) {
    this.rootView = rootView;
    this.buttonClickToSave = buttonClickToSave;
    this.groupBlackFriday = groupBlackFriday;
    this.groupNewYear = groupNewYear;
    this.ibClose = ibClose;
    this.ivOffNewYear = ivOffNewYear;
    this.ivSaleBlackFriday = ivSaleBlackFriday;
    this.rootLayout = rootLayout;
    this.tvNewYearOnAllOurPlans = tvNewYearOnAllOurPlans;
    this.tvNewYearSale = tvNewYearSale;
    this.tvSaleTextBlackFriday = tvSaleTextBlackFriday;
    this.tvSaleTextNewYear = tvSaleTextNewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_sale_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalePopupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves the block early and lands on the throw at the end, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.button_click_to_save;
      MaterialButton buttonClickToSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickToSave == null) {
        break missingId;
      }

      // A Group has no children of its own to search; it is found among rootView's descendants
      // like any other view.
      id = R.id.group_black_friday;
      Group groupBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (groupBlackFriday == null) {
        break missingId;
      }

      id = R.id.group_new_year;
      Group groupNewYear = ViewBindings.findChildViewById(rootView, id);
      if (groupNewYear == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_off_new_year;
      ImageView ivOffNewYear = ViewBindings.findChildViewById(rootView, id);
      if (ivOffNewYear == null) {
        break missingId;
      }

      id = R.id.iv_sale_black_friday;
      ImageView ivSaleBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleBlackFriday == null) {
        break missingId;
      }

      // Assigned by cast, not lookup, so id still holds R.id.iv_sale_black_friday at this point.
      // That is harmless because this step cannot break, and the next step overwrites id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_new_year_on_all_our_plans;
      TextView tvNewYearOnAllOurPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearOnAllOurPlans == null) {
        break missingId;
      }

      id = R.id.tv_new_year_sale;
      TextView tvNewYearSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_text_black_friday;
      TextView tvSaleTextBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTextBlackFriday == null) {
        break missingId;
      }

      id = R.id.tv_sale_text_new_year;
      TextView tvSaleTextNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTextNewYear == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts act on the same object, so the
      // second cannot fail once the first has passed.
      return new FragmentSalePopupBinding((ConstraintLayout) rootView, buttonClickToSave,
          groupBlackFriday, groupNewYear, ibClose, ivOffNewYear, ivSaleBlackFriday, rootLayout,
          tvNewYearOnAllOurPlans, tvNewYearSale, tvSaleTextBlackFriday, tvSaleTextNewYear);
    }
    // Converts the failed ID into its resource name for the message, for example ending in
    // ":id/ib_close" when the close button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
