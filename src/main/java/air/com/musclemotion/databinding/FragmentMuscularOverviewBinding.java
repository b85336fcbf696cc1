/*
 * Binds the muscular-overview layout. Its references are the root ConstraintLayout, constraint
 * groups for portrait and landscape, a progress bar, a tab card, two tab strips, a toolbar and a
 * ViewPager2. inflate builds the tree and delegates to bind, which resolves the children in order.
 * bind throws on the first missing required one. group_landscape is the only lookup whose absence
 * is allowed; its field is then left null. The container field is the root itself, not a child.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMuscularOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * May be null when the inflated layout has no group_landscape, so callers must check it before
   * use.
   */
  @Nullable
  public final Group groupLandscape;

  @NonNull
  public final Group groupPortrait;

  @NonNull
  public final MMProgressBar progressBar;

  @NonNull
  public final MaterialCardView tabMaterialCard;

  @NonNull
  public final TabLayout tabOriginAndMovements;

  @NonNull
  public final TabLayout tabParts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMuscularOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @Nullable Group groupLandscape,
      @NonNull Group groupPortrait, @NonNull MMProgressBar progressBar,
      @NonNull MaterialCardView tabMaterialCard, @NonNull TabLayout tabOriginAndMovements,
      @NonNull TabLayout tabParts, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.groupLandscape = groupLandscape;
    this.groupPortrait = groupPortrait;
    this.progressBar = progressBar;
    this.tabMaterialCard = tabMaterialCard;
    this.tabOriginAndMovements = tabOriginAndMovements;
    this.tabParts = tabParts;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMuscularOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuscularOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's root instead of the parent.
    // Attaching, if requested, is done afterward, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_muscular_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuscularOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing required view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast rather than looked up. findChildViewById searches the root's
      // descendants, so it would not return the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // No null check follows this lookup, so a missing group is passed on as null. id is
      // overwritten by the next lookup, which means group_landscape can never be the name
      // reported.
      id = R.id.group_landscape;
      Group groupLandscape = ViewBindings.findChildViewById(rootView, id);

      id = R.id.group_portrait;
      Group groupPortrait = ViewBindings.findChildViewById(rootView, id);
      if (groupPortrait == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MMProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_material_card;
      MaterialCardView tabMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterialCard == null) {
        break missingId;
      }

      id = R.id.tab_origin_and_movements;
      TabLayout tabOriginAndMovements = ViewBindings.findChildViewById(rootView, id);
      if (tabOriginAndMovements == null) {
        break missingId;
      }

      id = R.id.tabParts;
      TabLayout tabParts = ViewBindings.findChildViewById(rootView, id);
      if (tabParts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as container. The exception below is
      // reached only through a break from a required lookup.
      return new FragmentMuscularOverviewBinding((ConstraintLayout) rootView, container,
          groupLandscape, groupPortrait, progressBar, tabMaterialCard, tabOriginAndMovements,
          tabParts, toolbar, viewPager);
    }
    // id still holds the id of the required view that failed; it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
