/*
 * Gives typed access to the profile_languages_list layout, which holds six language rows. Each row
 * has a button LinearLayout, a flag ImageView and a name TextView, and the root LinearLayout is
 * exposed as languagesContainer. Both inflate overloads route to bind, which performs eighteen
 * child lookups in a fixed order before the constructor runs. As a result, every field of a
 * returned binding is non-null. languagesContainer and the value of getRoot are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileLanguagesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deBtn;

  @NonNull
  public final LinearLayout enBtn;

  @NonNull
  public final LinearLayout esBtn;

  @NonNull
  public final ImageView flagDe;

  @NonNull
  public final ImageView flagEn;

  @NonNull
  public final ImageView flagEs;

  @NonNull
  public final ImageView flagKo;

  @NonNull
  public final ImageView flagPl;

  @NonNull
  public final ImageView flagRu;

  @NonNull
  public final LinearLayout koBtn;

  /**
   * Holds the root view itself rather than a separate child, so layout changes made through it
   * also affect getRoot.
   */
  @NonNull
  public final LinearLayout languagesContainer;

  @NonNull
  public final TextView nameDe;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView nameEs;

  @NonNull
  public final TextView nameKo;

  @NonNull
  public final TextView namePl;

  @NonNull
  public final TextView nameRu;

  @NonNull
  public final LinearLayout plBtn;

  @NonNull
  public final LinearLayout rusBtn;

  private ProfileLanguagesListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deBtn,
      @NonNull LinearLayout enBtn, @NonNull LinearLayout esBtn, @NonNull ImageView flagDe,
      @NonNull ImageView flagEn, @NonNull ImageView flagEs, @NonNull ImageView flagKo,
      @NonNull ImageView flagPl, @NonNull ImageView flagRu, @NonNull LinearLayout koBtn,
      @NonNull LinearLayout languagesContainer, @NonNull TextView nameDe, @NonNull TextView nameEn,
      @NonNull TextView nameEs, @NonNull TextView nameKo, @NonNull TextView namePl,
      @NonNull TextView nameRu, @NonNull LinearLayout plBtn, @NonNull LinearLayout rusBtn) {
    this.rootView = rootView;
    this.deBtn = deBtn;
    this.enBtn = enBtn;
    this.esBtn = esBtn;
    this.flagDe = flagDe;
    this.flagEn = flagEn;
    this.flagEs = flagEs;
    this.flagKo = flagKo;
    this.flagPl = flagPl;
    this.flagRu = flagRu;
    this.koBtn = koBtn;
    this.languagesContainer = languagesContainer;
    this.nameDe = nameDe;
    this.nameEn = nameEn;
    this.nameEs = nameEs;
    this.nameKo = nameKo;
    this.namePl = namePl;
    this.nameRu = nameRu;
    this.plBtn = plBtn;
    this.rusBtn = rusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing true for attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_languages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLanguagesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The lookups stop at the first one that fails, so only the earliest missing view is reported.
    // For example, if both name_en and rus_btn are absent, the message names name_en, because the
    // block breaks before rus_btn is looked up.
    missingId: {
      id = R.id.de_btn;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has the id but a different class throws ClassCastException here instead of
      // breaking out.
      LinearLayout deBtn = ViewBindings.findChildViewById(rootView, id);
      if (deBtn == null) {
        break missingId;
      }

      id = R.id.en_btn;
      LinearLayout enBtn = ViewBindings.findChildViewById(rootView, id);
      if (enBtn == null) {
        break missingId;
      }

      id = R.id.es_btn;
      LinearLayout esBtn = ViewBindings.findChildViewById(rootView, id);
      if (esBtn == null) {
        break missingId;
      }

      id = R.id.flag_de;
      ImageView flagDe = ViewBindings.findChildViewById(rootView, id);
      if (flagDe == null) {
        break missingId;
      }

      id = R.id.flag_en;
      ImageView flagEn = ViewBindings.findChildViewById(rootView, id);
      if (flagEn == null) {
        break missingId;
      }

      id = R.id.flag_es;
      ImageView flagEs = ViewBindings.findChildViewById(rootView, id);
      if (flagEs == null) {
        break missingId;
      }

      id = R.id.flag_ko;
      ImageView flagKo = ViewBindings.findChildViewById(rootView, id);
      if (flagKo == null) {
        break missingId;
      }

      id = R.id.flag_pl;
      ImageView flagPl = ViewBindings.findChildViewById(rootView, id);
      if (flagPl == null) {
        break missingId;
      }

      id = R.id.flag_ru;
      ImageView flagRu = ViewBindings.findChildViewById(rootView, id);
      if (flagRu == null) {
        break missingId;
      }

      id = R.id.ko_btn;
      LinearLayout koBtn = ViewBindings.findChildViewById(rootView, id);
      if (koBtn == null) {
        break missingId;
      }

      // This cast runs only after the first ten lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException only when every view from de_btn through ko_btn is present, and
      // otherwise the missing-id error comes first.
      LinearLayout languagesContainer = (LinearLayout) rootView;

      id = R.id.name_de;
      TextView nameDe = ViewBindings.findChildViewById(rootView, id);
      if (nameDe == null) {
        break missingId;
      }

      id = R.id.name_en;
      TextView nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.name_es;
      TextView nameEs = ViewBindings.findChildViewById(rootView, id);
      if (nameEs == null) {
        break missingId;
      }

      id = R.id.name_ko;
      TextView nameKo = ViewBindings.findChildViewById(rootView, id);
      if (nameKo == null) {
        break missingId;
      }

      id = R.id.name_pl;
      TextView namePl = ViewBindings.findChildViewById(rootView, id);
      if (namePl == null) {
        break missingId;
      }

      id = R.id.name_ru;
      TextView nameRu = ViewBindings.findChildViewById(rootView, id);
      if (nameRu == null) {
        break missingId;
      }

      id = R.id.pl_btn;
      LinearLayout plBtn = ViewBindings.findChildViewById(rootView, id);
      if (plBtn == null) {
        break missingId;
      }

      id = R.id.rus_btn;
      LinearLayout rusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rusBtn == null) {
        break missingId;
      }

      // The root is cast again for rootView, and the cast succeeds because languagesContainer
      // already passed the same cast.
      return new ProfileLanguagesListBinding((LinearLayout) rootView, deBtn, enBtn, esBtn, flagDe,
          flagEn, flagEs, flagKo, flagPl, flagRu, koBtn, languagesContainer, nameDe, nameEn, nameEs,
          nameKo, namePl, nameRu, plBtn, rusBtn);
    }
    // id still holds the last value assigned before the break. getResourceName maps it to
    // package:type/entry form, so a missing pl_btn yields a message ending in id/pl_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
