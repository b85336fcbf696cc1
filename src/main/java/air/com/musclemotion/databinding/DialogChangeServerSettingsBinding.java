/*
 * bind looks up five required child views by id and throws, naming the first one missing. The
 * inflate overloads inflate the layout unattached, add it to the parent only when asked, and then
 * bind the layout's root. The result exposes each view as a final field and the root LinearLayout
 * through getRoot.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_change_server_settings layout that code reaches.
 */
public final class DialogChangeServerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat apiEnvSwitch;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final SwitchCompat firebaseAnaliticsSwitch;

  @NonNull
  public final SwitchCompat firebaseEnvSwitch;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private DialogChangeServerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat apiEnvSwitch, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonOk, @NonNull SwitchCompat firebaseAnaliticsSwitch,
      @NonNull SwitchCompat firebaseEnvSwitch) {
    this.rootView = rootView;
    this.apiEnvSwitch = apiEnvSwitch;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.firebaseAnaliticsSwitch = firebaseAnaliticsSwitch;
    this.firebaseEnvSwitch = firebaseEnvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeServerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_change_server_settings, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeServerSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block leaves it on the view
    // that was not found.
    missingId: {
      id = R.id.api_env_switch;
      // findChildViewById searches below rootView, so rootView itself is not matched.
      SwitchCompat apiEnvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (apiEnvSwitch == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.firebase_analitics_switch;
      SwitchCompat firebaseAnaliticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firebaseAnaliticsSwitch == null) {
        break missingId;
      }

      id = R.id.firebase_env_switch;
      SwitchCompat firebaseEnvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firebaseEnvSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DialogChangeServerSettingsBinding((LinearLayout) rootView, apiEnvSwitch,
          buttonCancel, buttonOk, firebaseAnaliticsSwitch, firebaseEnvSwitch);
    }
    // getResourceName gives the full package:type/entry name; if button_ok is missing, the message
    // ends in id/button_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
