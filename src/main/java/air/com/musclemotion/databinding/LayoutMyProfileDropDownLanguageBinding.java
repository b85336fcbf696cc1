/*
 * Binds the layout_my_profile_drop_down_language tree: a FrameLayout root containing six option
 * rows. Each row is made of a LinearLayout, an ImageView and a TextView that share a suffix (De,
 * En, Es, Ko, Pt, Ru). inflate produces the tree and passes it to bind, which checks all eighteen
 * descendants by ID, grouped by view kind rather than by row. bind builds the binding only if
 * every view is found; a missing ID ends the lookup with a NullPointerException naming it. The
 * immutable binding exposes the root twice, as getRoot() and as layoutLanguage.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMyProfileDropDownLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind finds every iv field before any layout or tv field, so a missing image is reported ahead
   * of a missing row or label.
   */
  @NonNull
  public final ImageView ivDe;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivEs;

  @NonNull
  public final ImageView ivKo;

  @NonNull
  public final ImageView ivPt;

  @NonNull
  public final ImageView ivRu;

  /**
   * The binding keeps no grouping between this row and ivDe or tvDe; the shared suffix is the only
   * tie between the three fields.
   */
  @NonNull
  public final LinearLayout layoutDe;

  @NonNull
  public final LinearLayout layoutEn;

  @NonNull
  public final LinearLayout layoutEs;

  @NonNull
  public final LinearLayout layoutKo;

  /**
   * Not a lookup: bind assigns rootView to this field, so it and getRoot() are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutPt;

  @NonNull
  public final LinearLayout layoutRu;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvEs;

  @NonNull
  public final TextView tvKo;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvRu;

  /**
   * Parameter order is the iv fields, then the layout fields with layoutLanguage between Ko and
   * Pt, then the tv fields. bind passes its arguments in this exact order, and swapping two
   * parameters of the same type would still compile but bind views to the wrong fields.
   */
  private LayoutMyProfileDropDownLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDe, @NonNull ImageView ivEn, @NonNull ImageView ivEs,
      @NonNull ImageView ivKo, @NonNull ImageView ivPt, @NonNull ImageView ivRu,
      @NonNull LinearLayout layoutDe, @NonNull LinearLayout layoutEn, @NonNull LinearLayout layoutEs,
      @NonNull LinearLayout layoutKo, @NonNull FrameLayout layoutLanguage,
      @NonNull LinearLayout layoutPt, @NonNull LinearLayout layoutRu, @NonNull TextView tvDe,
      @NonNull TextView tvEn, @NonNull TextView tvEs, @NonNull TextView tvKo,
      @NonNull TextView tvPt, @NonNull TextView tvRu) {
    this.rootView = rootView;
    this.ivDe = ivDe;
    this.ivEn = ivEn;
    this.ivEs = ivEs;
    this.ivKo = ivKo;
    this.ivPt = ivPt;
    this.ivRu = ivRu;
    this.layoutDe = layoutDe;
    this.layoutEn = layoutEn;
    this.layoutEs = layoutEs;
    this.layoutKo = layoutKo;
    this.layoutLanguage = layoutLanguage;
    this.layoutPt = layoutPt;
    this.layoutRu = layoutRu;
    this.tvDe = tvDe;
    this.tvEn = tvEn;
    this.tvEs = tvEs;
    this.tvKo = tvKo;
    this.tvPt = tvPt;
    this.tvRu = tvRu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyProfileDropDownLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree: parent is null, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyProfileDropDownLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind requires.
    // With a non-null parent, the root's layout params still come from that parent.
    View root = inflater.inflate(R.layout.layout_my_profile_drop_down_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyProfileDropDownLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first and breaks out of this labeled block on null, so
    // after the block id names the failing view. The successful path leaves through the return
    // inside the block.
    missingId: {
      id = R.id.iv_de;
      ImageView ivDe = ViewBindings.findChildViewById(rootView, id);
      if (ivDe == null) {
        break missingId;
      }

      id = R.id.iv_en;
      ImageView ivEn = ViewBindings.findChildViewById(rootView, id);
      if (ivEn == null) {
        break missingId;
      }

      id = R.id.iv_es;
      ImageView ivEs = ViewBindings.findChildViewById(rootView, id);
      if (ivEs == null) {
        break missingId;
      }

      id = R.id.iv_ko;
      ImageView ivKo = ViewBindings.findChildViewById(rootView, id);
      if (ivKo == null) {
        break missingId;
      }

      id = R.id.iv_pt;
      ImageView ivPt = ViewBindings.findChildViewById(rootView, id);
      if (ivPt == null) {
        break missingId;
      }

      id = R.id.iv_ru;
      ImageView ivRu = ViewBindings.findChildViewById(rootView, id);
      if (ivRu == null) {
        break missingId;
      }

      id = R.id.layout_de;
      LinearLayout layoutDe = ViewBindings.findChildViewById(rootView, id);
      if (layoutDe == null) {
        break missingId;
      }

      id = R.id.layout_en;
      LinearLayout layoutEn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEn == null) {
        break missingId;
      }

      id = R.id.layout_es;
      LinearLayout layoutEs = ViewBindings.findChildViewById(rootView, id);
      if (layoutEs == null) {
        break missingId;
      }

      id = R.id.layout_ko;
      LinearLayout layoutKo = ViewBindings.findChildViewById(rootView, id);
      if (layoutKo == null) {
        break missingId;
      }

      // The cast cannot produce null, so it needs no check, and it leaves id unchanged; its
      // position among the lookups has no effect on which ID gets reported.
      FrameLayout layoutLanguage = (FrameLayout) rootView;

      id = R.id.layout_pt;
      LinearLayout layoutPt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPt == null) {
        break missingId;
      }

      id = R.id.layout_ru;
      LinearLayout layoutRu = ViewBindings.findChildViewById(rootView, id);
      if (layoutRu == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_es;
      TextView tvEs = ViewBindings.findChildViewById(rootView, id);
      if (tvEs == null) {
        break missingId;
      }

      id = R.id.tv_ko;
      TextView tvKo = ViewBindings.findChildViewById(rootView, id);
      if (tvKo == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_ru;
      TextView tvRu = ViewBindings.findChildViewById(rootView, id);
      if (tvRu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and all eighteen looked-up
      // views are non-null at this point.
      return new LayoutMyProfileDropDownLanguageBinding((FrameLayout) rootView, ivDe, ivEn, ivEs, ivKo, ivPt, ivRu, layoutDe, layoutEn, layoutEs, layoutKo, layoutLanguage, layoutPt, layoutRu, tvDe, tvEn, tvEs, tvKo, tvPt, tvRu);
    }
    // The message names the first lookup that failed. For example, if only tv_en is absent,
    // thirteen lookups pass (six images, six rows, tv_de) and the text ends in id/tv_en.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
