/*
 * Binds the layou_language layout, whose root is a FrameLayout, to typed fields. inflate creates
 * the view tree and hands its root to bind. bind looks up each required child by ID and passes
 * them all to the private constructor, and any missing child aborts with an exception naming it.
 * layoutLanguage is not looked up: it is the root itself, so it and getRoot() return the same
 * object.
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

public final class LayouLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Image, layout and text fields come in sets for the suffixes De, En, Es, Ko, Pt and Ru. Each
   * set has an iv, a layout and a tv view, and bind requires all of them.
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

  @NonNull
  public final LinearLayout layoutDe;

  @NonNull
  public final LinearLayout layoutEn;

  @NonNull
  public final LinearLayout layoutEs;

  @NonNull
  public final LinearLayout layoutKo;

  /**
   * Holds the root FrameLayout itself, not a child, so it is the same object as rootView.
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
   * The constructor is private, so instances come only from bind after every view was checked. The
   * root arrives twice, once as rootView and once as layoutLanguage.
   */
  private LayouLanguageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDe,
      @NonNull ImageView ivEn, @NonNull ImageView ivEs, @NonNull ImageView ivKo,
      @NonNull ImageView ivPt, @NonNull ImageView ivRu, @NonNull LinearLayout layoutDe,
      @NonNull LinearLayout layoutEn, @NonNull LinearLayout layoutEs, @NonNull LinearLayout layoutKo,
      @NonNull FrameLayout layoutLanguage, @NonNull LinearLayout layoutPt,
      @NonNull LinearLayout layoutRu, @NonNull TextView tvDe, @NonNull TextView tvEn,
      @NonNull TextView tvEs, @NonNull TextView tvKo, @NonNull TextView tvPt,
      @NonNull TextView tvRu) {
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
  public static LayouLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent,
    // while a non-null parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layou_language, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break. Lookups run
      // through iv_*, then layout_*, then tv_*, so if iv_pt and tv_de are both missing, iv_pt is
      // reported.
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

      // The root needs no lookup and cannot be missing, so there is no null check. The cast throws
      // ClassCastException if the view given to bind is not a FrameLayout, before the remaining
      // lookups run.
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

      return new LayouLanguageBinding((FrameLayout) rootView, ivDe, ivEn, ivEs, ivKo, ivPt, ivRu,
          layoutDe, layoutEn, layoutEs, layoutKo, layoutLanguage, layoutPt, layoutRu, tvDe, tvEn,
          tvEs, tvKo, tvPt, tvRu);
    }
    // Converts the failed numeric ID into its package:type/entry name for the message. The failure
    // is thrown as a NullPointerException, and nothing partly bound is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
