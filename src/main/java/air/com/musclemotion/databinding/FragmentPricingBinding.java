/*
 * Binds the pricing screen's layout, which has a ConstraintLayout root, and keeps one typed field
 * per required child view, so screen code sets texts, lists, tabs and buttons through fields
 * instead of lookups. Both inflate overloads inflate fragment_pricing and hand the root to bind.
 * bind looks up each ID in a fixed order and either builds the binding with every view or throws,
 * naming the first absent ID. Fields are final and set once by the private constructor, so each
 * instance refers to exactly one view hierarchy, and a new inflate or bind call yields a new
 * instance.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.CirclePageIndicator;
import air.com.musclemotion.ui.custom.SubscriptionsSelector;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPricingBinding implements ViewBinding {

  /**
   * This is the exact view passed to bind, cast to ConstraintLayout, so a layout whose root has
   * another type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws rather than build a
   * binding when any lookup yields null.
   */
  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialCardView cvTabLayout;

  @NonNull
  public final CircularProgressIndicator faqProgress;

  @NonNull
  public final CirclePageIndicator foldersDotsIndicator;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Declared as plain View, so bind accepts any view class found under iv_background_gradient;
   * every other field requires its declared class or a subclass.
   */
  @NonNull
  public final View ivBackgroundGradient;

  @NonNull
  public final ImageView ivRatingStars;

  @NonNull
  public final LinearLayout layoutFaq;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutPricing;

  /**
   * SubscriptionsSelector, like CirclePageIndicator and MMProgressBar, is one of the app's own
   * view classes, and its lookup follows the same type and presence rules as the platform views.
   */
  @NonNull
  public final SubscriptionsSelector layoutSubscriptionsSelector;

  @NonNull
  public final LinearLayout layoutTrustedUsers;

  @NonNull
  public final LinearLayout layoutUniversities;

  @NonNull
  public final LinearLayout layoutUserCurrentPlan;

  @NonNull
  public final MMProgressBar progress;

  /**
   * This class sets no adapter on the four RecyclerView fields; showing items in them is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvBullets;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final RecyclerView rvUniversities;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayoutPlan;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAppStoreReviews;

  @NonNull
  public final TextView tvAppStoreReviewsNumber;

  @NonNull
  public final TextView tvBelowButton;

  @NonNull
  public final TextView tvCountries;

  @NonNull
  public final TextView tvCountriesNumber;

  @NonNull
  public final TextView tvExercisesAnimations;

  @NonNull
  public final TextView tvExercisesAnimationsNumber;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvFeedbackNumberOnAppStore;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvRatingMaxNumber;

  @NonNull
  public final TextView tvRatingNumber;

  @NonNull
  public final TextView tvSocialMediaFollowers;

  @NonNull
  public final TextView tvSocialMediaFollowersNumber;

  @NonNull
  public final TextView tvStillHaveQuestion;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrustedUsersTitle;

  @NonNull
  public final TextView tvUniversitiesTitle;

  @NonNull
  public final TextView tvUserCurrentPlan;

  @NonNull
  public final TextView tvUserCurrentPlanValue;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Parameters follow
   * the lookup order, so adding a view means changing the field, this parameter list, its lookup
   * and the call in bind together.
   */
  private FragmentPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull MaterialCardView cvTabLayout,
      @NonNull CircularProgressIndicator faqProgress,
      @NonNull CirclePageIndicator foldersDotsIndicator, @NonNull ImageView ivBackground,
      @NonNull View ivBackgroundGradient, @NonNull ImageView ivRatingStars,
      @NonNull LinearLayout layoutFaq, @NonNull ConstraintLayout layoutFeedback,
      @NonNull FrameLayout layoutFooter, @NonNull ConstraintLayout layoutPricing,
      @NonNull SubscriptionsSelector layoutSubscriptionsSelector,
      @NonNull LinearLayout layoutTrustedUsers, @NonNull LinearLayout layoutUniversities,
      @NonNull LinearLayout layoutUserCurrentPlan, @NonNull MMProgressBar progress,
      @NonNull RecyclerView rvBullets, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvFeedback, @NonNull RecyclerView rvUniversities,
      @NonNull ScrollView scrollView, @NonNull TabLayout tabLayoutPlan,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAppStoreReviews,
      @NonNull TextView tvAppStoreReviewsNumber, @NonNull TextView tvBelowButton,
      @NonNull TextView tvCountries, @NonNull TextView tvCountriesNumber,
      @NonNull TextView tvExercisesAnimations, @NonNull TextView tvExercisesAnimationsNumber,
      @NonNull TextView tvFaqTitle, @NonNull TextView tvFeedbackNumberOnAppStore,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvRatingMaxNumber,
      @NonNull TextView tvRatingNumber, @NonNull TextView tvSocialMediaFollowers,
      @NonNull TextView tvSocialMediaFollowersNumber, @NonNull TextView tvStillHaveQuestion,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTrustedUsersTitle,
      @NonNull TextView tvUniversitiesTitle, @NonNull TextView tvUserCurrentPlan,
      @NonNull TextView tvUserCurrentPlanValue) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.cvTabLayout = cvTabLayout;
    this.faqProgress = faqProgress;
    this.foldersDotsIndicator = foldersDotsIndicator;
    this.ivBackground = ivBackground;
    this.ivBackgroundGradient = ivBackgroundGradient;
    this.ivRatingStars = ivRatingStars;
    this.layoutFaq = layoutFaq;
    this.layoutFeedback = layoutFeedback;
    this.layoutFooter = layoutFooter;
    this.layoutPricing = layoutPricing;
    this.layoutSubscriptionsSelector = layoutSubscriptionsSelector;
    this.layoutTrustedUsers = layoutTrustedUsers;
    this.layoutUniversities = layoutUniversities;
    this.layoutUserCurrentPlan = layoutUserCurrentPlan;
    this.progress = progress;
    this.rvBullets = rvBullets;
    this.rvFaq = rvFaq;
    this.rvFeedback = rvFeedback;
    this.rvUniversities = rvUniversities;
    this.scrollView = scrollView;
    this.tabLayoutPlan = tabLayoutPlan;
    this.toolbar = toolbar;
    this.tvAppStoreReviews = tvAppStoreReviews;
    this.tvAppStoreReviewsNumber = tvAppStoreReviewsNumber;
    this.tvBelowButton = tvBelowButton;
    this.tvCountries = tvCountries;
    this.tvCountriesNumber = tvCountriesNumber;
    this.tvExercisesAnimations = tvExercisesAnimations;
    this.tvExercisesAnimationsNumber = tvExercisesAnimationsNumber;
    this.tvFaqTitle = tvFaqTitle;
    this.tvFeedbackNumberOnAppStore = tvFeedbackNumberOnAppStore;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvRatingMaxNumber = tvRatingMaxNumber;
    this.tvRatingNumber = tvRatingNumber;
    this.tvSocialMediaFollowers = tvSocialMediaFollowers;
    this.tvSocialMediaFollowersNumber = tvSocialMediaFollowersNumber;
    this.tvStillHaveQuestion = tvStillHaveQuestion;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrustedUsersTitle = tvTrustedUsersTitle;
    this.tvUniversitiesTitle = tvUniversitiesTitle;
    this.tvUserCurrentPlan = tvUserCurrentPlan;
    this.tvUserCurrentPlanValue = tvUserCurrentPlanValue;
  }

  /**
   * Returns the same root object on every call; it is the view a caller attaches or returns as the
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. A non-null parent still supplies suitable layout params for that root.
    View root = inflater.inflate(R.layout.fragment_pricing, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that ask
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-parameter order, and id is assigned before each one, so a break
    // leaves it holding the failing ID. Example: if faq_progress and rv_faq are both absent, the
    // block stops at faq_progress and only that name is reported.
    missingId: {
      id = R.id.button_subscribe;
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment; a
      // view of another class under button_subscribe throws ClassCastException here rather than
      // the missing-view error.
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.cv_tab_layout;
      MaterialCardView cvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvTabLayout == null) {
        break missingId;
      }

      id = R.id.faq_progress;
      CircularProgressIndicator faqProgress = ViewBindings.findChildViewById(rootView, id);
      if (faqProgress == null) {
        break missingId;
      }

      id = R.id.folders_dots_indicator;
      CirclePageIndicator foldersDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (foldersDotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_gradient;
      // Any view class passes this check because the local is typed View; only absence breaks out.
      View ivBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.iv_rating_stars;
      ImageView ivRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingStars == null) {
        break missingId;
      }

      id = R.id.layout_faq;
      LinearLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      FrameLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_pricing;
      ConstraintLayout layoutPricing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricing == null) {
        break missingId;
      }

      id = R.id.layout_subscriptions_selector;
      // A view of another class under layout_subscriptions_selector fails with ClassCastException
      // at this assignment, the same way as the platform types.
      SubscriptionsSelector layoutSubscriptionsSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionsSelector == null) {
        break missingId;
      }

      id = R.id.layout_trusted_users;
      LinearLayout layoutTrustedUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrustedUsers == null) {
        break missingId;
      }

      id = R.id.layout_universities;
      LinearLayout layoutUniversities = ViewBindings.findChildViewById(rootView, id);
      if (layoutUniversities == null) {
        break missingId;
      }

      id = R.id.layout_user_current_plan;
      LinearLayout layoutUserCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCurrentPlan == null) {
        break missingId;
      }

      id = R.id.progress;
      // Only views beneath rootView are searched, so a view with this ID elsewhere in the window
      // is never picked up.
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_bullets;
      RecyclerView rvBullets = ViewBindings.findChildViewById(rootView, id);
      if (rvBullets == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.rv_universities;
      RecyclerView rvUniversities = ViewBindings.findChildViewById(rootView, id);
      if (rvUniversities == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is bound like any other child. Its content views are bound directly by
      // their own IDs, so finding them does not depend on going through scrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout_plan;
      // If the tabs are missing, the block stops here and the later TextView lookups are never
      // tried, so only this ID appears in the error.
      TabLayout tabLayoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_store_reviews;
      TextView tvAppStoreReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStoreReviews == null) {
        break missingId;
      }

      id = R.id.tv_app_store_reviews_number;
      TextView tvAppStoreReviewsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStoreReviewsNumber == null) {
        break missingId;
      }

      id = R.id.tv_below_button;
      TextView tvBelowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowButton == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      TextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tv_countries_number;
      TextView tvCountriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesNumber == null) {
        break missingId;
      }

      id = R.id.tv_exercises_animations;
      TextView tvExercisesAnimations = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesAnimations == null) {
        break missingId;
      }

      id = R.id.tv_exercises_animations_number;
      TextView tvExercisesAnimationsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesAnimationsNumber == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_number_on_app_store;
      TextView tvFeedbackNumberOnAppStore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNumberOnAppStore == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_max_number;
      TextView tvRatingMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_rating_number;
      TextView tvRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNumber == null) {
        break missingId;
      }

      id = R.id.tv_social_media_followers;
      TextView tvSocialMediaFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaFollowers == null) {
        break missingId;
      }

      id = R.id.tv_social_media_followers_number;
      TextView tvSocialMediaFollowersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaFollowersNumber == null) {
        break missingId;
      }

      id = R.id.tv_still_have_question;
      TextView tvStillHaveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvStillHaveQuestion == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The playback-speed dialog layout also uses tv_title, but each binding searches only
      // beneath its own root, so the two lookups never return each other's view.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trusted_users_title;
      TextView tvTrustedUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustedUsersTitle == null) {
        break missingId;
      }

      id = R.id.tv_universities_title;
      TextView tvUniversitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversitiesTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_current_plan;
      TextView tvUserCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_user_current_plan_value;
      // This is the last lookup, so when a break happens here, every earlier view was found and
      // only tv_user_current_plan_value is absent.
      TextView tvUserCurrentPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCurrentPlanValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, so a root of the
      // wrong type is reported only after every child was found.
      return new FragmentPricingBinding((ConstraintLayout) rootView, buttonSubscribe, cvTabLayout,
          faqProgress, foldersDotsIndicator, ivBackground, ivBackgroundGradient, ivRatingStars,
          layoutFaq, layoutFeedback, layoutFooter, layoutPricing, layoutSubscriptionsSelector,
          layoutTrustedUsers, layoutUniversities, layoutUserCurrentPlan, progress, rvBullets,
          rvFaq, rvFeedback, rvUniversities, scrollView, tabLayoutPlan, toolbar, tvAppStoreReviews,
          tvAppStoreReviewsNumber, tvBelowButton, tvCountries, tvCountriesNumber,
          tvExercisesAnimations, tvExercisesAnimationsNumber, tvFaqTitle, tvFeedbackNumberOnAppStore,
          tvFeedbackTitle, tvRatingMaxNumber, tvRatingNumber, tvSocialMediaFollowers,
          tvSocialMediaFollowersNumber, tvStillHaveQuestion, tvSubtitle, tvTitle,
          tvTrustedUsersTitle, tvUniversitiesTitle, tvUserCurrentPlan, tvUserCurrentPlanValue);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_title
    // gives a message ending in id/tv_title that points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception. Unless a caller catches it, a layout that lacks one of these
    // IDs stops the screen as soon as it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
