/*
 * Binds the fragment_add_new_target tree: a MaterialButton, a TextInputLayout, a RecyclerView and
 * a TextInputEditText under a LinearLayout root. inflate creates the tree and calls bind, and bind
 * can also wrap a view inflated elsewhere. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding holds four
 * non-null views.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_add_new_target layout that code reaches.
 */
public final class FragmentAddNewTargetBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final TextInputLayout inputTargetLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText targetEditText;

  /**
   * Private constructor, reached only from bind.
   */
  private FragmentAddNewTargetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBtn, @NonNull TextInputLayout inputTargetLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText targetEditText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.inputTargetLayout = inputTargetLayout;
    this.recyclerView = recyclerView;
    this.targetEditText = targetEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is neither attached nor given LayoutParams from its root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind searches. The attach step
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_new_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewTargetBinding bind(@NonNull View rootView) {
    int id;
    // The order add_btn, input_target_layout, recycler_view, target_edit_text decides which ID the
    // error names when several are missing.
    missingId: {
      id = R.id.add_btn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.input_target_layout;
      // The TextInputLayout and the TextInputEditText are found by separate IDs. This lookup does
      // not check how the two views are nested.
      TextInputLayout inputTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTargetLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.target_edit_text;
      TextInputEditText targetEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetEditText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast needs a LinearLayout root.
      return new FragmentAddNewTargetBinding((LinearLayout) rootView, addBtn, inputTargetLayout,
          recyclerView, targetEditText);
    }
    // Example: if only target_edit_text is absent, the first three checks pass, id ends as
    // R.id.target_edit_text, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
