/*
 * Declares the members-injection entry points of a @Singleton Dagger component whose bindings come
 * from AppModule and NetModule. Each inject overload takes an object that already exists, whether
 * built with new or by the platform, and sets its @Inject fields and calls its @Inject methods
 * from those bindings; nothing here creates the target. Java picks the overload at compile time by
 * the argument's static type. Injecting a type also covers the @Inject members of its supertypes,
 * but never those of a subclass. A @Singleton binding is made once per component instance and
 * shared by every object injected from it, while an unscoped one is made fresh for each inject
 * call. A missing binding for any injected member fails the build, not the run.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.entities.DataFromServerPrecache;
import air.com.musclemotion.entities.DataFromServerPrecacheBase;
import air.com.musclemotion.model.AddNewLoadsModel;
import air.com.musclemotion.model.AddNewTargetModel;
import air.com.musclemotion.model.AddPlanNameAndDescriptionModel;
import air.com.musclemotion.model.AllAssignedToPlanModel;
import air.com.musclemotion.model.AllExercisesThumbsModel;
import air.com.musclemotion.model.AutoLoadsModel;
import air.com.musclemotion.model.AutoloadTypeModel;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.BaseFavoritesModel;
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.model.BaseSearchModel;
import air.com.musclemotion.model.BaseSplashModel;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.model.ByModelExercisesModel;
import air.com.musclemotion.model.ChooseStartingDayClientsToPlanModel;
import air.com.musclemotion.model.ChooseStartingDayPlansToClientModel;
import air.com.musclemotion.model.ClientContactModel;
import air.com.musclemotion.model.ClientDataModel;
import air.com.musclemotion.model.ClientEditModel;
import air.com.musclemotion.model.ClientInformationModel;
import air.com.musclemotion.model.ClientPlanModel;
import air.com.musclemotion.model.ClientWorkoutPlanModel;
import air.com.musclemotion.model.CreateNewPlanModel;
import air.com.musclemotion.model.DrawerContentInjection;
import air.com.musclemotion.model.EditPlanWithNotifyModel;
import air.com.musclemotion.model.EditSetsModel;
import air.com.musclemotion.model.ExerciseBodyModel;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.model.ExerciseScreenModel;
import air.com.musclemotion.model.FilterModel;
import air.com.musclemotion.model.FolderVideosListModel;
import air.com.musclemotion.model.FoldersListModel;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.model.IncentiveModel;
import air.com.musclemotion.model.IntroductionModel;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.model.MMPlansFragmentModel;
import air.com.musclemotion.model.MainPlanModel;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.MuscularModel;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.model.MyAutoloadsListModel;
import air.com.musclemotion.model.MyClientsFragmentModel;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.model.MyFoldersLandscapeModel;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.MyLoadsModel;
import air.com.musclemotion.model.MyPlansFragmentModel;
import air.com.musclemotion.model.NewPopularModel;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.model.PaymentModel;
import air.com.musclemotion.model.PlanModel;
import air.com.musclemotion.model.PlansListModel;
import air.com.musclemotion.model.PricingPlansModel;
import air.com.musclemotion.model.RatingModel;
import air.com.musclemotion.model.SignInWithEmailModel;
import air.com.musclemotion.model.SignUpModelBase;
import air.com.musclemotion.model.SkeletalActionsModel;
import air.com.musclemotion.model.SkeletalModel;
import air.com.musclemotion.model.SkeletalOverviewModel;
import air.com.musclemotion.model.SkeletalScreenModel;
import air.com.musclemotion.model.TheoryBaseVideoModel;
import air.com.musclemotion.model.TheoryScreenModel;
import air.com.musclemotion.model.TheorySubChapterModel;
import air.com.musclemotion.model.TheorySubSubChapterModel;
import air.com.musclemotion.model.TheoryVideoModel;
import air.com.musclemotion.model.WelcomeModel;
import air.com.musclemotion.model.WorkoutFullAccessExercisePlayerModel;
import air.com.musclemotion.model.WorkoutModel;
import air.com.musclemotion.model.WorkoutPlansModel;
import air.com.musclemotion.model.WorkoutScheduleModel;
import air.com.musclemotion.model.WorkoutsListModel;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.presenter.ClientEditPresenter;
import air.com.musclemotion.presenter.ClientSelectedWorkoutsPresenter;
import air.com.musclemotion.presenter.ClientWorkoutsListBottomSheetPresenter;
import air.com.musclemotion.presenter.ExerciseItemPresenter;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.presenter.ForgetPresenter;
import air.com.musclemotion.presenter.ForgotPresenter;
import air.com.musclemotion.presenter.LoginPresenter;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.presenter.MyFoldersPresenter;
import air.com.musclemotion.presenter.RestPresenter;
import air.com.musclemotion.presenter.SignInWithEmailPresenter;
import air.com.musclemotion.presenter.SignUpPresenter;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.presenter.SliderExercisePlayerPresenter;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.presenter.WebViewPresenter;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter;
import air.com.musclemotion.service.sockets.EventServiceImpl;
import air.com.musclemotion.view.activities.BuyNowActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.activities.SplashActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The old version's graph (DaggerAppComponent): App builds it, and the old screens, presenters and
 * models fill their @Inject members through these methods.
 */
@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface AppComponent {
    // An activity's @Inject fields hold null until this call runs, so the call has to come before
    // the first read of any of them. Calling it again sets them anew, with the same scoped
    // instances and new unscoped ones.
    void inject(LoginActivity loginActivity);

    void inject(MyLoadsModel myLoadsModel);

    // A presenter gets its dependencies from this graph only through this call, so a presenter
    // used before it is injected sees null in each @Inject field.
    void inject(LoginPresenter loginPresenter);

    void inject(SignUpPresenter signUpPresenter);

    void inject(MyFoldersPresenter myFoldersPresenter);

    void inject(SignInWithEmailPresenter signInWithEmailPresenter);

    void inject(WebViewPresenter webViewPresenter);

    void inject(ForgetPresenter forgetPresenter);

    void inject(MuscularActionsPresenter muscularActionsPresenter);

    void inject(ForgotPresenter forgotPresenter);

    void inject(SkeletalScreenPresenter skeletalScreenPresenter);

    void inject(FavoritePresenter favoritePresenter);

    void inject(TheorySubSubChapterPresenter theorySubSubChapterPresenter);

    void inject(SkeletalActionsPresenter skeletalActionsPresenter);

    void inject(WorkoutsListBottomSheetPresenter workoutsListBottomSheetPresenter);

    void inject(WorkoutProgramPlayerPresenter workoutProgramPlayerPresenter);

    void inject(ExerciseItemPresenter exerciseItemPresenter);

    // BuyNowActivity, SplashActivity and PaymentActivity follow the same ordering rule as
    // LoginActivity: inject before reading any injected field.
    void inject(BuyNowActivity buyNowActivity);

    void inject(SplashActivity splashActivity);

    void inject(PaymentActivity paymentActivity);

    void inject(RestPresenter restPresenter);

    void inject(WorkoutsBottomSheetPresenter workoutsBottomSheetPresenter);

    void inject(IntroductionModel introductionModel);

    void inject(MuscularActionsModel muscularActionsModel);

    void inject(NewPopularModel newPopularModel);

    // Covers only the members declared on LoginModelBase and its supertypes. A subclass instance
    // passed here compiles, since it matches the static type, yet any @Inject field the subclass
    // adds stays null. Such a subclass needs an overload of its own, as DataFromServerPrecache has
    // beside its base.
    void inject(LoginModelBase loginModelBase);

    // Same rule as LoginModelBase: this overload does not set a subclass's own @Inject fields.
    void inject(SignUpModelBase signUpModelBase);

    void inject(ForgetModel forgetModel);

    void inject(ForgotModel forgotModel);

    void inject(NewPopularScreenModel newPopularScreenModel);

    // BaseSplashModel and the other Base types below are injected at their declared type, so this
    // overload cannot reach the members of their subclasses.
    void inject(BaseSplashModel baseSplashModel);

    // The application object receives instances from the same component as every other target.
    // With one component instance, the @Singleton objects it gets are the very ones later given to
    // screens and models.
    void inject(App app);

    void inject(SkeletalActionsModel skeletalActionsModel);

    void inject(MyDownloadsModel myDownloadsModel);

    void inject(MuscularModel muscularModel);

    void inject(MuscularAnatomyModel muscularAnatomyModel);

    void inject(MuscularOverviewModel muscularOverviewModel);

    void inject(SkeletalScreenModel skeletalScreenModel);

    void inject(SkeletalOverviewModel skeletalOverviewModel);

    void inject(SkeletalModel skeletalModel);

    // For objects whose static type is BaseFavoritesModel; fields that a subclass adds need their
    // own entry.
    void inject(BaseFavoritesModel baseFavoritesModel);

    void inject(BaseSearchModel baseSearchModel);

    void inject(MyFoldersModel myFoldersModel);

    void inject(WelcomeModel welcomeModel);

    void inject(SignInWithEmailModel signInWithEmailModel);

    void inject(MyFoldersLandscapeModel myFoldersLandscapeModel);

    void inject(FoldersListModel foldersListModel);

    void inject(FolderVideosListModel folderVideosListModel);

    void inject(ExerciseModel exerciseModel);

    void inject(TheoryScreenModel theoryScreenModel);

    void inject(TheorySubSubChapterModel theorySubSubChapterModel);

    void inject(TheorySubChapterModel theorySubChapterModel);

    // TheoryBaseVideoModel and TheoryVideoModel each have an overload, so a call reaches the one
    // that matches its argument's static type.
    void inject(TheoryBaseVideoModel theoryBaseVideoModel);

    void inject(PaymentModel paymentModel);

    void inject(RatingModel ratingModel);

    void inject(IncentiveModel incentiveModel);

    void inject(BoneModel boneModel);

    void inject(DrawerContentInjection drawerContentInjection);

    // The video-favourite base follows the same rule: this overload leaves subclass fields
    // untouched.
    void inject(BaseFavoriteVideoModel baseFavoriteVideoModel);

    void inject(BookModel bookModel);

    // A service object is a target like any screen: its @Inject fields stay empty until something
    // calls this with it.
    void inject(EventServiceImpl eventServiceImpl);

    void inject(BuyNowModel buyNowModel);

    // DataFromServerPrecache's constructor calls inject(this), and since this has that exact
    // static type, Java binds the call to this overload rather than the base one; that is what
    // sets filtersLoadManager. If this overload were removed, the same call would bind to
    // inject(DataFromServerPrecacheBase) and still compile. filtersLoadManager would then stay
    // null, and startDataCachingWithAuthToken would throw NullPointerException at loadFilters().
    void inject(DataFromServerPrecache dataFromServerPrecache);

    // Sets the base class's members only. For a DataFromServerPrecache the overload above already
    // sets them, because injecting a type also injects its supertypes, so calling both on one
    // object sets them twice.
    void inject(DataFromServerPrecacheBase dataFromServerPrecacheBase);

    void inject(ExerciseScreenModel exerciseScreenModel);

    void inject(ExerciseBodyModel exerciseBodyModel);

    void inject(AllExercisesThumbsModel allExercisesThumbsModel);

    void inject(ByModelExercisesModel byModelExercisesModel);

    void inject(TheoryVideoModel theoryVideoModel);

    void inject(FilterModel filterModel);

    void inject(MMPlansFragmentModel mmPlansFragmentModel);

    void inject(MyPlansFragmentModel myPlansFragmentModel);

    void inject(WorkoutModel workoutModel);

    void inject(WorkoutPlansModel workoutPlansModel);

    void inject(EditSetsModel editSetsModel);

    void inject(PlanModel planModel);

    void inject(CreateNewPlanModel createNewPlanModel);

    void inject(AddPlanNameAndDescriptionModel addPlanNameAndDescriptionModel);

    void inject(MyClientsFragmentModel myClientsFragmentModel);

    void inject(ClientContactModel clientContactModel);

    void inject(ClientDataModel clientDataModel);

    void inject(ClientEditModel clientEditModel);

    void inject(ClientInformationModel clientInformationModel);

    void inject(ClientPlanModel clientPlanModel);

    void inject(AllAssignedToPlanModel allAssignedToPlanModel);

    void inject(ChooseStartingDayClientsToPlanModel chooseStartingDayClientsToPlanModel);

    void inject(ChooseStartingDayPlansToClientModel chooseStartingDayPlansToClientModel);

    void inject(MainPlanModel mainPlanModel);

    void inject(ClientWorkoutPlanModel clientWorkoutPlanModel);

    void inject(PlansListModel plansListModel);

    void inject(EditPlanWithNotifyModel editPlanWithNotifyModel);

    void inject(AutoLoadsModel autoLoadsModel);

    void inject(AutoloadTypeModel autoloadTypeModel);

    void inject(AddNewTargetModel addNewTargetModel);

    void inject(AddNewLoadsModel addNewLoadsModel);

    void inject(PricingPlansModel pricingPlansModel);

    void inject(MyAutoloadsListModel myAutoloadsListModel);

    void inject(WorkoutFullAccessExercisePlayerModel workoutFullAccessExercisePlayerModel);

    void inject(WorkoutsListModel workoutsListModel);

    void inject(WorkoutScheduleModel workoutScheduleModel);

    // BaseProfileModel is likewise injected at the base type; a profile subclass that adds fields
    // needs its own overload.
    void inject(BaseProfileModel baseProfileModel);

    void inject(ClientEditPresenter clientEditPresenter);

    void inject(ClientSelectedWorkoutsPresenter clientSelectedWorkoutsPresenter);

    void inject(SliderExercisePlayerPresenter sliderExercisePlayerPresenter);

    // A new class that needs this graph needs an overload with its exact type here. The order of
    // these methods has no effect. Overloads for related types can both exist, and the static type
    // at the call site decides which one runs.
    void inject(ClientWorkoutsListBottomSheetPresenter clientWorkoutsListBottomSheetPresenter);
}
