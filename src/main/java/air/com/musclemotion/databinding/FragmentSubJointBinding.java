/*
 * Gives typed access to the toolbar, two tab rows, tab card, pager, progress bar and portrait
 * group of one inflated layout. The inflate overloads inflate R.layout.fragment_sub_joint and
 * forward the root to bind. bind looks up the seven children in a fixed order and fails on the
 * first one that is absent. The holder only keeps references, set once in the private constructor,
 * and getRoot hands back the ConstraintLayout root.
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

public final class FragmentSubJointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group only references other views by id, but it still has to exist as a child for
   * bind to succeed.
   */
  @NonNull
  public final Group groupPortrait;

  @NonNull
  public final MMProgressBar progressBar;

  @NonNull
  public final MaterialCardView tabMaterialCard;

  @NonNull
  public final TabLayout tabParts;

  @NonNull
  public final TabLayout tabViewAndMovements;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSubJointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPortrait, @NonNull MMProgressBar progressBar,
      @NonNull MaterialCardView tabMaterialCard, @NonNull TabLayout tabParts,
      @NonNull TabLayout tabViewAndMovements, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.groupPortrait = groupPortrait;
    this.progressBar = progressBar;
    this.tabMaterialCard = tabMaterialCard;
    this.tabParts = tabParts;
    this.tabViewAndMovements = tabViewAndMovements;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubJointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, so no container-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, and parent serves only for layout params. The
    // manual addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_sub_joint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubJointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves the failing id behind. The seven checks
    // run in declaration order, so if both tabParts and toolbar are missing, only tabParts is
    // reported.
    missingId: {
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

      id = R.id.tabParts;
      TabLayout tabParts = ViewBindings.findChildViewById(rootView, id);
      if (tabParts == null) {
        break missingId;
      }

      id = R.id.tab_view_and_movements;
      TabLayout tabViewAndMovements = ViewBindings.findChildViewById(rootView, id);
      if (tabViewAndMovements == null) {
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

      // Only reached when all seven lookups succeed, and the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSubJointBinding((ConstraintLayout) rootView, groupPortrait, progressBar,
          tabMaterialCard, tabParts, tabViewAndMovements, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
