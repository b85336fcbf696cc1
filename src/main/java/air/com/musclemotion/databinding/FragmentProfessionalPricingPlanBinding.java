/*
 * Holds typed references to the views of fragment_professional_pricing_plan, whose root is a
 * ScrollView. The nine children are two PlanCardView buttons, a ViewPager2, a contact button with
 * three contact text lines, a toggle title and a plain View named bottomYellowLine. inflate builds
 * the view tree and passes its root to bind. Bind resolves the nine children by id in a fixed
 * order and stops with an exception at the first one that is absent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.pricing.PlanCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentProfessionalPricingPlanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bottomYellowLine;

  @NonNull
  public final PlanCardView businessBtn;

  @NonNull
  public final AppCompatTextView contactButton;

  @NonNull
  public final AppCompatTextView contactFirstLine;

  @NonNull
  public final AppCompatTextView contactSecondLine;

  @NonNull
  public final AppCompatTextView contactThirdLine;

  @NonNull
  public final PlanCardView proBtn;

  @NonNull
  public final ViewPager2 professionalViewPager;

  @NonNull
  public final AppCompatTextView toggleProTitle;

  private FragmentProfessionalPricingPlanBinding(@NonNull ScrollView rootView,
      @NonNull View bottomYellowLine, @NonNull PlanCardView businessBtn,
      @NonNull AppCompatTextView contactButton, @NonNull AppCompatTextView contactFirstLine,
      @NonNull AppCompatTextView contactSecondLine, @NonNull AppCompatTextView contactThirdLine,
      @NonNull PlanCardView proBtn, @NonNull ViewPager2 professionalViewPager,
      @NonNull AppCompatTextView toggleProTitle) {
    this.rootView = rootView;
    this.bottomYellowLine = bottomYellowLine;
    this.businessBtn = businessBtn;
    this.contactButton = contactButton;
    this.contactFirstLine = contactFirstLine;
    this.contactSecondLine = contactSecondLine;
    this.contactThirdLine = contactThirdLine;
    this.proBtn = proBtn;
    this.professionalViewPager = professionalViewPager;
    this.toggleProTitle = toggleProTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionalPricingPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionalPricingPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent,
    // while inflate still returns the ScrollView itself for bind.
    View root = inflater.inflate(R.layout.fragment_professional_pricing_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionalPricingPlanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path after it,
    // instead of repeating the throw nine times.
    missingId: {
      id = R.id.bottomYellowLine;
      View bottomYellowLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomYellowLine == null) {
        break missingId;
      }

      id = R.id.businessBtn;
      // findChildViewById is generic, so the result is cast to the declared PlanCardView type. A
      // view of another class under this id fails with ClassCastException.
      PlanCardView businessBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessBtn == null) {
        break missingId;
      }

      id = R.id.contactButton;
      AppCompatTextView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contactFirstLine;
      AppCompatTextView contactFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (contactFirstLine == null) {
        break missingId;
      }

      id = R.id.contactSecondLine;
      AppCompatTextView contactSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (contactSecondLine == null) {
        break missingId;
      }

      id = R.id.contactThirdLine;
      AppCompatTextView contactThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (contactThirdLine == null) {
        break missingId;
      }

      id = R.id.proBtn;
      PlanCardView proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.professionalViewPager;
      ViewPager2 professionalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (professionalViewPager == null) {
        break missingId;
      }

      id = R.id.toggleProTitle;
      AppCompatTextView toggleProTitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleProTitle == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout root is of another type.
      return new FragmentProfessionalPricingPlanBinding((ScrollView) rootView, bottomYellowLine,
          businessBtn, contactButton, contactFirstLine, contactSecondLine, contactThirdLine, proBtn,
          professionalViewPager, toggleProTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
    // Otherwise the message ends in the name, e.g. package:id/proBtn when proBtn is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
