/*
 * Binds the languages_selector layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind. bind finds each required child by ID and passes them all to the private
 * constructor. Every path ends in bind, which either returns an instance with all child fields
 * filled or throws. The root must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguagesSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button, flag and name fields come in sets for the suffixes De, En, Es, Ko, Pl and Ru, and the
   * Ru button is named rusBtn. bind requires every one of them to exist.
   */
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
   * These four views belong to no single suffix. Like the rest they are required, so a layout
   * lacking any of them makes bind throw.
   */
  @NonNull
  public final ImageView languageClickable;

  @NonNull
  public final TextView languageClickableName;

  @NonNull
  public final View languageOverlay;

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

  /**
   * The constructor is private, so bind is the only way to create a binding, and every argument
   * has been checked for null before it gets here. It only assigns fields and performs no lookup.
   */
  private LanguagesSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout deBtn,
      @NonNull LinearLayout enBtn, @NonNull LinearLayout esBtn, @NonNull ImageView flagDe,
      @NonNull ImageView flagEn, @NonNull ImageView flagEs, @NonNull ImageView flagKo,
      @NonNull ImageView flagPl, @NonNull ImageView flagRu, @NonNull LinearLayout koBtn,
      @NonNull ImageView languageClickable, @NonNull TextView languageClickableName,
      @NonNull View languageOverlay, @NonNull LinearLayout languagesContainer,
      @NonNull TextView nameDe, @NonNull TextView nameEn, @NonNull TextView nameEs,
      @NonNull TextView nameKo, @NonNull TextView namePl, @NonNull TextView nameRu,
      @NonNull LinearLayout plBtn, @NonNull LinearLayout rusBtn) {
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
    this.languageClickable = languageClickable;
    this.languageClickableName = languageClickableName;
    this.languageOverlay = languageOverlay;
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
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed to match the cast done there.
    return rootView;
  }

  @NonNull
  public static LanguagesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.languages_selector, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after any break it still holds the ID that failed. The
      // checks run in this fixed order, so if flag_en and name_ru are both absent, the error names
      // flag_en.
      id = R.id.de_btn;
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

      id = R.id.language_clickable;
      ImageView languageClickable = ViewBindings.findChildViewById(rootView, id);
      if (languageClickable == null) {
        break missingId;
      }

      id = R.id.language_clickable_name;
      TextView languageClickableName = ViewBindings.findChildViewById(rootView, id);
      if (languageClickableName == null) {
        break missingId;
      }

      id = R.id.language_overlay;
      View languageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (languageOverlay == null) {
        break missingId;
      }

      id = R.id.languages_container;
      LinearLayout languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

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

      // This is reached only when every lookup succeeded. The cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new LanguagesSelectorBinding((ConstraintLayout) rootView, deBtn, enBtn, esBtn, flagDe,
          flagEn, flagEs, flagKo, flagPl, flagRu, koBtn, languageClickable, languageClickableName,
          languageOverlay, languagesContainer, nameDe, nameEn, nameEs, nameKo, namePl, nameRu,
          plBtn, rusBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the XML ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
