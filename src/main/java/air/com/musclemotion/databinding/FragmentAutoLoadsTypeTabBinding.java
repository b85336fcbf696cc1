/*
 * Binds the fragment_auto_loads_type_tab layout, a LinearLayout root holding one required
 * RecyclerView, to typed fields through inflate and bind.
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

public final class FragmentAutoLoadsTypeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView autoloadsRecyclerView;

  private FragmentAutoLoadsTypeTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autoloadsRecyclerView) {
    this.rootView = rootView;
    this.autoloadsRecyclerView = autoloadsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoLoadsTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoLoadsTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView attaches the root when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_auto_loads_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoLoadsTypeTabBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a null RecyclerView breaks to the
    // throw, and otherwise the binding is returned.
    missingId: {
      id = R.id.autoloadsRecyclerView;
      RecyclerView autoloadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoloadsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new FragmentAutoLoadsTypeTabBinding((LinearLayout) rootView, autoloadsRecyclerView);
    }
    // Example: if autoloadsRecyclerView is absent, id still holds R.id.autoloadsRecyclerView, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
