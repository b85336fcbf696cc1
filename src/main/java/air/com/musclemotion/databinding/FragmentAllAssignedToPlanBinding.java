/*
 * Binds the all-assigned-to-plan layout: a LinearLayout root with a toolbar and its title, a plan
 * name text, a close button, an MMProgressBar and a RecyclerView. The inflate overloads inflate
 * the layout and call bind. bind looks up each child by id, stops at the first missing one, and
 * otherwise hands all of them to the private constructor. The root is stored both as rootView and
 * as coordinator.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentAllAssignedToPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final AppCompatTextView planNameView;

  /**
   * Looked up by R.id.progress_view; the field name differs from the resource name, so search the
   * layout for progress_view.
   */
  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private FragmentAllAssignedToPlanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn, @NonNull LinearLayout coordinator,
      @NonNull AppCompatTextView planNameView, @NonNull MMProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.coordinator = coordinator;
    this.planNameView = planNameView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAssignedToPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAssignedToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent then only shapes layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_all_assigned_to_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAssignedToPlanBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view; e.g. if closeBtn
    // exists but planNameView does not, id is R.id.planNameView.
    int id;
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself becomes coordinator, and the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.planNameView;
      AppCompatTextView planNameView = ViewBindings.findChildViewById(rootView, id);
      if (planNameView == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentAllAssignedToPlanBinding((LinearLayout) rootView, closeBtn, coordinator,
          planNameView, progressView, recyclerView, toolbar, toolbarTitle);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
