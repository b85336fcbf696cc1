/*
 * Holds typed references to the views of the layout_banner_sale layout, so callers avoid repeated
 * ID lookups. The two inflate methods turn the layout resource into a view tree and hand its root
 * to bind. bind resolves thirteen descendant views by ID and builds the binding only when every
 * one of them is present. If any is absent, bind throws a NullPointerException that names the
 * first missing ID. The resulting object is immutable: the root and all child references are final
 * and set once by the private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.lottiefiles.dotlottie.core.widget.DotLottieAnimation;

public final class LayoutBannerSaleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBanner;

  @NonNull
  public final DotLottieAnimation dotLottie;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * group's visibility shows or hides that whole set of texts at once, without touching each
   * TextView.
   */
  @NonNull
  public final Group groupTextBlackFridaySale;

  @NonNull
  public final Group groupTextNewYearSale;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibGo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivOff;

  /**
   * Looked up by ID in bind, so this is a view inside the root rather than the root returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleNewYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNewYear;

  /**
   * Private, so bind is the only way to create an instance. Because bind passes only non-null
   * lookup results, every public field is non-null for the binding's lifetime.
   */
  private LayoutBannerSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBanner, @NonNull DotLottieAnimation dotLottie,
      @NonNull Group groupTextBlackFridaySale, @NonNull Group groupTextNewYearSale,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibGo, @NonNull ImageView ivBackground,
      @NonNull ImageView ivOff, @NonNull ConstraintLayout layoutBanner,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleNewYear, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleNewYear) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.dotLottie = dotLottie;
    this.groupTextBlackFridaySale = groupTextBlackFridaySale;
    this.groupTextNewYearSale = groupTextNewYearSale;
    this.ibClose = ibClose;
    this.ibGo = ibGo;
    this.ivBackground = ivBackground;
    this.ivOff = ivOff;
    this.layoutBanner = layoutBanner;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleNewYear = tvSubtitleNewYear;
    this.tvTitle = tvTitle;
    this.tvTitleNewYear = tvTitleNewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This way inflate returns
    // the layout's own root rather than the parent, which bind needs, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_banner_sale, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block, skipping the return. That leaves id holding the ID that failed. Lookups run
    // in field order, so if several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.cv_banner;
      MaterialCardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.dot_lottie;
      DotLottieAnimation dotLottie = ViewBindings.findChildViewById(rootView, id);
      if (dotLottie == null) {
        break missingId;
      }

      id = R.id.group_text_black_friday_sale;
      Group groupTextBlackFridaySale = ViewBindings.findChildViewById(rootView, id);
      if (groupTextBlackFridaySale == null) {
        break missingId;
      }

      id = R.id.group_text_new_year_sale;
      Group groupTextNewYearSale = ViewBindings.findChildViewById(rootView, id);
      if (groupTextNewYearSale == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_go;
      ImageButton ibGo = ViewBindings.findChildViewById(rootView, id);
      if (ibGo == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_new_year;
      TextView tvSubtitleNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNewYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_new_year;
      TextView tvTitleNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewYear == null) {
        break missingId;
      }

      return new LayoutBannerSaleBinding((ConstraintLayout) rootView, cvBanner, dotLottie,
          groupTextBlackFridaySale, groupTextNewYearSale, ibClose, ibGo, ivBackground, ivOff,
          layoutBanner, tvSubtitle, tvSubtitleNewYear, tvTitle, tvTitleNewYear);
    }
    // getResourceName gives the package:type/entry form. For example, if tv_title is missing after
    // twelve successful lookups, the message ends in id/tv_title. The exception is thrown before
    // any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
