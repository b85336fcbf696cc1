/*
 * Turns the fragment_how_many_clients layout into an object holding its root LinearLayout, a
 * MaterialCheckBox and a RecyclerView. inflate creates the view tree and passes it to bind, which
 * finds both children by id in that order and throws if either is missing.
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

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the views of the fragment_how_many_clients layout that code reaches.
 */
public final class FragmentHowManyClientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxDontHaveClients;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHowManyClientsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBoxDontHaveClients, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkBoxDontHaveClients = checkBoxDontHaveClients;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowManyClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowManyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params on the root without adding it. The add
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_how_many_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowManyClientsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view. If
    // check_box_dont_have_clients is found but recycler_view is not, the message names
    // recycler_view. If the checkbox is missing, recycler_view is never checked.
    missingId: {
      id = R.id.check_box_dont_have_clients;
      MaterialCheckBox checkBoxDontHaveClients = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDontHaveClients == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHowManyClientsBinding((LinearLayout) rootView, checkBoxDontHaveClients,
          recyclerView);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
