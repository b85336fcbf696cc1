/*
 * Wraps the dialog_edit_name_and_description layout and exposes a title, name and description edit
 * fields, and cancel and yes buttons as final fields. Callers get an instance through either
 * inflate overload or through bind on an already inflated view, and all routes end in bind. bind
 * checks five ids one after another and throws on the first absent one, so a returned binding
 * never holds a null view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_edit_name_and_description layout that code reaches.
 */
public final class DialogEditNameAndDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton yesBtn;

  private DialogEditNameAndDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull AppCompatEditText descriptionInput,
      @NonNull AppCompatEditText nameInput, @NonNull TextView titleView,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descriptionInput = descriptionInput;
    this.nameInput = nameInput;
    this.titleView = titleView;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameAndDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameAndDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind requires; with
    // attachToRoot true it would return parent instead. The add below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_name_and_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameAndDescriptionBinding bind(@NonNull View rootView) {
    // Lookup order is cancel_btn, description_input, name_input, title_view, yes_btn, and id is
    // reassigned before each lookup. A layout lacking both name_input and yes_btn therefore yields
    // an exception naming only name_input.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.description_input;
      AppCompatEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogEditNameAndDescriptionBinding((LinearLayout) rootView, cancelBtn,
          descriptionInput, nameInput, titleView, yesBtn);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
