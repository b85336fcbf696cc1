/*
 * Declares the Dagger graph for the app: Dagger generates an implementation of this interface that
 * builds bindings from AppModule and NetModule, and each inject method fills the @Inject members
 * of an object that was created elsewhere. The application object, activities, presenters, models
 * and an event service all draw from this one graph, so the singleton-scoped bindings they receive
 * are shared among them. An object made with new keeps its injected fields unset until it is
 * passed to the inject overload for its own type.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.BaseFavoritesModel;
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.model.BaseSearchModel;
import air.com.musclemotion.model.BaseSplashModel;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.model.DrawerContentInjection;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.model.FolderVideosListModel;
import air.com.musclemotion.model.FoldersListModel;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.model.IncentiveModel;
import air.com.musclemotion.model.IntroductionModel;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.MuscularModel;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.model.MyFoldersLandscapeModel;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.NewPopularModel;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.model.PaymentModel;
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
import air.com.musclemotion.model.WelcomeModel;
import air.com.musclemotion.network.NetModule;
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

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface BaseAppComponent {
    // Members-injection method: it sets the fields and methods marked @Inject on the instance
    // passed in, resolving each from the modules, and creates nothing for the argument itself.
    // Dagger checks at compile time that every requested type has a binding, so a new @Inject
    // field in App needs a matching provider or the build fails.
    void inject(App app);

    // Injection follows the declared parameter type: only @Inject members on SignUpModelBase and
    // its superclasses are filled, so a subclass passed here gets none of its own @Inject fields
    // set unless it has its own overload.
    void inject(SignUpModelBase baseModel);

    void inject(IntroductionModel introductionModel);

    void inject(BuyNowModel buyNowViewModel);

    // Activities are built by the Android framework, not by Dagger, so they cannot use constructor
    // injection and must be passed here before any injected field is read.
    void inject(BuyNowActivity buyNowActivity);

    void inject(PaymentModel paymentModel);

    void inject(PaymentActivity paymentActivity);

    void inject(SignInWithEmailModel signInWithEmailModel);

    void inject(ForgotModel forgotModel);

    void inject(ForgetModel forgetModel);

    void inject(LoginModelBase loginModelBase);

    void inject(WelcomeModel welcomeModel);

    void inject(LoginPresenter loginPresenter);

    // LoginPresenter and LoginActivity each have their own overload; injecting one never touches
    // the other's fields, so each needs its own call.
    void inject(LoginActivity loginActivity);

    void inject(SignInWithEmailPresenter signInWithEmailPresenter);

    void inject(ForgotPresenter forgotPresenter);

    void inject(ForgetPresenter forgetPresenter);

    void inject(SignUpPresenter signUpPresenter);

    void inject(DrawerContentInjection drawerContentInjection);

    void inject(WebViewPresenter webViewPresenter);

    void inject(BaseSplashModel baseSplashModel);

    void inject(SplashActivity splashActivity);

    void inject(EventServiceImpl eventService);

    void inject(WorkoutProgramPlayerPresenter workoutProgramPlayerPresenter);

    void inject(NewPopularModel newPopularModel);

    void inject(NewPopularScreenModel newPopularScreenModel);

    void inject(BaseSearchModel baseSearchModel);

    void inject(SkeletalScreenPresenter skeletalScreenPresenter);

    // Java picks among these overloads by the argument's compile-time type, so an object held in a
    // variable of a supertype that has its own overload is injected as that supertype and misses
    // members declared lower down.
    void inject(SkeletalScreenModel model);

    void inject(SkeletalModel skeletalModel);

    void inject(SkeletalOverviewModel skeletalOverviewModel);

    void inject(TheorySubChapterModel theorySubChapterModel);

    void inject(TheorySubSubChapterModel theorySubSubChapterModel);

    void inject(TheoryScreenModel theoryScreenModel);

    void inject(TheorySubSubChapterPresenter theorySubSubChapterPresenter);

    void inject(BoneModel boneModel);

    void inject(SkeletalActionsModel skeletalActionsModel);

    void inject(SkeletalActionsPresenter skeletalActionsPresenter);

    void inject(ExerciseModel exerciseModel);

    void inject(ExerciseItemPresenter exerciseItemPresenter);

    void inject(MuscularOverviewModel muscularOverviewModel);

    void inject(MuscularActionsModel muscularActionModel);

    void inject(MuscularActionsPresenter muscularActionsPresenter);

    void inject(MuscularModel muscularModel);

    void inject(TheoryBaseVideoModel theoryBaseVideoModel);

    void inject(IncentiveModel incentiveModel);

    void inject(BaseProfileModel baseProfileModel);

    void inject(BaseFavoritesModel baseFavoritesModel);

    void inject(FavoritePresenter favoritePresenter);

    void inject(BaseFavoriteVideoModel baseFavoriteVideoModel);

    void inject(WorkoutsListBottomSheetPresenter workoutsListBottomSheetPresenter);

    void inject(WorkoutsBottomSheetPresenter workoutsBottomSheetPresenter);

    void inject(MyFoldersModel myFoldersModel);

    void inject(RatingModel ratingModel);

    void inject(RestPresenter restPresenter);

    // Dagger matches this method only by its MyDownloadsModel parameter type; the parameter name
    // has no effect on injection.
    void inject(MyDownloadsModel bookModel);

    void inject(FoldersListModel foldersListModel);

    void inject(MyFoldersPresenter myFoldersPresenter);

    void inject(FolderVideosListModel folderVideosListModel);

    void inject(MyFoldersLandscapeModel myFoldersLandscapeModel);

    void inject(BookModel bookModel);

    // A new class that needs fields from this graph must get its own overload with that exact type
    // here; without one it has no way to receive them.
    void inject(MuscularAnatomyModel muscularAnatomyModel);
}
