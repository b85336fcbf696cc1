/*
 * Gives typed access to six child views of an inflated fragment_filters_without_tabs tree rooted
 * at a LinearLayout. Both inflate overloads produce the layout root and pass it to bind, which
 * looks up each id in a fixed order. bind throws, naming the first id that is absent; otherwise it
 * builds the binding through the private constructor. The fields are final, so they keep referring
 * to the views of the tree that was bound.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_filters_without_tabs layout that code reaches.
 */
public final class FragmentFiltersWithoutTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton removeAllButton;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentFiltersWithoutTabsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton clearButton,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton removeAllButton,
      @NonNull MaterialButton selectAllButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.removeAllButton = removeAllButton;
    this.selectAllButton = selectAllButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersWithoutTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersWithoutTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; when attachToParent is true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_filters_without_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersWithoutTabsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the id that failed; e.g. if remove_all_button
    // is absent, the first three lookups succeeded and the message names R.id.remove_all_button.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove_all_button;
      MaterialButton removeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllButton == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      MaterialButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFiltersWithoutTabsBinding((LinearLayout) rootView, applyButton,
          clearButton, recyclerView, removeAllButton, selectAllButton, toolbar);
    }
    // getResourceName gives the full package:type/name form, which says more in the message than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
