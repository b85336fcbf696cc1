/*
 * Turns the fragment_introduction layout into an object holding its root LinearLayout and six
 * children: two buttons, a fragment container, a page indicator, a progress bar and a toolbar.
 * Inflating goes through bind, which resolves the ids in the fixed order button_next, button_skip,
 * fragment_container, fragments_indicator, progress, toolbar. The first id with no matching view
 * stops the lookups and is named in a NullPointerException. Otherwise the private constructor
 * stores every view in a final field.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.ViewPagerProgressIndicator;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_introduction layout that code reaches.
 */
public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSkip;

  /**
   * This is a container view for hosting fragments. The binding only holds the reference, and what
   * is placed inside is up to the caller.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ViewPagerProgressIndicator fragmentsIndicator;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonSkip,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ViewPagerProgressIndicator fragmentsIndicator, @NonNull MMProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.fragmentContainer = fragmentContainer;
    this.fragmentsIndicator = fragmentsIndicator;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the addView below attaches it only on request.
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the view that was not found, so the error names the first
    // gap in the lookup order. For a layout lacking both fragments_indicator and toolbar, only
    // fragments_indicator is reported.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_skip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragments_indicator;
      ViewPagerProgressIndicator fragmentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FragmentIntroductionBinding((LinearLayout) rootView, buttonNext, buttonSkip,
          fragmentContainer, fragmentsIndicator, progress, toolbar);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
