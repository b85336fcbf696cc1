/*
 * Binds the fragment_auto_loads layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind checks each required child in order
 * and wraps the included copy-paste bottom sheet in its own binding. It calls the private
 * constructor only after every lookup has succeeded; the first absent id ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAutoLoadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding over the included bottom-sheet view, not the view itself.
   */
  @NonNull
  public final BottomSheetCopyPasteBinding copyPasteBottomSheet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAutoLoadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull CoordinatorLayout coordinator,
      @NonNull BottomSheetCopyPasteBinding copyPasteBottomSheet, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coordinator = coordinator;
    this.copyPasteBottomSheet = copyPasteBottomSheet;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater returns the layout's own root, and a non-null parent only
    // supplies layout params. Attachment, if requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_loads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoLoadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the throw after the block reports the view that
      // failed.
      id = R.id.actionButton;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot be missing. It is set after actionButton's
      // check, so a missing actionButton is reported before the cast is tried.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.copyPasteBottomSheet;
      View copyPasteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (copyPasteBottomSheet == null) {
        break missingId;
      }
      // The included view is handed to BottomSheetCopyPasteBinding.bind, and only that binding is
      // kept.
      BottomSheetCopyPasteBinding binding_copyPasteBottomSheet = BottomSheetCopyPasteBinding.bind(copyPasteBottomSheet);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAutoLoadsBinding((CoordinatorLayout) rootView, actionButton, coordinator,
          binding_copyPasteBottomSheet, tabLayout, toolbar, toolbarTitle, viewPager);
    }
    // Example: with tabLayout absent, id is R.id.tabLayout when the break lands here, and the
    // exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
