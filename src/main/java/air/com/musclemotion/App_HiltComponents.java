/*
 * Declares the app's dependency-injection graph as a tree of Dagger components nested in one
 * holder class, with SingletonC as the root. The builder modules at the top each attach one child
 * subcomponent to whichever parent lists them, and bind that child's builder to the generic
 * builder type that Hilt's component managers ask for. That yields SingletonC over
 * ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over
 * FragmentC and ViewC, and FragmentC over ViewWithFragmentC. Each component implements the
 * injector interfaces of the Android classes it fills in, plus entry points through which the
 * managers reach child builders. Bindings flow downward only: a child sees every binding of its
 * ancestors but never the reverse, and a scoped binding lives once per instance of the component
 * carrying that scope.
 */
package air.com.musclemotion;

import air.com.musclemotion.di.AppModule;
import air.com.musclemotion.di.CoroutineScopeModule;
import air.com.musclemotion.di.DatabaseModule;
import air.com.musclemotion.di.DatasourceModule;
import air.com.musclemotion.di.NetworkModule;
import air.com.musclemotion.di.RepositoryModule;
import air.com.musclemotion.di.ServiceModule;
import air.com.musclemotion.di.UseCaseModule;
import air.com.musclemotion.di.UtilitiesEntryPoint;
import air.com.musclemotion.service.RemoveSavedWorker_HiltModule;
import air.com.musclemotion.service.VideoDownloadingService_GeneratedInjector;
import air.com.musclemotion.ui.StrengthMainActivity_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.AnatomyFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.AnatomyViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.bones.BonesFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.bones.BonesViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointSharedViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.SubJointActionFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoBottomSheetFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.AnatomySearchBottomSheetFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.AnatomySearchViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.muscles.MusclesFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.muscles.MusclesViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewSharedViewModel_HiltModules;
import air.com.musclemotion.ui.anatomy.muscles.overview.action.ActionFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionFragment_GeneratedInjector;
import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionViewModel_HiltModules;
import air.com.musclemotion.ui.base.BaseSocialAuthFragment_GeneratedInjector;
import air.com.musclemotion.ui.base.EditNameAndDescriptionDialogFragment_GeneratedInjector;
import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment_GeneratedInjector;
import air.com.musclemotion.ui.collections.MyCollectionsFragment_GeneratedInjector;
import air.com.musclemotion.ui.collections.MyCollectionsViewModel_HiltModules;
import air.com.musclemotion.ui.collections.bottom_sheet.SaveBottomSheetDialog_GeneratedInjector;
import air.com.musclemotion.ui.collections.bottom_sheet.SaveBottomSheetViewModel_HiltModules;
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment_GeneratedInjector;
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderLandscapeDialog_GeneratedInjector;
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderViewModel_HiltModules;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment_GeneratedInjector;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderViewModel_HiltModules;
import air.com.musclemotion.ui.collections.downloads.DownloadsFragment_GeneratedInjector;
import air.com.musclemotion.ui.collections.downloads.DownloadsViewModel_HiltModules;
import air.com.musclemotion.ui.collections.saved.SavedFragment_GeneratedInjector;
import air.com.musclemotion.ui.collections.saved.SavedViewModel_HiltModules;
import air.com.musclemotion.ui.create_plan.CreatePlanFragment_GeneratedInjector;
import air.com.musclemotion.ui.create_plan.CreatePlanViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.ExercisesFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.ExercisesSharedViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsSharedViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesBottomSheetDialog_GeneratedInjector;
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesSharedViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.ActiveMusclesPreviewFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.tab.ActiveMuscleListTabFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises.AlternativeExercisesBottomSheetDialog_GeneratedInjector;
import air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider.WorkoutExerciseSliderFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.muscle_exercises.MuscleExercisesFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.muscle_exercises.MuscleExercisesViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.SelectedExercisesForWorkoutBottomSheet_GeneratedInjector;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.SelectedExercisesForWorkoutViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises.SelectExercisesFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises.SelectExercisesViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.SelectSavedExercisesFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.SelectSavedExercisesViewModel_HiltModules;
import air.com.musclemotion.ui.exercises.tabs.all_exercises.AllExercisesFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet.AllFiltersChipsBottomSheetDialog_GeneratedInjector;
import air.com.musclemotion.ui.exercises.tabs.muscles.ExercisesMusclesFragment_GeneratedInjector;
import air.com.musclemotion.ui.exercises.tabs.muscles.ExercisesMusclesViewModel_HiltModules;
import air.com.musclemotion.ui.forgot_credentials.ForgotCredentialsViewModel_HiltModules;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment_GeneratedInjector;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment_GeneratedInjector;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordViewModel_HiltModules;
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment_GeneratedInjector;
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeViewModel_HiltModules;
import air.com.musclemotion.ui.home.HomeFragment_GeneratedInjector;
import air.com.musclemotion.ui.home.HomeViewModel_HiltModules;
import air.com.musclemotion.ui.home.home_details.HomeDetailsFragment_GeneratedInjector;
import air.com.musclemotion.ui.home.home_details.HomeDetailsViewModel_HiltModules;
import air.com.musclemotion.ui.login.LoginFragment_GeneratedInjector;
import air.com.musclemotion.ui.login.LoginViewModel_HiltModules;
import air.com.musclemotion.ui.login.dialog.ChangeServerSettingsDialogFragment_GeneratedInjector;
import air.com.musclemotion.ui.login.dialog.ChangeServerSettingsViewModel_HiltModules;
import air.com.musclemotion.ui.offline.DownloadsOfflineFragment_GeneratedInjector;
import air.com.musclemotion.ui.offline.DownloadsOfflineViewModel_HiltModules;
import air.com.musclemotion.ui.onboarding.IntroductionFragment_GeneratedInjector;
import air.com.musclemotion.ui.onboarding.IntroductionSharedViewModel_HiltModules;
import air.com.musclemotion.ui.onboarding.loading.OnboardingLoadingFragment_GeneratedInjector;
import air.com.musclemotion.ui.onboarding.loading.OnboardingLoadingViewModel_HiltModules;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment_GeneratedInjector;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferSharedViewModel_HiltModules;
import air.com.musclemotion.ui.positive_experience.one_time_offer.tab.OneTimeOfferTabFragment_GeneratedInjector;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment_GeneratedInjector;
import air.com.musclemotion.ui.positive_experience.rating.RatingViewModel_HiltModules;
import air.com.musclemotion.ui.pricing.BasePricingPlanFragment_GeneratedInjector;
import air.com.musclemotion.ui.pricing.PricingPlansContainerFragment_GeneratedInjector;
import air.com.musclemotion.ui.pricing.PricingPlansFragment_GeneratedInjector;
import air.com.musclemotion.ui.pricing.PricingPlansSharedViewModel_HiltModules;
import air.com.musclemotion.ui.pricing.pages.individual.IndividualPricingPlanFragment_GeneratedInjector;
import air.com.musclemotion.ui.pricing.pages.professional.ProfessionalPricingPlanFragment_GeneratedInjector;
import air.com.musclemotion.ui.pricing.redesign.PricingFragment_GeneratedInjector;
import air.com.musclemotion.ui.pricing.redesign.PricingViewModel_HiltModules;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment_GeneratedInjector;
import air.com.musclemotion.ui.sale_popup.SalePopupViewModel_HiltModules;
import air.com.musclemotion.ui.search.SearchFragment_GeneratedInjector;
import air.com.musclemotion.ui.search.SearchViewModel_HiltModules;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.ProfileAndSettingsViewModel_HiltModules;
import air.com.musclemotion.ui.settings.ProfileFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.ProfileViewModel_HiltModules;
import air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesViewModel_HiltModules;
import air.com.musclemotion.ui.settings.faq.FaqFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.faq.FaqViewModel_HiltModules;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.my_profile.MyProfileViewModel_HiltModules;
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordViewModel_HiltModules;
import air.com.musclemotion.ui.settings.my_profile.dialog.confirm_password.ReEnterPasswordDialogFragment_GeneratedInjector;
import air.com.musclemotion.ui.settings.my_profile.dialog.confirm_password.ReEnterPasswordViewModel_HiltModules;
import air.com.musclemotion.ui.signup.SignUpFragment_GeneratedInjector;
import air.com.musclemotion.ui.signup.SignUpViewModel_HiltModules;
import air.com.musclemotion.ui.signup.sign_up_with_email.SignUpWithEmailFragment_GeneratedInjector;
import air.com.musclemotion.ui.signup.sign_up_with_email.SignUpWithEmailViewModel_HiltModules;
import air.com.musclemotion.ui.splash.SplashFragmentViewModel_HiltModules;
import air.com.musclemotion.ui.splash.SplashFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.TheoryFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.TheoryViewModel_HiltModules;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedViewModel_HiltModules;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.sub_category.SubCategorySharedViewModel_HiltModules;
import air.com.musclemotion.ui.theory.sub_category.tab.SubCategoryFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.video.VideoFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.video.VideoViewModel_HiltModules;
import air.com.musclemotion.ui.theory.video.bottom_sheet.PlaybackSpeedDialogFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment_GeneratedInjector;
import air.com.musclemotion.ui.theory.video.player.VideoPlayerViewModel_HiltModules;
import air.com.musclemotion.ui.web_view.WebViewFragment_GeneratedInjector;
import air.com.musclemotion.ui.welcome.WelcomeFragment_GeneratedInjector;
import air.com.musclemotion.ui.welcome.WelcomeViewModel_HiltModules;
import air.com.musclemotion.ui.workout.WorkoutViewModel_HiltModules;
import air.com.musclemotion.ui.workout.WorkoutsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.AddNumberOfRepsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.add_auto_load.pages.choose_target.AddTargetFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.add_auto_load.pages.choose_type.AddTypeFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.AssignPlansForTraineeFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.AssignPlansForTraineeViewModel_HiltModules;
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.MMLoadsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.ChooseTargetFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.ChooseAutoLoadTypeFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.AutoLoadsTypeTabFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.ChoosePlansForTraineeFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.ChoosePlansForTraineeSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.BaseAddPlanFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_mm_plans.AddMMPlansFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.choose_plans_for_trainee.tab.add_my_plans.AddMyPlansFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_information.BaseCameraUtilsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_information.ClientInformationFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_information.ClientInformationViewModel_HiltModules;
import air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.client_plan_to_assign.ClientPlanSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout.ClientSelectedWorkoutFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout.ClientSelectedWorkoutViewModel_HiltModules;
import air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.ClientPlanDetailsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs.ClientPlanCalendarFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs.ClientPlanWorkoutListFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.create_edit_workout.CreateEditWorkoutFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.create_edit_workout.CreateEditWorkoutViewModel_HiltModules;
import air.com.musclemotion.ui.workout.create_trainee.contacts.AddNewTraineeContactFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.create_trainee.contacts.AddNewTraineeContactViewModel_HiltModules;
import air.com.musclemotion.ui.workout.create_trainee.personal_info.PersonalInfoFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.create_trainee.personal_info.PersonalInfoViewModel_HiltModules;
import air.com.musclemotion.ui.workout.edit_client.ClientEditFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.edit_client.ClientEditSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.PlansListFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.edit_client.tabs.workout_schedule.WorkoutScheduleTabFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.edit_client.tabs.workouts_list.WorkoutsListTabFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.edit_exercise.EditExerciseFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.edit_exercise.EditExerciseViewModel_HiltModules;
import air.com.musclemotion.ui.workout.plan.PlanFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.plan.PlanSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.AllAssignedClientsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.plan.all_assigned_clients.AllAssignedClientsViewModel_HiltModules;
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanContainerFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.AssignClientsToPlanSharedViewModel_HiltModules;
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.ChooseStartingDayFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign.ClientsListForAssignFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.plan.tabs.calendar.CalendarFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.plan.tabs.workouts.WorkoutListFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.tabs.mm_plans.MMPlansFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.tabs.mm_plans.MMPlansViewModel_HiltModules;
import air.com.musclemotion.ui.workout.tabs.my_clients.MyClientsFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.tabs.my_clients.MyClientsViewModel_HiltModules;
import air.com.musclemotion.ui.workout.tabs.my_plans.MyPlansFragment_GeneratedInjector;
import air.com.musclemotion.ui.workout.tabs.my_plans.MyPlansViewModel_HiltModules;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components, which Dagger reads through
 * their annotations. Every nested type is either an interface or a static class, so none of them
 * needs an instance of this holder, and the holder itself carries no bindings.
 */
public final class App_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated. Nothing in the graph asks for an
   * instance of it, and all nested types are reached statically by name from the modules lists
   * below.
   */
  private App_HiltComponents() {
  }

  /**
   * Attaches ActivityC as a child of ActivityRetainedC, the only component whose modules list
   * includes this module. Naming a subcomponent in a module is how Dagger links child to parent.
   * DisableInstallInCheck is required because the module is wired in explicitly through a modules
   * list rather than through an InstallIn annotation, and Hilt would otherwise reject a module
   * lacking one.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to the generic ActivityComponentBuilder key, which
     * ActivityComponentManager obtains through the entry point ActivityRetainedC implements. A
     * Binds method only maps one key onto another, so no wrapper object is created. Without this
     * alias the manager would have no way to build an activity component for MainActivity or
     * StrengthMainActivity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC as a child of the root, since only SingletonC lists this module. In
   * Hilt the retained component is the level that outlives configuration changes such as rotation.
   * Placing it directly under the root means it sees all singleton bindings but none from
   * ActivityC, whose instances are recreated with each activity.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager request the generic ActivityRetainedComponentBuilder
     * through the entry point on SingletonC and receive ActivityRetainedC's builder. This is the
     * first step taken when an activity needs its graph: the retained component is built first,
     * and the activity component is then created from it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC, because
   * ActivityRetainedC is the component that lists this module. As a result, view model bindings
   * can reach retained and singleton bindings but never activity-scoped ones such as the Activity
   * instance, which would be replaced on rotation while the view model lives on.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type the view model factory
     * receives through ActivityC's creator entry point. For each view model it creates, the
     * factory builds a fresh ViewModelC, so ViewModelScoped bindings are shared only within a
     * single view model and never across two of them.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Attaches FragmentC as a child of ActivityC, the only component listing this module. Every
   * fragment graph therefore sees the activity, retained and singleton bindings above it. Two
   * fragments in the same activity get separate FragmentC instances but share the same ActivityC
   * parent.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, which FragmentComponentManager
     * reaches through the builder entry point implemented by ActivityC. A fragment can therefore
     * only get its component after its host activity's component exists, because that manager
     * reads the builder from the activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Attaches ViewWithFragmentC as a child of FragmentC, so a view created inside a fragment can
   * receive fragment-level bindings in addition to everything above. FragmentC is the only
   * component including this module, so this branch exists only beneath fragments.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to the generic ViewWithFragmentComponentBuilder.
     * ViewComponentManager obtains that builder through the entry point FragmentC implements, so
     * it can only build this component when the view sits inside a fragment whose own component
     * already exists.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Attaches ViewC as a child of ActivityC for views hosted directly by an activity. Because ViewC
   * hangs off ActivityC and not FragmentC, such views see activity bindings but none of the
   * fragment-scoped ones.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, obtained by ViewComponentManager through the
     * builder entry point that ActivityC implements. This is the activity-hosted counterpart of
     * the fragment-hosted binding above.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches ServiceC directly to the root, since only SingletonC lists this module. A service
   * runs without an activity, so its graph skips the retained, activity and fragment levels and
   * sees only singleton bindings.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, which ServiceComponentManager fetches
     * through the entry point implemented by SingletonC. VideoDownloadingService relies on this
     * path to build its component before being injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Graph for views inside fragments. It installs no modules and implements no injector
   * interfaces, so it provides only what its ancestors do. It shares ViewScoped with ViewC, which
   * Dagger permits here because the two sit in different branches and neither is an ancestor of
   * the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Left empty because the seed setter for the view and the build method are inherited from
     * ViewWithFragmentComponentBuilder. Dagger checks only that this interface builds
     * ViewWithFragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level graph, one instance per injected fragment and one scope for FragmentScoped
   * bindings. Each injector interface it implements adds a members-injection method for one
   * fragment class, including base classes such as BaseSocialAuthFragment and
   * BasePricingPlanFragment, which are injected in their own right. Adding an injectable fragment
   * means adding its injector here. FragmentEntryPoint supplies the fragment's default view model
   * factory, and the ViewWithFragment entry point exposes the child builder for views inside the
   * fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements AnatomyFragment_GeneratedInjector,
      BonesFragment_GeneratedInjector,
      BoneOverviewFragment_GeneratedInjector,
      SubJointFragment_GeneratedInjector,
      SubJointActionFragment_GeneratedInjector,
      ItemInfoBottomSheetFragment_GeneratedInjector,
      AnatomySearchBottomSheetFragment_GeneratedInjector,
      MusclesFragment_GeneratedInjector,
      MuscularOverviewFragment_GeneratedInjector,
      ActionFragment_GeneratedInjector,
      DescriptionFragment_GeneratedInjector,
      BaseSocialAuthFragment_GeneratedInjector,
      EditNameAndDescriptionDialogFragment_GeneratedInjector,
      BaseCollectionFragment_GeneratedInjector,
      MyCollectionsFragment_GeneratedInjector,
      SaveBottomSheetDialog_GeneratedInjector,
      CreateFolderFragment_GeneratedInjector,
      CreateFolderLandscapeDialog_GeneratedInjector,
      SaveToFolderFragment_GeneratedInjector,
      DownloadsFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector,
      CreatePlanFragment_GeneratedInjector,
      ExercisesFragment_GeneratedInjector,
      ExerciseDetailsFragment_GeneratedInjector,
      ActiveMusclesBottomSheetDialog_GeneratedInjector,
      ActiveMusclesPreviewFragment_GeneratedInjector,
      ActiveMuscleListTabFragment_GeneratedInjector,
      AlternativeExercisesBottomSheetDialog_GeneratedInjector,
      WorkoutExerciseSliderFragment_GeneratedInjector,
      MuscleExercisesFragment_GeneratedInjector,
      PickExercisesForWorkoutFragment_GeneratedInjector,
      SelectedExercisesForWorkoutBottomSheet_GeneratedInjector,
      SelectExercisesFragment_GeneratedInjector,
      SelectSavedExercisesFragment_GeneratedInjector,
      AllExercisesFragment_GeneratedInjector,
      AllFiltersChipsBottomSheetDialog_GeneratedInjector,
      ExercisesMusclesFragment_GeneratedInjector,
      ForgotOrChangeCredentialsFragment_GeneratedInjector,
      RestorePasswordFragment_GeneratedInjector,
      VerificationCodeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeDetailsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ChangeServerSettingsDialogFragment_GeneratedInjector,
      DownloadsOfflineFragment_GeneratedInjector,
      IntroductionFragment_GeneratedInjector,
      OnboardingLoadingFragment_GeneratedInjector,
      OneTimeOfferFragment_GeneratedInjector,
      OneTimeOfferTabFragment_GeneratedInjector,
      RatingFragment_GeneratedInjector,
      BasePricingPlanFragment_GeneratedInjector,
      PricingPlansContainerFragment_GeneratedInjector,
      PricingPlansFragment_GeneratedInjector,
      IndividualPricingPlanFragment_GeneratedInjector,
      ProfessionalPricingPlanFragment_GeneratedInjector,
      PricingFragment_GeneratedInjector,
      SalePopupFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      ProfileAndSettingsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      EditContentPreferencesFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      MyProfileFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ReEnterPasswordDialogFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SignUpWithEmailFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TheoryFragment_GeneratedInjector,
      MostViewedVideosFragment_GeneratedInjector,
      SubCategoriesFragment_GeneratedInjector,
      SubCategoryFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      PlaybackSpeedDialogFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      WorkoutsFragment_GeneratedInjector,
      AddAutoLoadFragment_GeneratedInjector,
      AddNumberOfRepsFragment_GeneratedInjector,
      AddTargetFragment_GeneratedInjector,
      AddTypeFragment_GeneratedInjector,
      AssignPlansForTraineeFragment_GeneratedInjector,
      AutoLoadsFragment_GeneratedInjector,
      MMLoadsFragment_GeneratedInjector,
      ChooseTargetFragment_GeneratedInjector,
      ChooseAutoLoadTypeFragment_GeneratedInjector,
      AutoLoadsTypeTabFragment_GeneratedInjector,
      ChoosePlansForTraineeFragment_GeneratedInjector,
      BaseAddPlanFragment_GeneratedInjector,
      AddMMPlansFragment_GeneratedInjector,
      AddMyPlansFragment_GeneratedInjector,
      BaseCameraUtilsFragment_GeneratedInjector,
      ClientInformationFragment_GeneratedInjector,
      ClientPlanOverviewFragment_GeneratedInjector,
      ClientSelectedWorkoutFragment_GeneratedInjector,
      ClientPlanDetailsFragment_GeneratedInjector,
      ClientPlanCalendarFragment_GeneratedInjector,
      ClientPlanWorkoutListFragment_GeneratedInjector,
      CreateEditWorkoutFragment_GeneratedInjector,
      AddNewTraineeContactFragment_GeneratedInjector,
      PersonalInfoFragment_GeneratedInjector,
      ClientEditFragment_GeneratedInjector,
      PlansListFragment_GeneratedInjector,
      WorkoutScheduleTabFragment_GeneratedInjector,
      WorkoutsListTabFragment_GeneratedInjector,
      EditExerciseFragment_GeneratedInjector,
      PlanFragment_GeneratedInjector,
      AllAssignedClientsFragment_GeneratedInjector,
      AssignClientsToPlanContainerFragment_GeneratedInjector,
      ChooseStartingDayFragment_GeneratedInjector,
      ClientsListForAssignFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      WorkoutListFragment_GeneratedInjector,
      MMPlansFragment_GeneratedInjector,
      MyClientsFragment_GeneratedInjector,
      MyPlansFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty because the setter that seeds the Fragment instance, and the build method, are both
    // inherited from FragmentComponentBuilder. The seeded fragment becomes a binding visible to
    // everything in this component and its ViewWithFragmentC children.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Graph for views attached directly to an activity, in the same ViewScoped scope as
   * ViewWithFragmentC. It declares no modules and no injectors, so its bindings are the seeded
   * view plus whatever ActivityC and its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Body stays empty; the view seed setter and the build method come from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view-model graph. The HiltViewModelFactory module sets up the map that the factory reads.
   * Each BindsModule adds one view model's provider to that map, keyed by the view model class,
   * and ViewModelFactoriesEntryPoint hands the map to the factory. A view model whose BindsModule
   * is missing from this list has no provider, even if its key is registered on ActivityRetainedC.
   */
  @Subcomponent(
      modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      ActiveMusclesSharedViewModel_HiltModules.BindsModule.class,
      ActivityViewModel_HiltModules.BindsModule.class,
      AddAutoLoadSharedViewModel_HiltModules.BindsModule.class,
      AddNewTraineeContactViewModel_HiltModules.BindsModule.class,
      AllAssignedClientsViewModel_HiltModules.BindsModule.class,
      AnatomySearchViewModel_HiltModules.BindsModule.class,
      AnatomyViewModel_HiltModules.BindsModule.class,
      AssignClientsToPlanSharedViewModel_HiltModules.BindsModule.class,
      AssignPlansForTraineeViewModel_HiltModules.BindsModule.class,
      AutoLoadsSharedViewModel_HiltModules.BindsModule.class,
      BoneOverviewViewModel_HiltModules.BindsModule.class,
      BonesViewModel_HiltModules.BindsModule.class,
      ChangePasswordViewModel_HiltModules.BindsModule.class,
      ChangeServerSettingsViewModel_HiltModules.BindsModule.class,
      ChoosePlansForTraineeSharedViewModel_HiltModules.BindsModule.class,
      ClientEditSharedViewModel_HiltModules.BindsModule.class,
      ClientInformationViewModel_HiltModules.BindsModule.class,
      ClientPlanOverviewSharedViewModel_HiltModules.BindsModule.class,
      ClientPlanSharedViewModel_HiltModules.BindsModule.class,
      ClientSelectedWorkoutViewModel_HiltModules.BindsModule.class,
      CreateEditWorkoutViewModel_HiltModules.BindsModule.class,
      CreateFolderViewModel_HiltModules.BindsModule.class,
      CreatePlanViewModel_HiltModules.BindsModule.class,
      DescriptionViewModel_HiltModules.BindsModule.class,
      DownloadsOfflineViewModel_HiltModules.BindsModule.class,
      DownloadsViewModel_HiltModules.BindsModule.class,
      EditContentPreferencesViewModel_HiltModules.BindsModule.class,
      EditExerciseViewModel_HiltModules.BindsModule.class,
      ExerciseDetailsSharedViewModel_HiltModules.BindsModule.class,
      ExercisesMusclesViewModel_HiltModules.BindsModule.class,
      ExercisesSharedViewModel_HiltModules.BindsModule.class,
      FaqViewModel_HiltModules.BindsModule.class,
      ForgotCredentialsViewModel_HiltModules.BindsModule.class,
      HomeDetailsViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      IntroductionSharedViewModel_HiltModules.BindsModule.class,
      ItemInfoViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MMPlansViewModel_HiltModules.BindsModule.class,
      MostViewedViewModel_HiltModules.BindsModule.class,
      MuscleExercisesViewModel_HiltModules.BindsModule.class,
      MusclesViewModel_HiltModules.BindsModule.class,
      MuscularOverviewSharedViewModel_HiltModules.BindsModule.class,
      MyClientsViewModel_HiltModules.BindsModule.class,
      MyCollectionsViewModel_HiltModules.BindsModule.class,
      MyPlansViewModel_HiltModules.BindsModule.class,
      MyProfileViewModel_HiltModules.BindsModule.class,
      OnboardingLoadingViewModel_HiltModules.BindsModule.class,
      OneTimeOfferSharedViewModel_HiltModules.BindsModule.class,
      PersonalInfoViewModel_HiltModules.BindsModule.class,
      PickExercisesForWorkoutViewModel_HiltModules.BindsModule.class,
      PlanSharedViewModel_HiltModules.BindsModule.class,
      PricingPlansSharedViewModel_HiltModules.BindsModule.class,
      PricingViewModel_HiltModules.BindsModule.class,
      ProfileAndSettingsViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      RatingViewModel_HiltModules.BindsModule.class,
      ReEnterPasswordViewModel_HiltModules.BindsModule.class,
      RestorePasswordViewModel_HiltModules.BindsModule.class,
      SalePopupViewModel_HiltModules.BindsModule.class,
      SaveBottomSheetViewModel_HiltModules.BindsModule.class,
      SaveToFolderViewModel_HiltModules.BindsModule.class,
      SavedViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SelectExercisesViewModel_HiltModules.BindsModule.class,
      SelectSavedExercisesViewModel_HiltModules.BindsModule.class,
      SelectedExercisesForWorkoutViewModel_HiltModules.BindsModule.class,
      SignUpViewModel_HiltModules.BindsModule.class,
      SignUpWithEmailViewModel_HiltModules.BindsModule.class,
      SplashFragmentViewModel_HiltModules.BindsModule.class,
      SubCategorySharedViewModel_HiltModules.BindsModule.class,
      SubJointSharedViewModel_HiltModules.BindsModule.class,
      TheoryViewModel_HiltModules.BindsModule.class,
      VerificationCodeViewModel_HiltModules.BindsModule.class,
      VideoPlayerViewModel_HiltModules.BindsModule.class,
      VideoViewModel_HiltModules.BindsModule.class,
      WelcomeViewModel_HiltModules.BindsModule.class,
      WorkoutViewModel_HiltModules.BindsModule.class}
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Empty because the seed setters, including the one for the view model's SavedStateHandle, and
    // the build method are inherited from ViewModelComponentBuilder. The factory fills these in
    // for each new ViewModelC before calling build.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level graph, one instance per activity instance. Its modules attach FragmentC and
   * ViewC as children and supply activity bindings and default view model factories. It injects
   * the two activity classes named first. The creator entry point gives the view model factory
   * both the registered key set and the ViewModelC builder, each of which lives on the parent
   * ActivityRetainedC. The two builder entry points let the fragment and view managers reach their
   * child builders.
   */
  @Subcomponent(
      modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class, HiltWrapper_ActivityModule.class}
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      StrengthMainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty because the setter that seeds the Activity instance, and the build method, are
    // inherited from ActivityComponentBuilder. The seeded activity is then visible to FragmentC
    // and ViewC below.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained graph that outlives configuration changes, holding ActivityRetainedScoped bindings.
   * Each KeyModule registers one view model class in the key set the factory consults to decide
   * whether it should create that view model. The KeyModule list here must name the same view
   * models as the BindsModule list on ViewModelC. The lifecycle module and entry point let the
   * manager reach the retained lifecycle, so retained objects can be cleared when the activity
   * finishes for good.
   */
  @Subcomponent(
      modules = {ActiveMusclesSharedViewModel_HiltModules.KeyModule.class,
      ActivityViewModel_HiltModules.KeyModule.class,
      AddAutoLoadSharedViewModel_HiltModules.KeyModule.class,
      AddNewTraineeContactViewModel_HiltModules.KeyModule.class,
      AllAssignedClientsViewModel_HiltModules.KeyModule.class,
      AnatomySearchViewModel_HiltModules.KeyModule.class, AnatomyViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      AssignClientsToPlanSharedViewModel_HiltModules.KeyModule.class,
      AssignPlansForTraineeViewModel_HiltModules.KeyModule.class,
      AutoLoadsSharedViewModel_HiltModules.KeyModule.class,
      BoneOverviewViewModel_HiltModules.KeyModule.class, BonesViewModel_HiltModules.KeyModule.class,
      ChangePasswordViewModel_HiltModules.KeyModule.class,
      ChangeServerSettingsViewModel_HiltModules.KeyModule.class,
      ChoosePlansForTraineeSharedViewModel_HiltModules.KeyModule.class,
      ClientEditSharedViewModel_HiltModules.KeyModule.class,
      ClientInformationViewModel_HiltModules.KeyModule.class,
      ClientPlanOverviewSharedViewModel_HiltModules.KeyModule.class,
      ClientPlanSharedViewModel_HiltModules.KeyModule.class,
      ClientSelectedWorkoutViewModel_HiltModules.KeyModule.class,
      CreateEditWorkoutViewModel_HiltModules.KeyModule.class,
      CreateFolderViewModel_HiltModules.KeyModule.class,
      CreatePlanViewModel_HiltModules.KeyModule.class,
      DescriptionViewModel_HiltModules.KeyModule.class,
      DownloadsOfflineViewModel_HiltModules.KeyModule.class,
      DownloadsViewModel_HiltModules.KeyModule.class,
      EditContentPreferencesViewModel_HiltModules.KeyModule.class,
      EditExerciseViewModel_HiltModules.KeyModule.class,
      ExerciseDetailsSharedViewModel_HiltModules.KeyModule.class,
      ExercisesMusclesViewModel_HiltModules.KeyModule.class,
      ExercisesSharedViewModel_HiltModules.KeyModule.class,
      FaqViewModel_HiltModules.KeyModule.class,
      ForgotCredentialsViewModel_HiltModules.KeyModule.class,
      HomeDetailsViewModel_HiltModules.KeyModule.class, HomeViewModel_HiltModules.KeyModule.class,
      IntroductionSharedViewModel_HiltModules.KeyModule.class,
      ItemInfoViewModel_HiltModules.KeyModule.class, LoginViewModel_HiltModules.KeyModule.class,
      MMPlansViewModel_HiltModules.KeyModule.class,
      MostViewedViewModel_HiltModules.KeyModule.class,
      MuscleExercisesViewModel_HiltModules.KeyModule.class,
      MusclesViewModel_HiltModules.KeyModule.class,
      MuscularOverviewSharedViewModel_HiltModules.KeyModule.class,
      MyClientsViewModel_HiltModules.KeyModule.class,
      MyCollectionsViewModel_HiltModules.KeyModule.class,
      MyPlansViewModel_HiltModules.KeyModule.class,
      MyProfileViewModel_HiltModules.KeyModule.class,
      OnboardingLoadingViewModel_HiltModules.KeyModule.class,
      OneTimeOfferSharedViewModel_HiltModules.KeyModule.class,
      PersonalInfoViewModel_HiltModules.KeyModule.class,
      PickExercisesForWorkoutViewModel_HiltModules.KeyModule.class,
      PlanSharedViewModel_HiltModules.KeyModule.class,
      PricingPlansSharedViewModel_HiltModules.KeyModule.class,
      PricingViewModel_HiltModules.KeyModule.class,
      ProfileAndSettingsViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class, RatingViewModel_HiltModules.KeyModule.class,
      ReEnterPasswordViewModel_HiltModules.KeyModule.class,
      RestorePasswordViewModel_HiltModules.KeyModule.class,
      SalePopupViewModel_HiltModules.KeyModule.class,
      SaveBottomSheetViewModel_HiltModules.KeyModule.class,
      SaveToFolderViewModel_HiltModules.KeyModule.class, SavedViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SelectExercisesViewModel_HiltModules.KeyModule.class,
      SelectSavedExercisesViewModel_HiltModules.KeyModule.class,
      SelectedExercisesForWorkoutViewModel_HiltModules.KeyModule.class,
      SignUpViewModel_HiltModules.KeyModule.class, SignUpWithEmailViewModel_HiltModules.KeyModule.class,
      SplashFragmentViewModel_HiltModules.KeyModule.class,
      SubCategorySharedViewModel_HiltModules.KeyModule.class,
      SubJointSharedViewModel_HiltModules.KeyModule.class, TheoryViewModel_HiltModules.KeyModule.class,
      VerificationCodeViewModel_HiltModules.KeyModule.class,
      VideoPlayerViewModel_HiltModules.KeyModule.class, VideoViewModel_HiltModules.KeyModule.class,
      WelcomeViewModel_HiltModules.KeyModule.class, WorkoutViewModel_HiltModules.KeyModule.class}
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Body left empty; this builder takes its methods entirely from
    // ActivityRetainedComponentBuilder, which the retained-component manager calls to create one
    // retained graph per activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level graph, one instance per service and one scope for ServiceScoped bindings. It
   * injects only VideoDownloadingService and installs no modules, so that service's dependencies
   * are supplied entirely by its SingletonC parent.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements VideoDownloadingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Empty because the setter that seeds the Service instance, and the build method, are
     * inherited from ServiceComponentBuilder, which ServiceComponentManager calls when the service
     * first asks for its component.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root graph, one instance for the whole application and the holder of every Singleton binding.
   * It combines the app's own modules with ApplicationContextModule, which carries the application
   * Context into the graph, along with the WorkerFactory and RemoveSavedWorker modules that make
   * the saved-item worker injectable. It injects App, exposes UtilitiesEntryPoint to code that is
   * not injected, and provides the builder entry points through which the retained and service
   * managers create the first children.
   */
  @Component(
      modules = {AppModule.class, HiltWrapper_WorkerFactoryModule.class, DatabaseModule.class,
      DatasourceModule.class, NetworkModule.class, RepositoryModule.class, ServiceModule.class,
      UseCaseModule.class, ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
      CoroutineScopeModule.class, RemoveSavedWorker_HiltModule.class}
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      UtilitiesEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
