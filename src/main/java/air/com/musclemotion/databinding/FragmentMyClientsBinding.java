/*
 * Binds the client-list layout, whose root is a RelativeLayout, to typed references. These are a
 * count text and its container, an empty-state layout, a search field and its input layout, an
 * ordering control, a progress view, the list, a swipe-refresh container and an update button.
 * bind looks up all ten children in order. The first missing one stops construction with an
 * exception naming it; otherwise every reference is fixed in the new object. inflate only creates
 * the tree and delegates to bind.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.OrderByView;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyClientsBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type. bind casts the inflated root to
   * match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView clientsCountInfoView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Looked up separately from inputLayout below. Both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final OrderByView orderByView;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialButton updateNow;

  @NonNull
  public final LinearLayout usersCount;

  private FragmentMyClientsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView clientsCountInfoView, @NonNull LinearLayout emptyView,
      @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout inputLayout,
      @NonNull OrderByView orderByView, @NonNull MMProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull MaterialButton updateNow, @NonNull LinearLayout usersCount) {
    this.rootView = rootView;
    this.clientsCountInfoView = clientsCountInfoView;
    this.emptyView = emptyView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.orderByView = orderByView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.updateNow = updateNow;
    this.usersCount = usersCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; pass a
    // container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the view handed to bind is the layout's RelativeLayout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_clients, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing required view can be reported by name.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out of this block with id
    // still set. For example, if the first five children are found but progress_view is missing,
    // id equals R.id.progress_view. recyclerView, swipeContainer, updateNow and usersCount are
    // then never searched, and the exception names progress_view.
    missingId: {
      id = R.id.clientsCountInfoView;
      AppCompatTextView clientsCountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clientsCountInfoView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.orderByView;
      OrderByView orderByView = ViewBindings.findChildViewById(rootView, id);
      if (orderByView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.updateNow;
      MaterialButton updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.usersCount;
      LinearLayout usersCount = ViewBindings.findChildViewById(rootView, id);
      if (usersCount == null) {
        break missingId;
      }

      // Reached only when all ten children are found. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentMyClientsBinding((RelativeLayout) rootView, clientsCountInfoView,
          emptyView, inputEditText, inputLayout, orderByView, progressView, recyclerView,
          swipeContainer, updateNow, usersCount);
    }
    // Resolves the id of the first missing view to its package:type/name string, so the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
