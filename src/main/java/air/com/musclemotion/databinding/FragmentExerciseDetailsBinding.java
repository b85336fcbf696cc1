/*
 * Binds the views of the exercise details layout to typed fields, so callers can use them without
 * doing their own lookups. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id, fails fast on the first required view that is absent, and builds an
 * immutable holder. Fields marked nullable are looked up without a check and stay null when the
 * inflated layout lacks them, so callers must test them before use. A nested binding for the
 * coming-soon block is built only when that block is present.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExerciseDetailsBinding implements ViewBinding {
  /**
   * Holds the same reference as container, since both come from casting the root view. It is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView activeMuscleContainer;

  @NonNull
  public final AppCompatImageView activeMuscleImage;

  @NonNull
  public final AppCompatTextView activeMuscleText;

  @NonNull
  public final MaterialCardView alternativeExercisesContainer;

  @NonNull
  public final AppCompatImageView alternativeExercisesImage;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it.
   */
  @Nullable
  public final MaterialButton buttonWorkoutAddExercise;

  /**
   * This is not a child lookup but the root view itself cast to ConstraintLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final AppCompatTextView exerciseDescription;

  @NonNull
  public final MaterialCardView exerciseDescriptionContainer;

  @NonNull
  public final AppCompatImageView expandMoreDetailsImage;

  @NonNull
  public final AppCompatImageView lengtheningCircle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nullable like the other unchecked lookups, so test it before showing or hiding it.
   */
  @Nullable
  public final MMProgressBar progress;

  @NonNull
  public final AppCompatImageView stabilizersCircle;

  @NonNull
  public final AppCompatImageView synergistsCircle;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final MaterialCardView tabLayoutWrapper;

  @NonNull
  public final AppCompatImageView targetMuscleCircle;

  @Nullable
  public final MaterialToolbar toolbarVideo;

  /**
   * Holds a child binding that wraps the coming-soon block rather than a plain view. It is null
   * when that block is not in the inflated tree.
   */
  @Nullable
  public final TranslationComingSoonViewBinding translationComingSoonLayout;

  /**
   * The constructor is private, so instances come only from inflate or bind. Those paths reach it
   * only after every required view has been found.
   */
  private FragmentExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView activeMuscleContainer,
      @NonNull AppCompatImageView activeMuscleImage, @NonNull AppCompatTextView activeMuscleText,
      @NonNull MaterialCardView alternativeExercisesContainer,
      @NonNull AppCompatImageView alternativeExercisesImage,
      @Nullable MaterialButton buttonWorkoutAddExercise, @NonNull ConstraintLayout container,
      @NonNull TabLayout dotsTabLayout, @NonNull AppCompatTextView exerciseDescription,
      @NonNull MaterialCardView exerciseDescriptionContainer,
      @NonNull AppCompatImageView expandMoreDetailsImage,
      @NonNull AppCompatImageView lengtheningCircle, @NonNull ViewPager2 pager,
      @Nullable MMProgressBar progress, @NonNull AppCompatImageView stabilizersCircle,
      @NonNull AppCompatImageView synergistsCircle, @NonNull TabLayout tabLayout,
      @Nullable MaterialCardView tabLayoutWrapper, @NonNull AppCompatImageView targetMuscleCircle,
      @Nullable MaterialToolbar toolbarVideo,
      @Nullable TranslationComingSoonViewBinding translationComingSoonLayout) {
    this.rootView = rootView;
    this.activeMuscleContainer = activeMuscleContainer;
    this.activeMuscleImage = activeMuscleImage;
    this.activeMuscleText = activeMuscleText;
    this.alternativeExercisesContainer = alternativeExercisesContainer;
    this.alternativeExercisesImage = alternativeExercisesImage;
    this.buttonWorkoutAddExercise = buttonWorkoutAddExercise;
    this.container = container;
    this.dotsTabLayout = dotsTabLayout;
    this.exerciseDescription = exerciseDescription;
    this.exerciseDescriptionContainer = exerciseDescriptionContainer;
    this.expandMoreDetailsImage = expandMoreDetailsImage;
    this.lengtheningCircle = lengtheningCircle;
    this.pager = pager;
    this.progress = progress;
    this.stabilizersCircle = stabilizersCircle;
    this.synergistsCircle = synergistsCircle;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.targetMuscleCircle = targetMuscleCircle;
    this.toolbarVideo = toolbarVideo;
    this.translationComingSoonLayout = translationComingSoonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach, so the returned
    // root is the layout's own root and not the parent. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_exercise_details, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh root, so a layout missing a required id fails here before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // This labeled block is left by a break whenever a required lookup returns null. The break
    // skips the return, and id still holds that view's id.
    missingId: {
      // id is set before every lookup, optional ones included, so after a break it names exactly
      // the missing view. For example, if activeMuscleImage is absent, the break happens with id
      // equal to R.id.activeMuscleImage, and the error message names that resource.
      id = R.id.activeMuscleContainer;
      MaterialCardView activeMuscleContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeMuscleContainer == null) {
        break missingId;
      }

      id = R.id.activeMuscleImage;
      AppCompatImageView activeMuscleImage = ViewBindings.findChildViewById(rootView, id);
      if (activeMuscleImage == null) {
        break missingId;
      }

      id = R.id.activeMuscleText;
      AppCompatTextView activeMuscleText = ViewBindings.findChildViewById(rootView, id);
      if (activeMuscleText == null) {
        break missingId;
      }

      id = R.id.alternativeExercisesContainer;
      MaterialCardView alternativeExercisesContainer = ViewBindings.findChildViewById(rootView, id);
      if (alternativeExercisesContainer == null) {
        break missingId;
      }

      id = R.id.alternativeExercisesImage;
      AppCompatImageView alternativeExercisesImage = ViewBindings.findChildViewById(rootView, id);
      if (alternativeExercisesImage == null) {
        break missingId;
      }

      // Optional lookup with no null check, so an absent button leaves the field null and binding
      // goes on.
      id = R.id.button_workout_add_exercise;
      MaterialButton buttonWorkoutAddExercise = ViewBindings.findChildViewById(rootView, id);

      // findChildViewById searches below the root, not the root itself, so the root container is
      // obtained by a cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dots_tab_layout;
      TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsTabLayout == null) {
        break missingId;
      }

      id = R.id.exerciseDescription;
      AppCompatTextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescription == null) {
        break missingId;
      }

      id = R.id.exerciseDescriptionContainer;
      MaterialCardView exerciseDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.expandMoreDetailsImage;
      AppCompatImageView expandMoreDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (expandMoreDetailsImage == null) {
        break missingId;
      }

      id = R.id.lengtheningCircle;
      AppCompatImageView lengtheningCircle = ViewBindings.findChildViewById(rootView, id);
      if (lengtheningCircle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      // Optional progress bar; if it is missing, binding is not aborted.
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stabilizersCircle;
      AppCompatImageView stabilizersCircle = ViewBindings.findChildViewById(rootView, id);
      if (stabilizersCircle == null) {
        break missingId;
      }

      id = R.id.synergistsCircle;
      AppCompatImageView synergistsCircle = ViewBindings.findChildViewById(rootView, id);
      if (synergistsCircle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutWrapper;
      // Optional wrapper, unlike tab_layout just above, which is required.
      MaterialCardView tabLayoutWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.targetMuscleCircle;
      AppCompatImageView targetMuscleCircle = ViewBindings.findChildViewById(rootView, id);
      if (targetMuscleCircle == null) {
        break missingId;
      }

      id = R.id.toolbar_video;
      // Optional toolbar that stays null when absent.
      MaterialToolbar toolbarVideo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.translation_coming_soon_layout;
      View translationComingSoonLayout = ViewBindings.findChildViewById(rootView, id);
      TranslationComingSoonViewBinding translationComingSoonLayoutBinding;
      // The child binding is built only from a view that was found, so
      // TranslationComingSoonViewBinding.bind is never called with null.
      if (translationComingSoonLayout != null) {
        translationComingSoonLayoutBinding = TranslationComingSoonViewBinding.bind(translationComingSoonLayout);
      }
      else {
        translationComingSoonLayoutBinding = null;
      }

      // Reached only when every required lookup succeeded. rootView is cast again for the private
      // root field.
      return new FragmentExerciseDetailsBinding((ConstraintLayout) rootView,
          activeMuscleContainer, activeMuscleImage, activeMuscleText, alternativeExercisesContainer,
          alternativeExercisesImage, buttonWorkoutAddExercise, container, dotsTabLayout,
          exerciseDescription, exerciseDescriptionContainer, expandMoreDetailsImage,
          lengtheningCircle, pager, progress, stabilizersCircle, synergistsCircle, tabLayout,
          tabLayoutWrapper, targetMuscleCircle, toolbarVideo, translationComingSoonLayoutBinding);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
