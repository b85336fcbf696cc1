/*
 * Routes Realm persistence operations for 80 model classes to the matching RealmProxy class, which
 * has the model's name plus the RealmProxy suffix, and returns whatever that proxy's static method
 * or constructor produces. Each dispatch method first settles the model class. It uses the Class
 * argument directly, or, for an object, its own class, stepping up to the superclass when the
 * object is a RealmObjectProxy. It then walks an if-else chain of exact Class.equals tests in the
 * order the static block registers the classes. A class that matches no branch ends in a thrown
 * value from b or getMissingProxyClassException, so nothing is forwarded. The only shared state is
 * the immutable MODEL_CLASSES set; newInstance also fills and clears the BaseRealm object context
 * around proxy construction, and the two collection methods each build one cache map per call.
 */
package io.realm;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.AssetsCJ;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.AssetsList;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.BanRatingObject;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.BoneStop;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.Book;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.CategoryEJ;
import air.com.musclemotion.entities.ClientEntity;
import air.com.musclemotion.entities.CoachEntity;
import air.com.musclemotion.entities.DescriptionCJ;
import air.com.musclemotion.entities.ExerciseBodySides;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.JCESide;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.NewsItem;
import air.com.musclemotion.entities.OriginMuscle;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.SubBoneCJ;
import air.com.musclemotion.entities.SubCategory;
import air.com.musclemotion.entities.SubCategoryDetail;
import air.com.musclemotion.entities.SubCategoryEJ;
import air.com.musclemotion.entities.SubFilter;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.SubscriptionConfig;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.TheorySearchItem;
import air.com.musclemotion.entities.ThumbCJ;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.entities.WorkoutsWithAddedExercise;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.rating.DailyLaunchTrackingModel;
import air.com.musclemotion.entities.rating.MuscleOpenRatingModel;
import air.com.musclemotion.entities.rating.TrackingModel;
import air.com.musclemotion.entities.rating.VideoRatingModel;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.entities.response.MuscleEx;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StartDate;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.realm.RealmString;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this class as a Realm module. Every dispatch method below
 * relies on MODEL_CLASSES and on one proxy class per model, so the listed models, the branch
 * chains and the proxy classes have to stay in step for any model to be usable through this
 * mediator.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every RealmModel class this mediator covers. It is assigned exactly once, in the
     * static block, and the JVM publishes static initializer results to all threads, so readers
     * always see the complete set.
     *
     * Static and final, so every mediator instance shares this one set and the reference cannot be
     * reassigned after class initialisation.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local HashSet and only then wrapped, so MODEL_CLASSES never
        // refers to a half-filled set. No other reference to this HashSet survives the block, so
        // the unmodifiable view built from it can never change after class initialisation.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Eighty classes are added, one per line. Every dispatch chain below tests the same
        // classes in this same order. A class added here therefore also needs a branch in each
        // chain; otherwise every operation on it runs into the throw at the end of that chain.
        modelClasses.add(MuscleItemCJ.class);
        modelClasses.add(SubCategoryDetail.class);
        modelClasses.add(BonesJointsCJ.class);
        modelClasses.add(CategoryEJ.class);
        modelClasses.add(AutoLoadEntity.class);
        modelClasses.add(CoachEntity.class);
        modelClasses.add(SubFilter.class);
        modelClasses.add(SubJointCJ.class);
        // MuscleEx, ServerUpdateData and FolderFile come from the response package rather than the
        // entities root. Membership and dispatch depend only on the Class object itself, so the
        // package makes no difference to how they are handled.
        modelClasses.add(MuscleEx.class);
        modelClasses.add(SubMuscleCJ.class);
        modelClasses.add(ActionVideo.class);
        modelClasses.add(Video.class);
        modelClasses.add(SubCategory.class);
        modelClasses.add(AssetBoneCJ.class);
        // TrackingModel is the first of four rating-package classes; MuscleOpenRatingModel,
        // VideoRatingModel and DailyLaunchTrackingModel are added further down. Their positions
        // here fix how many equals tests each one costs in every chain: 15, 33, 66 and 80.
        modelClasses.add(TrackingModel.class);
        modelClasses.add(JCMSide.class);
        // RealmString here, and RealmInteger further down, come from the realm package rather than
        // entities. They are registered like any other model, so each gets its own schema, table
        // name, field list and proxy through the same chains as the entity classes.
        modelClasses.add(RealmString.class);
        modelClasses.add(WorkoutsWithAddedExercise.class);
        modelClasses.add(BookChapter.class);
        modelClasses.add(ServerUpdate.class);
        modelClasses.add(ClientEntity.class);
        modelClasses.add(MuscleGroups.class);
        modelClasses.add(BanRatingObject.class);
        modelClasses.add(OriginMuscle.class);
        // WorkoutEntity and PlanEntity are the first two of seven workout-package classes.
        // StepEntity, CalendarItemEntity, WorkoutItemEntity, SetEntity and StartDate follow later,
        // so a WorkoutEntity dispatch takes 25 tests and a StartDate dispatch takes 74.
        modelClasses.add(WorkoutEntity.class);
        modelClasses.add(PlanEntity.class);
        modelClasses.add(Layer.class);
        modelClasses.add(PartCJ.class);
        modelClasses.add(TypeEntity.class);
        modelClasses.add(JCMArea.class);
        modelClasses.add(AssetsFilter.class);
        modelClasses.add(JCESide.class);
        modelClasses.add(MuscleOpenRatingModel.class);
        // DailyLaunchesSubModel is the first of five subscription-package classes. The others are
        // SubscriptionTrackingModel, DailyLaunchesAndPricingWatchModel, DaysAfterFirstLaunchModel
        // and VideoForSubscriptionModel, which sit 46th, 51st, 61st and 76th in every chain.
        modelClasses.add(DailyLaunchesSubModel.class);
        modelClasses.add(AssetCJ.class);
        modelClasses.add(StepEntity.class);
        modelClasses.add(ServerUpdateData.class);
        modelClasses.add(FolderFile.class);
        modelClasses.add(SubCategoryEJ.class);
        modelClasses.add(ExerciseBodySides.class);
        modelClasses.add(CalendarItemEntity.class);
        modelClasses.add(RealmInteger.class);
        modelClasses.add(AssetsList.class);
        modelClasses.add(DescriptionCJ.class);
        modelClasses.add(TargetEntity.class);
        modelClasses.add(SubscriptionTrackingModel.class);
        modelClasses.add(JCEArea.class);
        // ExerciseFolder is the only listed class from the model package; all other application
        // classes come from entities or realm. It is the 48th entry, so each dispatch for it
        // passes 47 failed tests before it matches.
        modelClasses.add(ExerciseFolder.class);
        modelClasses.add(ExerciseItem.class);
        modelClasses.add(BodyPart.class);
        modelClasses.add(DailyLaunchesAndPricingWatchModel.class);
        modelClasses.add(ActionCJ.class);
        modelClasses.add(WorkoutItemEntity.class);
        // Download is the only class from the downloads package and sits 54th. Its dispatch
        // therefore runs 53 failed equals tests in any chain before reaching DownloadRealmProxy.
        modelClasses.add(Download.class);
        modelClasses.add(MuscleEJ.class);
        modelClasses.add(SetEntity.class);
        modelClasses.add(FavoriteItem.class);
        modelClasses.add(SubItem.class);
        modelClasses.add(AssetsCJ.class);
        modelClasses.add(JCMLayer.class);
        modelClasses.add(DaysAfterFirstLaunchModel.class);
        modelClasses.add(Trainee.class);
        modelClasses.add(TheorySearchItem.class);
        modelClasses.add(AssetExtendedEJ.class);
        modelClasses.add(NewsItem.class);
        modelClasses.add(VideoRatingModel.class);
        modelClasses.add(Category.class);
        modelClasses.add(SubscriptionConfig.class);
        modelClasses.add(SubBoneCJ.class);
        modelClasses.add(BoneStop.class);
        modelClasses.add(Book.class);
        modelClasses.add(ExerciseTheory.class);
        modelClasses.add(PlaneCJ.class);
        modelClasses.add(StartDate.class);
        modelClasses.add(ThumbCJ.class);
        modelClasses.add(VideoForSubscriptionModel.class);
        modelClasses.add(ActionPlaneCJ.class);
        modelClasses.add(BoneClickable.class);
        modelClasses.add(LocalUpdate.class);
        // DailyLaunchTrackingModel is added last and is also the last branch of every chain.
        // Dispatch for it runs all 80 equals tests, and any class placed after it in a chain would
        // cost one more.
        modelClasses.add(DailyLaunchTrackingModel.class);
        // Collections.unmodifiableSet returns a read-only view, so add, remove or clear on it
        // throw UnsupportedOperationException. HashSet iteration order does not follow the add
        // order above, so code iterating getModelClasses cannot rely on the listed sequence.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }


    /**
     * Returns what the proxy's copyOrUpdate returns for the object's model class; the update flag
     * and cache map are passed through unchanged, so entries the proxy adds to cache stay visible
     * to the caller. Worked case: an instance of VideoRealmProxy resolves to Video, fails the
     * first 11 equals tests and matches the 12th, calling VideoRealmProxy.copyOrUpdate. An
     * unmanaged new Video() skips the superclass step and reaches the same branch.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy subclasses its model class, so the model class is the proxy's superclass.
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // Class.equals is an identity test, so only the exact model class matches. An instance of
        // a further subclass of a listed model that is not a RealmObjectProxy keeps its own class
        // and falls through to the throw. Because matches are exclusive, the order of branches
        // changes only how many tests run, never which proxy is chosen.
        if (clazz.equals(MuscleItemCJ.class)) {
            // obj is cast to MuscleItemCJ before the call, which holds because obj's class is
            // MuscleItemCJ itself or a proxy subclass of it. clazz.cast then checks the proxy's
            // return value against MuscleItemCJ at run time and would raise ClassCastException if
            // it were not an instance of it.
            return clazz.cast(MuscleItemCJRealmProxy.copyOrUpdate(realm, (MuscleItemCJ) obj, update, cache));
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return clazz.cast(SubCategoryDetailRealmProxy.copyOrUpdate(realm, (SubCategoryDetail) obj, update, cache));
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return clazz.cast(BonesJointsCJRealmProxy.copyOrUpdate(realm, (BonesJointsCJ) obj, update, cache));
        } else if (clazz.equals(CategoryEJ.class)) {
            return clazz.cast(CategoryEJRealmProxy.copyOrUpdate(realm, (CategoryEJ) obj, update, cache));
        } else if (clazz.equals(AutoLoadEntity.class)) {
            return clazz.cast(AutoLoadEntityRealmProxy.copyOrUpdate(realm, (AutoLoadEntity) obj, update, cache));
        } else if (clazz.equals(CoachEntity.class)) {
            return clazz.cast(CoachEntityRealmProxy.copyOrUpdate(realm, (CoachEntity) obj, update, cache));
        } else if (clazz.equals(SubFilter.class)) {
            return clazz.cast(SubFilterRealmProxy.copyOrUpdate(realm, (SubFilter) obj, update, cache));
        } else if (clazz.equals(SubJointCJ.class)) {
            return clazz.cast(SubJointCJRealmProxy.copyOrUpdate(realm, (SubJointCJ) obj, update, cache));
        } else if (clazz.equals(MuscleEx.class)) {
            return clazz.cast(MuscleExRealmProxy.copyOrUpdate(realm, (MuscleEx) obj, update, cache));
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.copyOrUpdate(realm, (SubMuscleCJ) obj, update, cache));
        } else if (clazz.equals(ActionVideo.class)) {
            return clazz.cast(ActionVideoRealmProxy.copyOrUpdate(realm, (ActionVideo) obj, update, cache));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(VideoRealmProxy.copyOrUpdate(realm, (Video) obj, update, cache));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.copyOrUpdate(realm, (SubCategory) obj, update, cache));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.copyOrUpdate(realm, (AssetBoneCJ) obj, update, cache));
        } else if (clazz.equals(TrackingModel.class)) {
            return clazz.cast(TrackingModelRealmProxy.copyOrUpdate(realm, (TrackingModel) obj, update, cache));
        } else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(JCMSideRealmProxy.copyOrUpdate(realm, (JCMSide) obj, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 17th test, so copying one costs 16 failed comparisons first. The
            // proxy receives the same cache map as every other branch, so one copy pass that
            // reaches several model types shares a single cache.
            return clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
            return clazz.cast(WorkoutsWithAddedExerciseRealmProxy.copyOrUpdate(realm, (WorkoutsWithAddedExercise) obj, update, cache));
        } else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(BookChapterRealmProxy.copyOrUpdate(realm, (BookChapter) obj, update, cache));
        } else if (clazz.equals(ServerUpdate.class)) {
            return clazz.cast(ServerUpdateRealmProxy.copyOrUpdate(realm, (ServerUpdate) obj, update, cache));
        } else if (clazz.equals(ClientEntity.class)) {
            return clazz.cast(ClientEntityRealmProxy.copyOrUpdate(realm, (ClientEntity) obj, update, cache));
        } else if (clazz.equals(MuscleGroups.class)) {
            return clazz.cast(MuscleGroupsRealmProxy.copyOrUpdate(realm, (MuscleGroups) obj, update, cache));
        } else if (clazz.equals(BanRatingObject.class)) {
            return clazz.cast(BanRatingObjectRealmProxy.copyOrUpdate(realm, (BanRatingObject) obj, update, cache));
        } else if (clazz.equals(OriginMuscle.class)) {
            return clazz.cast(OriginMuscleRealmProxy.copyOrUpdate(realm, (OriginMuscle) obj, update, cache));
        } else if (clazz.equals(WorkoutEntity.class)) {
            // WorkoutEntity is matched on the 25th test. The update flag reaches
            // WorkoutEntityRealmProxy unchanged, so whether an existing object is updated or a new
            // one created is decided entirely inside that proxy, not here.
            return clazz.cast(WorkoutEntityRealmProxy.copyOrUpdate(realm, (WorkoutEntity) obj, update, cache));
        } else if (clazz.equals(PlanEntity.class)) {
            return clazz.cast(PlanEntityRealmProxy.copyOrUpdate(realm, (PlanEntity) obj, update, cache));
        } else if (clazz.equals(Layer.class)) {
            return clazz.cast(LayerRealmProxy.copyOrUpdate(realm, (Layer) obj, update, cache));
        } else if (clazz.equals(PartCJ.class)) {
            return clazz.cast(PartCJRealmProxy.copyOrUpdate(realm, (PartCJ) obj, update, cache));
        } else if (clazz.equals(TypeEntity.class)) {
            return clazz.cast(TypeEntityRealmProxy.copyOrUpdate(realm, (TypeEntity) obj, update, cache));
        } else if (clazz.equals(JCMArea.class)) {
            return clazz.cast(JCMAreaRealmProxy.copyOrUpdate(realm, (JCMArea) obj, update, cache));
        } else if (clazz.equals(AssetsFilter.class)) {
            return clazz.cast(AssetsFilterRealmProxy.copyOrUpdate(realm, (AssetsFilter) obj, update, cache));
        } else if (clazz.equals(JCESide.class)) {
            return clazz.cast(JCESideRealmProxy.copyOrUpdate(realm, (JCESide) obj, update, cache));
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return clazz.cast(MuscleOpenRatingModelRealmProxy.copyOrUpdate(realm, (MuscleOpenRatingModel) obj, update, cache));
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return clazz.cast(DailyLaunchesSubModelRealmProxy.copyOrUpdate(realm, (DailyLaunchesSubModel) obj, update, cache));
        } else if (clazz.equals(AssetCJ.class)) {
            return clazz.cast(AssetCJRealmProxy.copyOrUpdate(realm, (AssetCJ) obj, update, cache));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.copyOrUpdate(realm, (StepEntity) obj, update, cache));
        } else if (clazz.equals(ServerUpdateData.class)) {
            return clazz.cast(ServerUpdateDataRealmProxy.copyOrUpdate(realm, (ServerUpdateData) obj, update, cache));
        } else if (clazz.equals(FolderFile.class)) {
            return clazz.cast(FolderFileRealmProxy.copyOrUpdate(realm, (FolderFile) obj, update, cache));
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return clazz.cast(SubCategoryEJRealmProxy.copyOrUpdate(realm, (SubCategoryEJ) obj, update, cache));
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return clazz.cast(ExerciseBodySidesRealmProxy.copyOrUpdate(realm, (ExerciseBodySides) obj, update, cache));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return clazz.cast(CalendarItemEntityRealmProxy.copyOrUpdate(realm, (CalendarItemEntity) obj, update, cache));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is the 42nd test. Like RealmString it is dispatched by exact class, so
            // a RealmInteger inside a larger object graph reaches this branch only when that
            // graph's proxy calls back into the mediator for it.
            return clazz.cast(RealmIntegerRealmProxy.copyOrUpdate(realm, (RealmInteger) obj, update, cache));
        } else if (clazz.equals(AssetsList.class)) {
            return clazz.cast(AssetsListRealmProxy.copyOrUpdate(realm, (AssetsList) obj, update, cache));
        } else if (clazz.equals(DescriptionCJ.class)) {
            return clazz.cast(DescriptionCJRealmProxy.copyOrUpdate(realm, (DescriptionCJ) obj, update, cache));
        } else if (clazz.equals(TargetEntity.class)) {
            return clazz.cast(TargetEntityRealmProxy.copyOrUpdate(realm, (TargetEntity) obj, update, cache));
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return clazz.cast(SubscriptionTrackingModelRealmProxy.copyOrUpdate(realm, (SubscriptionTrackingModel) obj, update, cache));
        } else if (clazz.equals(JCEArea.class)) {
            return clazz.cast(JCEAreaRealmProxy.copyOrUpdate(realm, (JCEArea) obj, update, cache));
        } else if (clazz.equals(ExerciseFolder.class)) {
            return clazz.cast(ExerciseFolderRealmProxy.copyOrUpdate(realm, (ExerciseFolder) obj, update, cache));
        } else if (clazz.equals(ExerciseItem.class)) {
            return clazz.cast(ExerciseItemRealmProxy.copyOrUpdate(realm, (ExerciseItem) obj, update, cache));
        } else if (clazz.equals(BodyPart.class)) {
            return clazz.cast(BodyPartRealmProxy.copyOrUpdate(realm, (BodyPart) obj, update, cache));
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.copyOrUpdate(realm, (DailyLaunchesAndPricingWatchModel) obj, update, cache));
        } else if (clazz.equals(ActionCJ.class)) {
            return clazz.cast(ActionCJRealmProxy.copyOrUpdate(realm, (ActionCJ) obj, update, cache));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.copyOrUpdate(realm, (WorkoutItemEntity) obj, update, cache));
        } else if (clazz.equals(Download.class)) {
            return clazz.cast(DownloadRealmProxy.copyOrUpdate(realm, (Download) obj, update, cache));
        } else if (clazz.equals(MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.copyOrUpdate(realm, (MuscleEJ) obj, update, cache));
        } else if (clazz.equals(SetEntity.class)) {
            return clazz.cast(SetEntityRealmProxy.copyOrUpdate(realm, (SetEntity) obj, update, cache));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.copyOrUpdate(realm, (FavoriteItem) obj, update, cache));
        } else if (clazz.equals(SubItem.class)) {
            return clazz.cast(SubItemRealmProxy.copyOrUpdate(realm, (SubItem) obj, update, cache));
        } else if (clazz.equals(AssetsCJ.class)) {
            return clazz.cast(AssetsCJRealmProxy.copyOrUpdate(realm, (AssetsCJ) obj, update, cache));
        } else if (clazz.equals(JCMLayer.class)) {
            return clazz.cast(JCMLayerRealmProxy.copyOrUpdate(realm, (JCMLayer) obj, update, cache));
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(DaysAfterFirstLaunchModelRealmProxy.copyOrUpdate(realm, (DaysAfterFirstLaunchModel) obj, update, cache));
        } else if (clazz.equals(Trainee.class)) {
            return clazz.cast(TraineeRealmProxy.copyOrUpdate(realm, (Trainee) obj, update, cache));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return clazz.cast(TheorySearchItemRealmProxy.copyOrUpdate(realm, (TheorySearchItem) obj, update, cache));
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return clazz.cast(AssetExtendedEJRealmProxy.copyOrUpdate(realm, (AssetExtendedEJ) obj, update, cache));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.copyOrUpdate(realm, (NewsItem) obj, update, cache));
        } else if (clazz.equals(VideoRatingModel.class)) {
            return clazz.cast(VideoRatingModelRealmProxy.copyOrUpdate(realm, (VideoRatingModel) obj, update, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (Category) obj, update, cache));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return clazz.cast(SubscriptionConfigRealmProxy.copyOrUpdate(realm, (SubscriptionConfig) obj, update, cache));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(SubBoneCJRealmProxy.copyOrUpdate(realm, (SubBoneCJ) obj, update, cache));
        } else if (clazz.equals(BoneStop.class)) {
            return clazz.cast(BoneStopRealmProxy.copyOrUpdate(realm, (BoneStop) obj, update, cache));
        } else if (clazz.equals(Book.class)) {
            // Book is the 71st test, so copying a Book costs 70 failed Class.equals calls before
            // the proxy runs. Each test is a reference comparison, so the cost grows linearly with
            // position but stays small.
            return clazz.cast(BookRealmProxy.copyOrUpdate(realm, (Book) obj, update, cache));
        } else if (clazz.equals(ExerciseTheory.class)) {
            return clazz.cast(ExerciseTheoryRealmProxy.copyOrUpdate(realm, (ExerciseTheory) obj, update, cache));
        } else if (clazz.equals(PlaneCJ.class)) {
            return clazz.cast(PlaneCJRealmProxy.copyOrUpdate(realm, (PlaneCJ) obj, update, cache));
        } else if (clazz.equals(StartDate.class)) {
            return clazz.cast(StartDateRealmProxy.copyOrUpdate(realm, (StartDate) obj, update, cache));
        } else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.copyOrUpdate(realm, (ThumbCJ) obj, update, cache));
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return clazz.cast(VideoForSubscriptionModelRealmProxy.copyOrUpdate(realm, (VideoForSubscriptionModel) obj, update, cache));
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.copyOrUpdate(realm, (ActionPlaneCJ) obj, update, cache));
        } else if (clazz.equals(BoneClickable.class)) {
            return clazz.cast(BoneClickableRealmProxy.copyOrUpdate(realm, (BoneClickable) obj, update, cache));
        } else if (clazz.equals(LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.copyOrUpdate(realm, (LocalUpdate) obj, update, cache));
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            // Last of the 80 branches: reaching it means every earlier test failed. A
            // DailyLaunchTrackingModel copy therefore pays the longest walk of this chain.
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.copyOrUpdate(realm, (DailyLaunchTrackingModel) obj, update, cache));
        } else {
            // Any class outside the 80 listed ends here: the value returned by
            // RealmProxyMediator.b(clazz) is thrown. No proxy has run at this point, so neither
            // realm nor cache has been touched by this method.
            throw RealmProxyMediator.b(clazz);
        }
    }

// Mediator for the default Realm module. createDetachedCopy makes a detached copy of a
// Realm model by finding the proxy class that matches the model's superclass and
// delegating to it.

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // Unlike copyOrUpdate, this takes the superclass without checking for RealmObjectProxy, so
        // realmObject is expected to be a proxy instance. For a plain model object the superclass
        // is the model's own parent, which matches none of the branches unless that parent is
        // itself a listed model.
        Class superclass = realmObject.getClass().getSuperclass();
        // superclass has the raw Class type, so superclass.cast returns Object and the (E) cast on
        // the result is unchecked. The only run-time check on the returned copy is the one
        // superclass.cast performs.
        if (superclass.equals(MuscleItemCJ.class)) {
            // Passes 0 as the starting depth, the caller's maxDepth unchanged and the caller's
            // cache map. Any entries the proxy adds to cache during the copy remain in the
            // caller's map after this returns.
            return (E) superclass.cast(MuscleItemCJRealmProxy.createDetachedCopy((MuscleItemCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubCategoryDetail.class)) {
            return (E) superclass.cast(SubCategoryDetailRealmProxy.createDetachedCopy((SubCategoryDetail) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BonesJointsCJ.class)) {
            return (E) superclass.cast(BonesJointsCJRealmProxy.createDetachedCopy((BonesJointsCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CategoryEJ.class)) {
            return (E) superclass.cast(CategoryEJRealmProxy.createDetachedCopy((CategoryEJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AutoLoadEntity.class)) {
            return (E) superclass.cast(AutoLoadEntityRealmProxy.createDetachedCopy((AutoLoadEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CoachEntity.class)) {
            return (E) superclass.cast(CoachEntityRealmProxy.createDetachedCopy((CoachEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubFilter.class)) {
            return (E) superclass.cast(SubFilterRealmProxy.createDetachedCopy((SubFilter) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubJointCJ.class)) {
            return (E) superclass.cast(SubJointCJRealmProxy.createDetachedCopy((SubJointCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MuscleEx.class)) {
            return (E) superclass.cast(MuscleExRealmProxy.createDetachedCopy((MuscleEx) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubMuscleCJ.class)) {
            return (E) superclass.cast(SubMuscleCJRealmProxy.createDetachedCopy((SubMuscleCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActionVideo.class)) {
            return (E) superclass.cast(ActionVideoRealmProxy.createDetachedCopy((ActionVideo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Video.class)) {
            // Worked case: a VideoRealmProxy instance has superclass Video, fails 11 tests and
            // lands here. The copy is produced by VideoRealmProxy.createDetachedCopy, and
            // superclass.cast confirms it is a Video before it is returned as E.
            return (E) superclass.cast(VideoRealmProxy.createDetachedCopy((Video) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubCategory.class)) {
            return (E) superclass.cast(SubCategoryRealmProxy.createDetachedCopy((SubCategory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AssetBoneCJ.class)) {
            return (E) superclass.cast(AssetBoneCJRealmProxy.createDetachedCopy((AssetBoneCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TrackingModel.class)) {
            return (E) superclass.cast(TrackingModelRealmProxy.createDetachedCopy((TrackingModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(JCMSide.class)) {
            return (E) superclass.cast(JCMSideRealmProxy.createDetachedCopy((JCMSide) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RealmString.class)) {
            // RealmString is the 17th test here too, so chain position is the same in every
            // method. A change to the order in one chain only alters its cost, as long as every
            // class still has its branch.
            return (E) superclass.cast(RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(WorkoutsWithAddedExercise.class)) {
            return (E) superclass.cast(WorkoutsWithAddedExerciseRealmProxy.createDetachedCopy((WorkoutsWithAddedExercise) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BookChapter.class)) {
            return (E) superclass.cast(BookChapterRealmProxy.createDetachedCopy((BookChapter) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ServerUpdate.class)) {
            return (E) superclass.cast(ServerUpdateRealmProxy.createDetachedCopy((ServerUpdate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ClientEntity.class)) {
            return (E) superclass.cast(ClientEntityRealmProxy.createDetachedCopy((ClientEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MuscleGroups.class)) {
            return (E) superclass.cast(MuscleGroupsRealmProxy.createDetachedCopy((MuscleGroups) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BanRatingObject.class)) {
            return (E) superclass.cast(BanRatingObjectRealmProxy.createDetachedCopy((BanRatingObject) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OriginMuscle.class)) {
            return (E) superclass.cast(OriginMuscleRealmProxy.createDetachedCopy((OriginMuscle) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(WorkoutEntity.class)) {
            // WorkoutEntity matches on the 25th test. The proxy gets the same maxDepth the caller
            // passed, so how deep nested workout data is copied is governed entirely by that
            // argument and the proxy's handling of it.
            return (E) superclass.cast(WorkoutEntityRealmProxy.createDetachedCopy((WorkoutEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PlanEntity.class)) {
            return (E) superclass.cast(PlanEntityRealmProxy.createDetachedCopy((PlanEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Layer.class)) {
            return (E) superclass.cast(LayerRealmProxy.createDetachedCopy((Layer) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PartCJ.class)) {
            return (E) superclass.cast(PartCJRealmProxy.createDetachedCopy((PartCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TypeEntity.class)) {
            return (E) superclass.cast(TypeEntityRealmProxy.createDetachedCopy((TypeEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(JCMArea.class)) {
            return (E) superclass.cast(JCMAreaRealmProxy.createDetachedCopy((JCMArea) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AssetsFilter.class)) {
            return (E) superclass.cast(AssetsFilterRealmProxy.createDetachedCopy((AssetsFilter) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(JCESide.class)) {
            return (E) superclass.cast(JCESideRealmProxy.createDetachedCopy((JCESide) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MuscleOpenRatingModel.class)) {
            return (E) superclass.cast(MuscleOpenRatingModelRealmProxy.createDetachedCopy((MuscleOpenRatingModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DailyLaunchesSubModel.class)) {
            return (E) superclass.cast(DailyLaunchesSubModelRealmProxy.createDetachedCopy((DailyLaunchesSubModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AssetCJ.class)) {
            return (E) superclass.cast(AssetCJRealmProxy.createDetachedCopy((AssetCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StepEntity.class)) {
            return (E) superclass.cast(StepEntityRealmProxy.createDetachedCopy((StepEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ServerUpdateData.class)) {
            return (E) superclass.cast(ServerUpdateDataRealmProxy.createDetachedCopy((ServerUpdateData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(FolderFile.class)) {
            return (E) superclass.cast(FolderFileRealmProxy.createDetachedCopy((FolderFile) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubCategoryEJ.class)) {
            return (E) superclass.cast(SubCategoryEJRealmProxy.createDetachedCopy((SubCategoryEJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ExerciseBodySides.class)) {
            return (E) superclass.cast(ExerciseBodySidesRealmProxy.createDetachedCopy((ExerciseBodySides) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CalendarItemEntity.class)) {
            return (E) superclass.cast(CalendarItemEntityRealmProxy.createDetachedCopy((CalendarItemEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RealmInteger.class)) {
            return (E) superclass.cast(RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AssetsList.class)) {
            return (E) superclass.cast(AssetsListRealmProxy.createDetachedCopy((AssetsList) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DescriptionCJ.class)) {
            return (E) superclass.cast(DescriptionCJRealmProxy.createDetachedCopy((DescriptionCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TargetEntity.class)) {
            return (E) superclass.cast(TargetEntityRealmProxy.createDetachedCopy((TargetEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubscriptionTrackingModel.class)) {
            return (E) superclass.cast(SubscriptionTrackingModelRealmProxy.createDetachedCopy((SubscriptionTrackingModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(JCEArea.class)) {
            return (E) superclass.cast(JCEAreaRealmProxy.createDetachedCopy((JCEArea) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ExerciseFolder.class)) {
            // ExerciseFolder, from the model package, matches on the 48th test. Package does not
            // enter dispatch: the test compares the superclass object with ExerciseFolder.class
            // directly.
            return (E) superclass.cast(ExerciseFolderRealmProxy.createDetachedCopy((ExerciseFolder) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ExerciseItem.class)) {
            return (E) superclass.cast(ExerciseItemRealmProxy.createDetachedCopy((ExerciseItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BodyPart.class)) {
            return (E) superclass.cast(BodyPartRealmProxy.createDetachedCopy((BodyPart) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return (E) superclass.cast(DailyLaunchesAndPricingWatchModelRealmProxy.createDetachedCopy((DailyLaunchesAndPricingWatchModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActionCJ.class)) {
            return (E) superclass.cast(ActionCJRealmProxy.createDetachedCopy((ActionCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(WorkoutItemEntity.class)) {
            return (E) superclass.cast(WorkoutItemEntityRealmProxy.createDetachedCopy((WorkoutItemEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Download.class)) {
            // Download matches on the 54th test and is cast to Download before the call, which
            // holds because its superclass is exactly Download.
            return (E) superclass.cast(DownloadRealmProxy.createDetachedCopy((Download) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MuscleEJ.class)) {
            return (E) superclass.cast(MuscleEJRealmProxy.createDetachedCopy((MuscleEJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SetEntity.class)) {
            return (E) superclass.cast(SetEntityRealmProxy.createDetachedCopy((SetEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(FavoriteItem.class)) {
            return (E) superclass.cast(FavoriteItemRealmProxy.createDetachedCopy((FavoriteItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubItem.class)) {
            return (E) superclass.cast(SubItemRealmProxy.createDetachedCopy((SubItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AssetsCJ.class)) {
            return (E) superclass.cast(AssetsCJRealmProxy.createDetachedCopy((AssetsCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(JCMLayer.class)) {
            return (E) superclass.cast(JCMLayerRealmProxy.createDetachedCopy((JCMLayer) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DaysAfterFirstLaunchModel.class)) {
            return (E) superclass.cast(DaysAfterFirstLaunchModelRealmProxy.createDetachedCopy((DaysAfterFirstLaunchModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Trainee.class)) {
            return (E) superclass.cast(TraineeRealmProxy.createDetachedCopy((Trainee) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TheorySearchItem.class)) {
            return (E) superclass.cast(TheorySearchItemRealmProxy.createDetachedCopy((TheorySearchItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AssetExtendedEJ.class)) {
            return (E) superclass.cast(AssetExtendedEJRealmProxy.createDetachedCopy((AssetExtendedEJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(NewsItem.class)) {
            return (E) superclass.cast(NewsItemRealmProxy.createDetachedCopy((NewsItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(VideoRatingModel.class)) {
            return (E) superclass.cast(VideoRatingModelRealmProxy.createDetachedCopy((VideoRatingModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Category.class)) {
            return (E) superclass.cast(CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubscriptionConfig.class)) {
            return (E) superclass.cast(SubscriptionConfigRealmProxy.createDetachedCopy((SubscriptionConfig) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SubBoneCJ.class)) {
            return (E) superclass.cast(SubBoneCJRealmProxy.createDetachedCopy((SubBoneCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BoneStop.class)) {
            return (E) superclass.cast(BoneStopRealmProxy.createDetachedCopy((BoneStop) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Book.class)) {
            return (E) superclass.cast(BookRealmProxy.createDetachedCopy((Book) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ExerciseTheory.class)) {
            return (E) superclass.cast(ExerciseTheoryRealmProxy.createDetachedCopy((ExerciseTheory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PlaneCJ.class)) {
            return (E) superclass.cast(PlaneCJRealmProxy.createDetachedCopy((PlaneCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(StartDate.class)) {
            return (E) superclass.cast(StartDateRealmProxy.createDetachedCopy((StartDate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ThumbCJ.class)) {
            return (E) superclass.cast(ThumbCJRealmProxy.createDetachedCopy((ThumbCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(VideoForSubscriptionModel.class)) {
            return (E) superclass.cast(VideoForSubscriptionModelRealmProxy.createDetachedCopy((VideoForSubscriptionModel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActionPlaneCJ.class)) {
            return (E) superclass.cast(ActionPlaneCJRealmProxy.createDetachedCopy((ActionPlaneCJ) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BoneClickable.class)) {
            return (E) superclass.cast(BoneClickableRealmProxy.createDetachedCopy((BoneClickable) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(LocalUpdate.class)) {
            return (E) superclass.cast(LocalUpdateRealmProxy.createDetachedCopy((LocalUpdate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DailyLaunchTrackingModel.class)) {
            // Last branch: a DailyLaunchTrackingModel proxy reaches it after 79 failed tests.
            return (E) superclass.cast(DailyLaunchTrackingModelRealmProxy.createDetachedCopy((DailyLaunchTrackingModel) realmObject, 0, maxDepth, cache));
        } else {
            // The value returned by getMissingProxyClassException(superclass) is thrown. It is
            // built from the superclass, not from realmObject's own class, so for a non-proxy
            // argument it names the model's parent class.
            throw getMissingProxyClassException(superclass);
        }
    }


    /**
     * The proxy is chosen by the Class argument alone, never by the JSON content, so json must
     * describe an object of clazz. realm, json and update go to the proxy unchanged, and any
     * JSONException it raises propagates to the caller. Worked case: clazz Book fails 70 tests and
     * calls BookRealmProxy.createOrUpdateUsingJsonObject on the 71st.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // A null clazz fails here with NullPointerException carrying the message shown, instead of
        // failing on the first clazz.equals call without a message. realm and json are not checked
        // at this level.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(MuscleItemCJ.class)) {
            // clazz.cast checks the proxy's result against the requested class at run time. With
            // clazz MuscleItemCJ this is the first test, so no failed comparisons precede it.
            return clazz.cast(MuscleItemCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return clazz.cast(SubCategoryDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return clazz.cast(BonesJointsCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryEJ.class)) {
            return clazz.cast(CategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AutoLoadEntity.class)) {
            return clazz.cast(AutoLoadEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoachEntity.class)) {
            return clazz.cast(CoachEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubFilter.class)) {
            return clazz.cast(SubFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubJointCJ.class)) {
            return clazz.cast(SubJointCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleEx.class)) {
            return clazz.cast(MuscleExRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionVideo.class)) {
            return clazz.cast(ActionVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Video.class)) {
            // Video is tested 12th. ActionVideo, tested 11th, is a different Class object, so a
            // request for Video never stops at the ActionVideo branch even though it comes first.
            return clazz.cast(VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackingModel.class)) {
            return clazz.cast(TrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(JCMSideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is reached on the 17th test. Its proxy reads the JSON object for it
            // exactly as the entity proxies read theirs; nothing in this method treats the
            // realm-package classes specially.
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
            return clazz.cast(WorkoutsWithAddedExerciseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(BookChapterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdate.class)) {
            return clazz.cast(ServerUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClientEntity.class)) {
            return clazz.cast(ClientEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleGroups.class)) {
            return clazz.cast(MuscleGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BanRatingObject.class)) {
            return clazz.cast(BanRatingObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OriginMuscle.class)) {
            return clazz.cast(OriginMuscleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutEntity.class)) {
            // WorkoutEntity matches on the 25th test and PlanEntity on the next one. The update
            // flag decides, inside each proxy, whether existing data is updated, so the same JSON
            // can be applied with update true or false without changing this routing.
            return clazz.cast(WorkoutEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlanEntity.class)) {
            return clazz.cast(PlanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Layer.class)) {
            return clazz.cast(LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PartCJ.class)) {
            return clazz.cast(PartCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TypeEntity.class)) {
            return clazz.cast(TypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMArea.class)) {
            return clazz.cast(JCMAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsFilter.class)) {
            return clazz.cast(AssetsFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCESide.class)) {
            return clazz.cast(JCESideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return clazz.cast(MuscleOpenRatingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return clazz.cast(DailyLaunchesSubModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetCJ.class)) {
            return clazz.cast(AssetCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdateData.class)) {
            return clazz.cast(ServerUpdateDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FolderFile.class)) {
            return clazz.cast(FolderFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return clazz.cast(SubCategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return clazz.cast(ExerciseBodySidesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return clazz.cast(CalendarItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger matches on the 42nd test, after 41 failed comparisons.
            return clazz.cast(RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsList.class)) {
            return clazz.cast(AssetsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DescriptionCJ.class)) {
            return clazz.cast(DescriptionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TargetEntity.class)) {
            return clazz.cast(TargetEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return clazz.cast(SubscriptionTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCEArea.class)) {
            return clazz.cast(JCEAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseFolder.class)) {
            return clazz.cast(ExerciseFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseItem.class)) {
            return clazz.cast(ExerciseItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BodyPart.class)) {
            return clazz.cast(BodyPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionCJ.class)) {
            return clazz.cast(ActionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Download.class)) {
            return clazz.cast(DownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetEntity.class)) {
            return clazz.cast(SetEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubItem.class)) {
            return clazz.cast(SubItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsCJ.class)) {
            return clazz.cast(AssetsCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMLayer.class)) {
            return clazz.cast(JCMLayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(DaysAfterFirstLaunchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Trainee.class)) {
            return clazz.cast(TraineeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return clazz.cast(TheorySearchItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return clazz.cast(AssetExtendedEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoRatingModel.class)) {
            return clazz.cast(VideoRatingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return clazz.cast(SubscriptionConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(SubBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoneStop.class)) {
            return clazz.cast(BoneStopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Book.class)) {
            // Book matches on the 71st test; BookChapter, a separate class, matched much earlier
            // on the 19th. Exact matching keeps the two apart regardless of their order.
            return clazz.cast(BookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseTheory.class)) {
            return clazz.cast(ExerciseTheoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaneCJ.class)) {
            return clazz.cast(PlaneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StartDate.class)) {
            return clazz.cast(StartDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return clazz.cast(VideoForSubscriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoneClickable.class)) {
            return clazz.cast(BoneClickableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            // Last branch. A DailyLaunchTrackingModel JSON import runs all 80 tests before its
            // proxy reads the object.
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted clazz ends here and the value returned by RealmProxyMediator.b(clazz) is
            // thrown. The JSON object is not read at all in that case.
            throw RealmProxyMediator.b(clazz);
        }
    }


    /**
     * Returns the RealmObjectSchema the model's proxy builds inside realmSchema. Unlike the
     * else-if chains elsewhere, each branch here returns directly with no final else, so the throw
     * after the chain runs only when no branch returned.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Only clazz is checked; a null realmSchema reaches the proxy as is.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(MuscleItemCJ.class)) {
            // MuscleItemCJ is the first test. Each proxy's createRealmObjectSchema receives the
            // same realmSchema object, so schemas for several classes built one after another land
            // in one RealmSchema.
            return MuscleItemCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AutoLoadEntity.class)) {
            return AutoLoadEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubFilter.class)) {
            return SubFilterRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Video.class)) {
            return VideoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCMSide.class)) {
            return JCMSideRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
            return WorkoutsWithAddedExerciseRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BookChapter.class)) {
            return BookChapterRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ServerUpdate.class)) {
            return ServerUpdateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ClientEntity.class)) {
            return ClientEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleGroups.class)) {
            // MuscleGroups is matched on the 22nd test. The schema it returns is whatever
            // MuscleGroupsRealmProxy builds; this method adds no fields or checks of its own.
            return MuscleGroupsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WorkoutEntity.class)) {
            return WorkoutEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Layer.class)) {
            return LayerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PartCJ.class)) {
            return PartCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TypeEntity.class)) {
            return TypeEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCESide.class)) {
            return JCESideRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FolderFile.class)) {
            return FolderFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return CalendarItemEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger matches on the 42nd test and gets its schema from its own proxy, like
            // every entity class.
            return RealmIntegerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetsList.class)) {
            return AssetsListRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TargetEntity.class)) {
            return TargetEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseFolder.class)) {
            return ExerciseFolderRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Download.class)) {
            return DownloadRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubItem.class)) {
            return SubItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Trainee.class)) {
            return TraineeRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return SubscriptionConfigRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BoneStop.class)) {
            return BoneStopRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Book.class)) {
            return BookRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StartDate.class)) {
            return StartDateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            // Last return; DailyLaunchTrackingModel needs all 80 tests.
            return DailyLaunchTrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        }
        // b is called unqualified here and resolves to the inherited RealmProxyMediator.b; its
        // result is thrown as in the other chains. Control reaches this line only after all 80
        // if-blocks failed to return.
        throw b(clazz);
    }


    // Picks the proxy for the requested model class and lets it read the object from the JSON stream.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException
    {
        // Only clazz is checked for null. reader goes to the proxy as is, and any IOException from
        // reading propagates to the caller unchanged.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // The tests here use fully qualified names such as
        // air.com.musclemotion.entities.MuscleItemCJ. They name the same Class objects as the
        // imported simple names, so dispatch matches the other chains exactly.
        if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            // The proxy's createUsingJsonStream reads from reader through realm, and clazz.cast
            // checks the returned object's class at run time.
            return clazz.cast(MuscleItemCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
            return clazz.cast(SubCategoryDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
            return clazz.cast(BonesJointsCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
            return clazz.cast(CategoryEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AutoLoadEntity.class)) {
            return clazz.cast(AutoLoadEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
            return clazz.cast(CoachEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
            return clazz.cast(SubFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
            return clazz.cast(SubJointCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
            // The qualified name shows MuscleEx lives in the entities.response package. It is the
            // 9th test, so 8 comparisons fail first.
            return clazz.cast(MuscleExRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
            return clazz.cast(ActionVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            return clazz.cast(VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
            return clazz.cast(TrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
            return clazz.cast(JCMSideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // RealmString is named by its realm-package qualified name and is the 17th test.
            return clazz.cast(RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.WorkoutsWithAddedExercise.class)) {
            return clazz.cast(WorkoutsWithAddedExerciseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
            return clazz.cast(BookChapterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
            return clazz.cast(ServerUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
            return clazz.cast(ClientEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            return clazz.cast(MuscleGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
            return clazz.cast(BanRatingObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
            return clazz.cast(OriginMuscleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            return clazz.cast(WorkoutEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
            return clazz.cast(PlanEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            return clazz.cast(LayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
            return clazz.cast(PartCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.TypeEntity.class)) {
            return clazz.cast(TypeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
            return clazz.cast(JCMAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            return clazz.cast(AssetsFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
            return clazz.cast(JCESideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
            return clazz.cast(MuscleOpenRatingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
            return clazz.cast(DailyLaunchesSubModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
            return clazz.cast(AssetCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
            // ServerUpdateData is the 37th test; ServerUpdate, a different class from the entities
            // root, was the 20th. Because matching is exact, a stream meant for one never reaches
            // the other's proxy.
            return clazz.cast(ServerUpdateDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            return clazz.cast(FolderFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
            return clazz.cast(SubCategoryEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
            return clazz.cast(ExerciseBodySidesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            return clazz.cast(CalendarItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
            return clazz.cast(AssetsListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
            return clazz.cast(DescriptionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.TargetEntity.class)) {
            return clazz.cast(TargetEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
            return clazz.cast(SubscriptionTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
            return clazz.cast(JCEAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            // ExerciseFolder is named through the model package and matched on the 48th test.
            return clazz.cast(ExerciseFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
            return clazz.cast(ExerciseItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
            return clazz.cast(BodyPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
            return clazz.cast(ActionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            // Download, from the downloads package, is matched on the 54th test.
            return clazz.cast(DownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
            return clazz.cast(SetEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
            return clazz.cast(SubItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
            return clazz.cast(AssetsCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
            return clazz.cast(JCMLayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(DaysAfterFirstLaunchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.Trainee.class)) {
            return clazz.cast(TraineeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
            return clazz.cast(TheorySearchItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
            return clazz.cast(AssetExtendedEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            return clazz.cast(VideoRatingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
            return clazz.cast(CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
            return clazz.cast(SubscriptionConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
            return clazz.cast(SubBoneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
            return clazz.cast(BoneStopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
            return clazz.cast(BookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
            return clazz.cast(ExerciseTheoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
            return clazz.cast(PlaneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
            return clazz.cast(StartDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            return clazz.cast(VideoForSubscriptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
            return clazz.cast(BoneClickableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
            // Last branch: DailyLaunchTrackingModel, named through the rating package, needs all
            // 80 tests.
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unlisted clazz, the value returned by getMissingProxyClassException(clazz) is
            // thrown before anything is read from reader, so the stream position is left unchanged
            // by this method.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Returns the field-name list the model's proxy provides. It is returned here without copying
     * or filtering, so this method adds nothing to what the proxy defines.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // A null clazz fails here with the message shown rather than inside the chain.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            // First test. Each branch calls a no-argument static method, so the result depends
            // only on the class, not on any realm or object.
            return MuscleItemCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
            return CategoryEJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AutoLoadEntity.class)) {
            return AutoLoadEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
            return CoachEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
            return SubFilterRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
            return SubJointCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
            return MuscleExRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
            return ActionVideoRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            // Video is matched on the 12th test; ActionVideo has its own field list from
            // ActionVideoRealmProxy one branch earlier.
            return VideoRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            return SubCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
            return TrackingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
            return JCMSideRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // RealmString is matched on the 17th test and returns the list from
            // RealmStringRealmProxy.
            return RealmStringRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.WorkoutsWithAddedExercise.class)) {
            return WorkoutsWithAddedExerciseRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
            return BookChapterRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
            return ServerUpdateRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
            return ClientEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
            return OriginMuscleRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            // WorkoutEntity is matched on the 25th test.
            return WorkoutEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
            return PlanEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            return LayerRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
            return PartCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.TypeEntity.class)) {
            return TypeEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
            return JCMAreaRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            return AssetsFilterRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
            return JCESideRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
            return AssetCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
            return StepEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            return FolderFileRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            return CalendarItemEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            return RealmIntegerRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
            return AssetsListRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.TargetEntity.class)) {
            return TargetEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
            return JCEAreaRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            // ExerciseFolder is matched on the 48th test.
            return ExerciseFolderRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
            return ExerciseItemRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
            return BodyPartRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
            return ActionCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            return DownloadRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            return MuscleEJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
            return SetEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
            return FavoriteItemRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
            return SubItemRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
            return AssetsCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
            return JCMLayerRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.Trainee.class)) {
            // Trainee is matched on the 62nd test, after 61 failed comparisons.
            return TraineeRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
            return NewsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
            return CategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
            return SubscriptionConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
            return BoneStopRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
            return BookRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
            return PlaneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
            return StartDateRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            return ThumbCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
            return BoneClickableRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            return LocalUpdateRealmProxy.getFieldNames();
        } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
            // Last branch; all 80 tests run.
            return DailyLaunchTrackingModelRealmProxy.getFieldNames();
        } else {
            // An unlisted clazz ends here and the value returned by
            // getMissingProxyClassException(clazz) is thrown, so no list is returned.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Returns the same unmodifiable set on every call, with no copying. Callers see all 80
     * classes, in HashSet order rather than the order of the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // MODEL_CLASSES is static, so every mediator instance returns the identical Set object,
        // and comparing two results by reference gives true.
        return MODEL_CLASSES;
    }

    /**
     * Returns the table name the model's proxy reports for clazz. It is dispatched by the exact
     * class, so a proxy class passed here instead of its model class matches no branch.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // A null clazz fails with the message shown before any comparison.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(MuscleItemCJ.class)) {
            // MuscleItemCJ is the first test, so it needs no failed comparisons.
            return MuscleItemCJRealmProxy.getTableName();
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.getTableName();
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.getTableName();
        } else if (clazz.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.getTableName();
        } else if (clazz.equals(AutoLoadEntity.class)) {
            return AutoLoadEntityRealmProxy.getTableName();
        } else if (clazz.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.getTableName();
        } else if (clazz.equals(SubFilter.class)) {
            return SubFilterRealmProxy.getTableName();
        } else if (clazz.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.getTableName();
        } else if (clazz.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.getTableName();
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.getTableName();
        } else if (clazz.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.getTableName();
        } else if (clazz.equals(Video.class)) {
            // Video is matched on the 12th test. Its table name comes from VideoRealmProxy,
            // separate from ActionVideo's, so the two classes never share a table through this
            // mediator.
            return VideoRealmProxy.getTableName();
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.getTableName();
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.getTableName();
        } else if (clazz.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.getTableName();
        } else if (clazz.equals(JCMSide.class)) {
            return JCMSideRealmProxy.getTableName();
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is matched on the 17th test.
            return RealmStringRealmProxy.getTableName();
        } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
            return WorkoutsWithAddedExerciseRealmProxy.getTableName();
        } else if (clazz.equals(BookChapter.class)) {
            return BookChapterRealmProxy.getTableName();
        } else if (clazz.equals(ServerUpdate.class)) {
            return ServerUpdateRealmProxy.getTableName();
        } else if (clazz.equals(ClientEntity.class)) {
            return ClientEntityRealmProxy.getTableName();
        } else if (clazz.equals(MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.getTableName();
        } else if (clazz.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.getTableName();
        } else if (clazz.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.getTableName();
        } else if (clazz.equals(WorkoutEntity.class)) {
            // WorkoutEntity is matched on the 25th test.
            return WorkoutEntityRealmProxy.getTableName();
        } else if (clazz.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.getTableName();
        } else if (clazz.equals(Layer.class)) {
            return LayerRealmProxy.getTableName();
        } else if (clazz.equals(PartCJ.class)) {
            return PartCJRealmProxy.getTableName();
        } else if (clazz.equals(TypeEntity.class)) {
            return TypeEntityRealmProxy.getTableName();
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.getTableName();
        } else if (clazz.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.getTableName();
        } else if (clazz.equals(JCESide.class)) {
            return JCESideRealmProxy.getTableName();
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.getTableName();
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.getTableName();
        } else if (clazz.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.getTableName();
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.getTableName();
        } else if (clazz.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.getTableName();
        } else if (clazz.equals(FolderFile.class)) {
            return FolderFileRealmProxy.getTableName();
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.getTableName();
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return CalendarItemEntityRealmProxy.getTableName();
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is matched on the 42nd test.
            return RealmIntegerRealmProxy.getTableName();
        } else if (clazz.equals(AssetsList.class)) {
            return AssetsListRealmProxy.getTableName();
        } else if (clazz.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.getTableName();
        } else if (clazz.equals(TargetEntity.class)) {
            return TargetEntityRealmProxy.getTableName();
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.getTableName();
        } else if (clazz.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseFolder.class)) {
            return ExerciseFolderRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.getTableName();
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.getTableName();
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.getTableName();
        } else if (clazz.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.getTableName();
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.getTableName();
        } else if (clazz.equals(Download.class)) {
            return DownloadRealmProxy.getTableName();
        } else if (clazz.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.getTableName();
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.getTableName();
        } else if (clazz.equals(SubItem.class)) {
            return SubItemRealmProxy.getTableName();
        } else if (clazz.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.getTableName();
        } else if (clazz.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.getTableName();
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.getTableName();
        } else if (clazz.equals(Trainee.class)) {
            return TraineeRealmProxy.getTableName();
        } else if (clazz.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.getTableName();
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.getTableName();
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.getTableName();
        } else if (clazz.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.getTableName();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getTableName();
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return SubscriptionConfigRealmProxy.getTableName();
        } else if (clazz.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.getTableName();
        } else if (clazz.equals(BoneStop.class)) {
            return BoneStopRealmProxy.getTableName();
        } else if (clazz.equals(Book.class)) {
            // Book is matched on the 71st test, after 70 failed comparisons.
            return BookRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.getTableName();
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.getTableName();
        } else if (clazz.equals(StartDate.class)) {
            return StartDateRealmProxy.getTableName();
        } else if (clazz.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.getTableName();
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.getTableName();
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.getTableName();
        } else if (clazz.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.getTableName();
        } else if (clazz.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.getTableName();
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            // Last branch; all 80 tests run.
            return DailyLaunchTrackingModelRealmProxy.getTableName();
        } else {
            // An unlisted clazz ends here and the value returned by RealmProxyMediator.b(clazz) is
            // thrown.
            throw RealmProxyMediator.b(clazz);
        }
    }


    /**
     * Routes each model to the proxy class that handles its storage.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Proxy instances are reduced to their model class; plain model objects keep their own
        // class. A null object makes instanceof false and then fails on getClass with
        // NullPointerException.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The method returns nothing: the proxy's insert does the work and receives the caller's
        // cache map. The caller owns that map, so it can reuse it across calls or discard it.
        if (clazz.equals(MuscleItemCJ.class)) {
            // The cast to MuscleItemCJ holds because clazz equals MuscleItemCJ.class, so the
            // object is MuscleItemCJ or a proxy subclass of it.
            MuscleItemCJRealmProxy.insert(realm, (MuscleItemCJ) object, cache);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            SubCategoryDetailRealmProxy.insert(realm, (SubCategoryDetail) object, cache);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            BonesJointsCJRealmProxy.insert(realm, (BonesJointsCJ) object, cache);
        } else if (clazz.equals(CategoryEJ.class)) {
            CategoryEJRealmProxy.insert(realm, (CategoryEJ) object, cache);
        } else if (clazz.equals(AutoLoadEntity.class)) {
            AutoLoadEntityRealmProxy.insert(realm, (AutoLoadEntity) object, cache);
        } else if (clazz.equals(CoachEntity.class)) {
            CoachEntityRealmProxy.insert(realm, (CoachEntity) object, cache);
        } else if (clazz.equals(SubFilter.class)) {
            SubFilterRealmProxy.insert(realm, (SubFilter) object, cache);
        } else if (clazz.equals(SubJointCJ.class)) {
            SubJointCJRealmProxy.insert(realm, (SubJointCJ) object, cache);
        } else if (clazz.equals(MuscleEx.class)) {
            MuscleExRealmProxy.insert(realm, (MuscleEx) object, cache);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            SubMuscleCJRealmProxy.insert(realm, (SubMuscleCJ) object, cache);
        } else if (clazz.equals(ActionVideo.class)) {
            ActionVideoRealmProxy.insert(realm, (ActionVideo) object, cache);
        } else if (clazz.equals(Video.class)) {
            // Worked case: inserting an unmanaged Video fails 11 tests and calls
            // VideoRealmProxy.insert with the caller's cache on the 12th.
            VideoRealmProxy.insert(realm, (Video) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            AssetBoneCJRealmProxy.insert(realm, (AssetBoneCJ) object, cache);
        } else if (clazz.equals(TrackingModel.class)) {
            TrackingModelRealmProxy.insert(realm, (TrackingModel) object, cache);
        } else if (clazz.equals(JCMSide.class)) {
            JCMSideRealmProxy.insert(realm, (JCMSide) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is matched on the 17th test.
            RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
            WorkoutsWithAddedExerciseRealmProxy.insert(realm, (WorkoutsWithAddedExercise) object, cache);
        } else if (clazz.equals(BookChapter.class)) {
            BookChapterRealmProxy.insert(realm, (BookChapter) object, cache);
        } else if (clazz.equals(ServerUpdate.class)) {
            ServerUpdateRealmProxy.insert(realm, (ServerUpdate) object, cache);
        } else if (clazz.equals(ClientEntity.class)) {
            ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
        } else if (clazz.equals(MuscleGroups.class)) {
            MuscleGroupsRealmProxy.insert(realm, (MuscleGroups) object, cache);
        } else if (clazz.equals(BanRatingObject.class)) {
            BanRatingObjectRealmProxy.insert(realm, (BanRatingObject) object, cache);
        } else if (clazz.equals(OriginMuscle.class)) {
            OriginMuscleRealmProxy.insert(realm, (OriginMuscle) object, cache);
        } else if (clazz.equals(WorkoutEntity.class)) {
            // WorkoutEntity is matched on the 25th test.
            WorkoutEntityRealmProxy.insert(realm, (WorkoutEntity) object, cache);
        } else if (clazz.equals(PlanEntity.class)) {
            PlanEntityRealmProxy.insert(realm, (PlanEntity) object, cache);
        } else if (clazz.equals(Layer.class)) {
            LayerRealmProxy.insert(realm, (Layer) object, cache);
        } else if (clazz.equals(PartCJ.class)) {
            PartCJRealmProxy.insert(realm, (PartCJ) object, cache);
        } else if (clazz.equals(TypeEntity.class)) {
            TypeEntityRealmProxy.insert(realm, (TypeEntity) object, cache);
        } else if (clazz.equals(JCMArea.class)) {
            JCMAreaRealmProxy.insert(realm, (JCMArea) object, cache);
        } else if (clazz.equals(AssetsFilter.class)) {
            AssetsFilterRealmProxy.insert(realm, (AssetsFilter) object, cache);
        } else if (clazz.equals(JCESide.class)) {
            JCESideRealmProxy.insert(realm, (JCESide) object, cache);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            MuscleOpenRatingModelRealmProxy.insert(realm, (MuscleOpenRatingModel) object, cache);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            DailyLaunchesSubModelRealmProxy.insert(realm, (DailyLaunchesSubModel) object, cache);
        } else if (clazz.equals(AssetCJ.class)) {
            AssetCJRealmProxy.insert(realm, (AssetCJ) object, cache);
        } else if (clazz.equals(StepEntity.class)) {
            StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
        } else if (clazz.equals(ServerUpdateData.class)) {
            ServerUpdateDataRealmProxy.insert(realm, (ServerUpdateData) object, cache);
        } else if (clazz.equals(FolderFile.class)) {
            FolderFileRealmProxy.insert(realm, (FolderFile) object, cache);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            SubCategoryEJRealmProxy.insert(realm, (SubCategoryEJ) object, cache);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            ExerciseBodySidesRealmProxy.insert(realm, (ExerciseBodySides) object, cache);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            CalendarItemEntityRealmProxy.insert(realm, (CalendarItemEntity) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(AssetsList.class)) {
            AssetsListRealmProxy.insert(realm, (AssetsList) object, cache);
        } else if (clazz.equals(DescriptionCJ.class)) {
            DescriptionCJRealmProxy.insert(realm, (DescriptionCJ) object, cache);
        } else if (clazz.equals(TargetEntity.class)) {
            TargetEntityRealmProxy.insert(realm, (TargetEntity) object, cache);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            SubscriptionTrackingModelRealmProxy.insert(realm, (SubscriptionTrackingModel) object, cache);
        } else if (clazz.equals(JCEArea.class)) {
            JCEAreaRealmProxy.insert(realm, (JCEArea) object, cache);
        } else if (clazz.equals(ExerciseFolder.class)) {
            ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
        } else if (clazz.equals(ExerciseItem.class)) {
            ExerciseItemRealmProxy.insert(realm, (ExerciseItem) object, cache);
        } else if (clazz.equals(BodyPart.class)) {
            BodyPartRealmProxy.insert(realm, (BodyPart) object, cache);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (DailyLaunchesAndPricingWatchModel) object, cache);
        } else if (clazz.equals(ActionCJ.class)) {
            ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
        } else if (clazz.equals(Download.class)) {
            // Download is matched on the 54th test.
            DownloadRealmProxy.insert(realm, (Download) object, cache);
        } else if (clazz.equals(MuscleEJ.class)) {
            MuscleEJRealmProxy.insert(realm, (MuscleEJ) object, cache);
        } else if (clazz.equals(SetEntity.class)) {
            SetEntityRealmProxy.insert(realm, (SetEntity) object, cache);
        } else if (clazz.equals(FavoriteItem.class)) {
            FavoriteItemRealmProxy.insert(realm, (FavoriteItem) object, cache);
        } else if (clazz.equals(SubItem.class)) {
            SubItemRealmProxy.insert(realm, (SubItem) object, cache);
        } else if (clazz.equals(AssetsCJ.class)) {
            AssetsCJRealmProxy.insert(realm, (AssetsCJ) object, cache);
        } else if (clazz.equals(JCMLayer.class)) {
            JCMLayerRealmProxy.insert(realm, (JCMLayer) object, cache);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            DaysAfterFirstLaunchModelRealmProxy.insert(realm, (DaysAfterFirstLaunchModel) object, cache);
        } else if (clazz.equals(Trainee.class)) {
            TraineeRealmProxy.insert(realm, (Trainee) object, cache);
        } else if (clazz.equals(TheorySearchItem.class)) {
            TheorySearchItemRealmProxy.insert(realm, (TheorySearchItem) object, cache);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            AssetExtendedEJRealmProxy.insert(realm, (AssetExtendedEJ) object, cache);
        } else if (clazz.equals(NewsItem.class)) {
            NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
        } else if (clazz.equals(VideoRatingModel.class)) {
            VideoRatingModelRealmProxy.insert(realm, (VideoRatingModel) object, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            SubscriptionConfigRealmProxy.insert(realm, (SubscriptionConfig) object, cache);
        } else if (clazz.equals(SubBoneCJ.class)) {
            SubBoneCJRealmProxy.insert(realm, (SubBoneCJ) object, cache);
        } else if (clazz.equals(BoneStop.class)) {
            BoneStopRealmProxy.insert(realm, (BoneStop) object, cache);
        } else if (clazz.equals(Book.class)) {
            BookRealmProxy.insert(realm, (Book) object, cache);
        } else if (clazz.equals(ExerciseTheory.class)) {
            ExerciseTheoryRealmProxy.insert(realm, (ExerciseTheory) object, cache);
        } else if (clazz.equals(PlaneCJ.class)) {
            PlaneCJRealmProxy.insert(realm, (PlaneCJ) object, cache);
        } else if (clazz.equals(StartDate.class)) {
            StartDateRealmProxy.insert(realm, (StartDate) object, cache);
        } else if (clazz.equals(ThumbCJ.class)) {
            ThumbCJRealmProxy.insert(realm, (ThumbCJ) object, cache);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            VideoForSubscriptionModelRealmProxy.insert(realm, (VideoForSubscriptionModel) object, cache);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            ActionPlaneCJRealmProxy.insert(realm, (ActionPlaneCJ) object, cache);
        } else if (clazz.equals(BoneClickable.class)) {
            BoneClickableRealmProxy.insert(realm, (BoneClickable) object, cache);
        } else if (clazz.equals(LocalUpdate.class)) {
            LocalUpdateRealmProxy.insert(realm, (LocalUpdate) object, cache);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            // Last branch; all 80 tests run.
            DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
        } else {
            // An unlisted class ends here and the value returned by RealmProxyMediator.b(clazz) is
            // thrown. Nothing is inserted.
            throw RealmProxyMediator.b(clazz);
        }
    }


    /**
     * Like insert, but calls each proxy's insertOrUpdate. The caller's cache map goes to the proxy
     * unchanged, and a null obj fails on getClass with NullPointerException after instanceof
     * returns false.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses, so the model class is their superclass
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The tests use imported simple names while the casts below spell out package names. Both
        // refer to the same classes, so each cast matches its test.
        if (clazz.equals(MuscleItemCJ.class)) {
            // MuscleItemCJ is the first test. The fully qualified cast is equivalent to the
            // imported MuscleItemCJ.
            MuscleItemCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleItemCJ) obj, cache);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            SubCategoryDetailRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryDetail) obj, cache);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            BonesJointsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BonesJointsCJ) obj, cache);
        } else if (clazz.equals(CategoryEJ.class)) {
            CategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CategoryEJ) obj, cache);
        } else if (clazz.equals(AutoLoadEntity.class)) {
            AutoLoadEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AutoLoadEntity) obj, cache);
        } else if (clazz.equals(CoachEntity.class)) {
            CoachEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CoachEntity) obj, cache);
        } else if (clazz.equals(SubFilter.class)) {
            SubFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubFilter) obj, cache);
        } else if (clazz.equals(SubJointCJ.class)) {
            SubJointCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubJointCJ) obj, cache);
        } else if (clazz.equals(MuscleEx.class)) {
            // MuscleEx, from the response package, is matched on the 9th test.
            MuscleExRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.MuscleEx) obj, cache);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            SubMuscleCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) obj, cache);
        } else if (clazz.equals(ActionVideo.class)) {
            ActionVideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionVideo) obj, cache);
        } else if (clazz.equals(Video.class)) {
            VideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Video) obj, cache);
        } else if (clazz.equals(SubCategory.class)) {
            SubCategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) obj, cache);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            AssetBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetBoneCJ) obj, cache);
        } else if (clazz.equals(TrackingModel.class)) {
            TrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.TrackingModel) obj, cache);
        } else if (clazz.equals(JCMSide.class)) {
            JCMSideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMSide) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is matched on the 17th test.
            RealmStringRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmString) obj, cache);
        } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
            WorkoutsWithAddedExerciseRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.WorkoutsWithAddedExercise) obj, cache);
        } else if (clazz.equals(BookChapter.class)) {
            BookChapterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BookChapter) obj, cache);
        } else if (clazz.equals(ServerUpdate.class)) {
            ServerUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ServerUpdate) obj, cache);
        } else if (clazz.equals(ClientEntity.class)) {
            ClientEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) obj, cache);
        } else if (clazz.equals(MuscleGroups.class)) {
            MuscleGroupsRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) obj, cache);
        } else if (clazz.equals(BanRatingObject.class)) {
            BanRatingObjectRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BanRatingObject) obj, cache);
        } else if (clazz.equals(OriginMuscle.class)) {
            OriginMuscleRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.OriginMuscle) obj, cache);
        } else if (clazz.equals(WorkoutEntity.class)) {
            // WorkoutEntity, cast through its workout-package name, is matched on the 25th test.
            WorkoutEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutEntity) obj, cache);
        } else if (clazz.equals(PlanEntity.class)) {
            PlanEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.PlanEntity) obj, cache);
        } else if (clazz.equals(Layer.class)) {
            LayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Layer) obj, cache);
        } else if (clazz.equals(PartCJ.class)) {
            PartCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PartCJ) obj, cache);
        } else if (clazz.equals(TypeEntity.class)) {
            TypeEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TypeEntity) obj, cache);
        } else if (clazz.equals(JCMArea.class)) {
            JCMAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMArea) obj, cache);
        } else if (clazz.equals(AssetsFilter.class)) {
            AssetsFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) obj, cache);
        } else if (clazz.equals(JCESide.class)) {
            JCESideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCESide) obj, cache);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.MuscleOpenRatingModel) obj, cache);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesSubModel) obj, cache);
        } else if (clazz.equals(AssetCJ.class)) {
            AssetCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetCJ) obj, cache);
        } else if (clazz.equals(StepEntity.class)) {
            StepEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StepEntity) obj, cache);
        } else if (clazz.equals(ServerUpdateData.class)) {
            ServerUpdateDataRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.ServerUpdateData) obj, cache);
        } else if (clazz.equals(FolderFile.class)) {
            FolderFileRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) obj, cache);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            SubCategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryEJ) obj, cache);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseBodySides) obj, cache);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            CalendarItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            RealmIntegerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) obj, cache);
        } else if (clazz.equals(AssetsList.class)) {
            AssetsListRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsList) obj, cache);
        } else if (clazz.equals(DescriptionCJ.class)) {
            DescriptionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.DescriptionCJ) obj, cache);
        } else if (clazz.equals(TargetEntity.class)) {
            TargetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TargetEntity) obj, cache);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.SubscriptionTrackingModel) obj, cache);
        } else if (clazz.equals(JCEArea.class)) {
            JCEAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCEArea) obj, cache);
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder, cast through its model-package name, is matched on the 48th test.
            ExerciseFolderRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) obj, cache);
        } else if (clazz.equals(ExerciseItem.class)) {
            ExerciseItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseItem) obj, cache);
        } else if (clazz.equals(BodyPart.class)) {
            BodyPartRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BodyPart) obj, cache);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel) obj, cache);
        } else if (clazz.equals(ActionCJ.class)) {
            ActionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) obj, cache);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) obj, cache);
        } else if (clazz.equals(Download.class)) {
            DownloadRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) obj, cache);
        } else if (clazz.equals(MuscleEJ.class)) {
            MuscleEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) obj, cache);
        } else if (clazz.equals(SetEntity.class)) {
            SetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.SetEntity) obj, cache);
        } else if (clazz.equals(FavoriteItem.class)) {
            FavoriteItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.FavoriteItem) obj, cache);
        } else if (clazz.equals(SubItem.class)) {
            SubItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubItem) obj, cache);
        } else if (clazz.equals(AssetsCJ.class)) {
            AssetsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsCJ) obj, cache);
        } else if (clazz.equals(JCMLayer.class)) {
            JCMLayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMLayer) obj, cache);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel) obj, cache);
        } else if (clazz.equals(Trainee.class)) {
            TraineeRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Trainee) obj, cache);
        } else if (clazz.equals(TheorySearchItem.class)) {
            TheorySearchItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TheorySearchItem) obj, cache);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            AssetExtendedEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetExtendedEJ) obj, cache);
        } else if (clazz.equals(NewsItem.class)) {
            NewsItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.NewsItem) obj, cache);
        } else if (clazz.equals(VideoRatingModel.class)) {
            VideoRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) obj, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Category) obj, cache);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            SubscriptionConfigRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubscriptionConfig) obj, cache);
        } else if (clazz.equals(SubBoneCJ.class)) {
            SubBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubBoneCJ) obj, cache);
        } else if (clazz.equals(BoneStop.class)) {
            BoneStopRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneStop) obj, cache);
        } else if (clazz.equals(Book.class)) {
            BookRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Book) obj, cache);
        } else if (clazz.equals(ExerciseTheory.class)) {
            ExerciseTheoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseTheory) obj, cache);
        } else if (clazz.equals(PlaneCJ.class)) {
            PlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PlaneCJ) obj, cache);
        } else if (clazz.equals(StartDate.class)) {
            StartDateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StartDate) obj, cache);
        } else if (clazz.equals(ThumbCJ.class)) {
            ThumbCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) obj, cache);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) obj, cache);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            ActionPlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) obj, cache);
        } else if (clazz.equals(BoneClickable.class)) {
            BoneClickableRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneClickable) obj, cache);
        } else if (clazz.equals(LocalUpdate.class)) {
            LocalUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) obj, cache);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            // Last branch; all 80 tests run.
            DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) obj, cache);
        } else {
            // An unlisted class ends here and the value returned by
            // getMissingProxyClassException(clazz) is thrown. Nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

// Redirects calls to the matching RealmProxy of the model classes in this module's schema.

    // Creates the proxy object for the given model class inside the current object context.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read once and kept in a final local, so the finally block clears the same
        // object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the context lookup runs inside try, so the context is cleared on every
        // exit: a returned proxy, a proxy constructor that throws, or the throw of b's result when
        // no class matches.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm while the arguments are
            // evaluated. A value of another type fails with ClassCastException before set is
            // called, and clear still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // RealmProxyMediator.a is called with clazz after the context is set and before any
            // proxy is constructed. Any value it returns is ignored.
            RealmProxyMediator.a(clazz);
            // Each branch builds a fresh proxy with its no-argument constructor while the context
            // holds baseRealm, row, columnInfo, acceptDefaultValue and excludeFields. No argument
            // reaches the constructor, so the context is the only route from this method for these
            // values.
            if (clazz.equals(MuscleItemCJ.class)) {
                // clazz.cast followed by (E) types the new proxy as the requested model. The cast
                // succeeds because MuscleItemCJRealmProxy is created for MuscleItemCJ and the
                // result is checked against that class.
                return (E) clazz.cast(new MuscleItemCJRealmProxy());
            }
            if (clazz.equals(SubCategoryDetail.class)) {
                return (E) clazz.cast(new SubCategoryDetailRealmProxy());
            }
            if (clazz.equals(BonesJointsCJ.class)) {
                return (E) clazz.cast(new BonesJointsCJRealmProxy());
            }
            if (clazz.equals(CategoryEJ.class)) {
                return (E) clazz.cast(new CategoryEJRealmProxy());
            }
            if (clazz.equals(AutoLoadEntity.class)) {
                return (E) clazz.cast(new AutoLoadEntityRealmProxy());
            }
            if (clazz.equals(CoachEntity.class)) {
                return (E) clazz.cast(new CoachEntityRealmProxy());
            }
            if (clazz.equals(SubFilter.class)) {
                return (E) clazz.cast(new SubFilterRealmProxy());
            }
            if (clazz.equals(SubJointCJ.class)) {
                return (E) clazz.cast(new SubJointCJRealmProxy());
            }
            if (clazz.equals(MuscleEx.class)) {
                return (E) clazz.cast(new MuscleExRealmProxy());
            }
            if (clazz.equals(SubMuscleCJ.class)) {
                return (E) clazz.cast(new SubMuscleCJRealmProxy());
            }
            if (clazz.equals(ActionVideo.class)) {
                return (E) clazz.cast(new ActionVideoRealmProxy());
            }
            if (clazz.equals(Video.class)) {
                // Worked case: for clazz Video, 11 ifs fail before this return. The proxy is built
                // while the context still holds this call's arguments, and clear runs only after
                // the return value has been computed.
                return (E) clazz.cast(new VideoRealmProxy());
            }
            if (clazz.equals(SubCategory.class)) {
                return (E) clazz.cast(new SubCategoryRealmProxy());
            }
            if (clazz.equals(AssetBoneCJ.class)) {
                return (E) clazz.cast(new AssetBoneCJRealmProxy());
            }
            if (clazz.equals(TrackingModel.class)) {
                return (E) clazz.cast(new TrackingModelRealmProxy());
            }
            if (clazz.equals(JCMSide.class)) {
                return (E) clazz.cast(new JCMSideRealmProxy());
            }
            if (clazz.equals(RealmString.class)) {
                // RealmString is matched on the 17th test.
                return (E) clazz.cast(new RealmStringRealmProxy());
            }
            if (clazz.equals(WorkoutsWithAddedExercise.class)) {
                return (E) clazz.cast(new WorkoutsWithAddedExerciseRealmProxy());
            }
            if (clazz.equals(BookChapter.class)) {
                return (E) clazz.cast(new BookChapterRealmProxy());
            }
            if (clazz.equals(ServerUpdate.class)) {
                return (E) clazz.cast(new ServerUpdateRealmProxy());
            }
            if (clazz.equals(ClientEntity.class)) {
                return (E) clazz.cast(new ClientEntityRealmProxy());
            }
            if (clazz.equals(MuscleGroups.class)) {
                return (E) clazz.cast(new MuscleGroupsRealmProxy());
            }
            if (clazz.equals(BanRatingObject.class)) {
                return (E) clazz.cast(new BanRatingObjectRealmProxy());
            }
            if (clazz.equals(OriginMuscle.class)) {
                return (E) clazz.cast(new OriginMuscleRealmProxy());
            }
            if (clazz.equals(WorkoutEntity.class)) {
                // WorkoutEntity is matched on the 25th test.
                return (E) clazz.cast(new WorkoutEntityRealmProxy());
            }
            if (clazz.equals(PlanEntity.class)) {
                return (E) clazz.cast(new PlanEntityRealmProxy());
            }
            if (clazz.equals(Layer.class)) {
                return (E) clazz.cast(new LayerRealmProxy());
            }
            if (clazz.equals(PartCJ.class)) {
                return (E) clazz.cast(new PartCJRealmProxy());
            }
            if (clazz.equals(TypeEntity.class)) {
                return (E) clazz.cast(new TypeEntityRealmProxy());
            }
            if (clazz.equals(JCMArea.class)) {
                return (E) clazz.cast(new JCMAreaRealmProxy());
            }
            if (clazz.equals(AssetsFilter.class)) {
                return (E) clazz.cast(new AssetsFilterRealmProxy());
            }
            if (clazz.equals(JCESide.class)) {
                return (E) clazz.cast(new JCESideRealmProxy());
            }
            if (clazz.equals(MuscleOpenRatingModel.class)) {
                return (E) clazz.cast(new MuscleOpenRatingModelRealmProxy());
            }
            if (clazz.equals(DailyLaunchesSubModel.class)) {
                return (E) clazz.cast(new DailyLaunchesSubModelRealmProxy());
            }
            if (clazz.equals(AssetCJ.class)) {
                return (E) clazz.cast(new AssetCJRealmProxy());
            }
            if (clazz.equals(StepEntity.class)) {
                return (E) clazz.cast(new StepEntityRealmProxy());
            }
            if (clazz.equals(ServerUpdateData.class)) {
                return (E) clazz.cast(new ServerUpdateDataRealmProxy());
            }
            if (clazz.equals(FolderFile.class)) {
                return (E) clazz.cast(new FolderFileRealmProxy());
            }
            if (clazz.equals(SubCategoryEJ.class)) {
                return (E) clazz.cast(new SubCategoryEJRealmProxy());
            }
            if (clazz.equals(ExerciseBodySides.class)) {
                return (E) clazz.cast(new ExerciseBodySidesRealmProxy());
            }
            if (clazz.equals(CalendarItemEntity.class)) {
                return (E) clazz.cast(new CalendarItemEntityRealmProxy());
            }
            if (clazz.equals(RealmInteger.class)) {
                // RealmInteger is matched on the 42nd test.
                return (E) clazz.cast(new RealmIntegerRealmProxy());
            }
            if (clazz.equals(AssetsList.class)) {
                return (E) clazz.cast(new AssetsListRealmProxy());
            }
            if (clazz.equals(DescriptionCJ.class)) {
                return (E) clazz.cast(new DescriptionCJRealmProxy());
            }
            if (clazz.equals(TargetEntity.class)) {
                return (E) clazz.cast(new TargetEntityRealmProxy());
            }
            if (clazz.equals(SubscriptionTrackingModel.class)) {
                return (E) clazz.cast(new SubscriptionTrackingModelRealmProxy());
            }
            if (clazz.equals(JCEArea.class)) {
                return (E) clazz.cast(new JCEAreaRealmProxy());
            }
            if (clazz.equals(ExerciseFolder.class)) {
                return (E) clazz.cast(new ExerciseFolderRealmProxy());
            }
            if (clazz.equals(ExerciseItem.class)) {
                return (E) clazz.cast(new ExerciseItemRealmProxy());
            }
            if (clazz.equals(BodyPart.class)) {
                return (E) clazz.cast(new BodyPartRealmProxy());
            }
            if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                return (E) clazz.cast(new DailyLaunchesAndPricingWatchModelRealmProxy());
            }
            if (clazz.equals(ActionCJ.class)) {
                return (E) clazz.cast(new ActionCJRealmProxy());
            }
            if (clazz.equals(WorkoutItemEntity.class)) {
                return (E) clazz.cast(new WorkoutItemEntityRealmProxy());
            }
            if (clazz.equals(Download.class)) {
                // Download is matched on the 54th test.
                return (E) clazz.cast(new DownloadRealmProxy());
            }
            if (clazz.equals(MuscleEJ.class)) {
                return (E) clazz.cast(new MuscleEJRealmProxy());
            }
            if (clazz.equals(SetEntity.class)) {
                return (E) clazz.cast(new SetEntityRealmProxy());
            }
            if (clazz.equals(FavoriteItem.class)) {
                return (E) clazz.cast(new FavoriteItemRealmProxy());
            }
            if (clazz.equals(SubItem.class)) {
                return (E) clazz.cast(new SubItemRealmProxy());
            }
            if (clazz.equals(AssetsCJ.class)) {
                return (E) clazz.cast(new AssetsCJRealmProxy());
            }
            if (clazz.equals(JCMLayer.class)) {
                return (E) clazz.cast(new JCMLayerRealmProxy());
            }
            if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                return (E) clazz.cast(new DaysAfterFirstLaunchModelRealmProxy());
            }
            if (clazz.equals(Trainee.class)) {
                return (E) clazz.cast(new TraineeRealmProxy());
            }
            if (clazz.equals(TheorySearchItem.class)) {
                return (E) clazz.cast(new TheorySearchItemRealmProxy());
            }
            if (clazz.equals(AssetExtendedEJ.class)) {
                return (E) clazz.cast(new AssetExtendedEJRealmProxy());
            }
            if (clazz.equals(NewsItem.class)) {
                return (E) clazz.cast(new NewsItemRealmProxy());
            }
            if (clazz.equals(VideoRatingModel.class)) {
                return (E) clazz.cast(new VideoRatingModelRealmProxy());
            }
            if (clazz.equals(Category.class)) {
                return (E) clazz.cast(new CategoryRealmProxy());
            }
            if (clazz.equals(SubscriptionConfig.class)) {
                return (E) clazz.cast(new SubscriptionConfigRealmProxy());
            }
            if (clazz.equals(SubBoneCJ.class)) {
                return (E) clazz.cast(new SubBoneCJRealmProxy());
            }
            if (clazz.equals(BoneStop.class)) {
                return (E) clazz.cast(new BoneStopRealmProxy());
            }
            if (clazz.equals(Book.class)) {
                return (E) clazz.cast(new BookRealmProxy());
            }
            if (clazz.equals(ExerciseTheory.class)) {
                return (E) clazz.cast(new ExerciseTheoryRealmProxy());
            }
            if (clazz.equals(PlaneCJ.class)) {
                return (E) clazz.cast(new PlaneCJRealmProxy());
            }
            if (clazz.equals(StartDate.class)) {
                return (E) clazz.cast(new StartDateRealmProxy());
            }
            if (clazz.equals(ThumbCJ.class)) {
                return (E) clazz.cast(new ThumbCJRealmProxy());
            }
            if (clazz.equals(VideoForSubscriptionModel.class)) {
                return (E) clazz.cast(new VideoForSubscriptionModelRealmProxy());
            }
            if (clazz.equals(ActionPlaneCJ.class)) {
                return (E) clazz.cast(new ActionPlaneCJRealmProxy());
            }
            if (clazz.equals(BoneClickable.class)) {
                return (E) clazz.cast(new BoneClickableRealmProxy());
            }
            if (clazz.equals(LocalUpdate.class)) {
                return (E) clazz.cast(new LocalUpdateRealmProxy());
            }
            if (clazz.equals(DailyLaunchTrackingModel.class)) {
                // Last if-block; a DailyLaunchTrackingModel needs all 80 tests.
                return (E) clazz.cast(new DailyLaunchTrackingModelRealmProxy());
            }
            // Reached only when none of the 80 if-blocks returned. The thrown value is still
            // followed by clear in the finally block.
            throw RealmProxyMediator.b(clazz);
        } finally {
            // Clearing here means the values from this call are not left in the context after the
            // method returns or throws.
            objectContext.clear();
        }
    }


    /**
     * Returns the ColumnInfo the model's proxy builds from sharedRealm. allowExtraColumns is
     * forwarded unchanged, and the parameter is named cls here rather than clazz.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> cls, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A null cls fails here with the message shown.
        Objects.requireNonNull(cls, "A class extending RealmObject must be provided");
        if (cls.equals(MuscleItemCJ.class)) {
            // Each if-block returns directly, with no else chain; MuscleItemCJ is the first test.
            return MuscleItemCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AutoLoadEntity.class)) {
            return AutoLoadEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubFilter.class)) {
            return SubFilterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(Video.class)) {
            // Video is matched on the 12th test.
            return VideoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(JCMSide.class)) {
            return JCMSideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(RealmString.class)) {
            // RealmString is matched on the 17th test.
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(WorkoutsWithAddedExercise.class)) {
            return WorkoutsWithAddedExerciseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(BookChapter.class)) {
            return BookChapterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ServerUpdate.class)) {
            return ServerUpdateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ClientEntity.class)) {
            return ClientEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(WorkoutEntity.class)) {
            // WorkoutEntity is matched on the 25th test.
            return WorkoutEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(Layer.class)) {
            return LayerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(PartCJ.class)) {
            return PartCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(TypeEntity.class)) {
            return TypeEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(JCESide.class)) {
            return JCESideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(StepEntity.class)) {
            return StepEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(FolderFile.class)) {
            return FolderFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(CalendarItemEntity.class)) {
            return CalendarItemEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AssetsList.class)) {
            return AssetsListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(TargetEntity.class)) {
            return TargetEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ExerciseFolder.class)) {
            // ExerciseFolder is matched on the 48th test.
            return ExerciseFolderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(BodyPart.class)) {
            return BodyPartRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(Download.class)) {
            return DownloadRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SetEntity.class)) {
            return SetEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubItem.class)) {
            return SubItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(Trainee.class)) {
            return TraineeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(NewsItem.class)) {
            return NewsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(Category.class)) {
            return CategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubscriptionConfig.class)) {
            return SubscriptionConfigRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(BoneStop.class)) {
            return BoneStopRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(Book.class)) {
            return BookRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(StartDate.class)) {
            return StartDateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (cls.equals(DailyLaunchTrackingModel.class)) {
            // Last if-block; all 80 tests run.
            return DailyLaunchTrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Reached after every test failed; the value returned by RealmProxyMediator.b(cls) is
        // thrown and no ColumnInfo is returned.
        throw RealmProxyMediator.b(cls);
    }

/**
 * Mediator that routes Realm model objects to their matching proxy classes.
 * The batch insert picks the proxy for the first model in a collection and
 * hands the remaining items to that same proxy.
 */

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // objects.iterator() is taken once and shared. The first element is consumed below, and
        // the same, already advanced iterator goes to the proxy, so the first object is never
        // inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null and is only assigned inside the hasNext branch. An empty
        // collection skips all of it, so the method returns without touching realm.
        RealmModel object = null;
        // The cache is sized to the element count and lives only for this call, so caching spans
        // the whole batch but not separate calls. With 100 objects, HashMap rounds the table to
        // 128 buckets and resizes after 96 entries. A null collection fails one line earlier, on
        // iterator().
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only a non-empty collection does any work; it also fixes the routing from its first
        // element.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Insert the first object with the proxy of its type. We can cast
            // directly because we know that it is of the correct type.
            if (clazz.equals(MuscleItemCJ.class)) {
                // The first object goes through the single-object insert of its proxy, with the
                // batch's shared cache.
                MuscleItemCJRealmProxy.insert(realm, (MuscleItemCJ) object, cache);
            } else if (clazz.equals(SubCategoryDetail.class)) {
                SubCategoryDetailRealmProxy.insert(realm, (SubCategoryDetail) object, cache);
            } else if (clazz.equals(BonesJointsCJ.class)) {
                BonesJointsCJRealmProxy.insert(realm, (BonesJointsCJ) object, cache);
            } else if (clazz.equals(CategoryEJ.class)) {
                CategoryEJRealmProxy.insert(realm, (CategoryEJ) object, cache);
            } else if (clazz.equals(AutoLoadEntity.class)) {
                AutoLoadEntityRealmProxy.insert(realm, (AutoLoadEntity) object, cache);
            } else if (clazz.equals(CoachEntity.class)) {
                CoachEntityRealmProxy.insert(realm, (CoachEntity) object, cache);
            } else if (clazz.equals(SubFilter.class)) {
                SubFilterRealmProxy.insert(realm, (SubFilter) object, cache);
            } else if (clazz.equals(SubJointCJ.class)) {
                SubJointCJRealmProxy.insert(realm, (SubJointCJ) object, cache);
            } else if (clazz.equals(MuscleEx.class)) {
                MuscleExRealmProxy.insert(realm, (MuscleEx) object, cache);
            } else if (clazz.equals(SubMuscleCJ.class)) {
                SubMuscleCJRealmProxy.insert(realm, (SubMuscleCJ) object, cache);
            } else if (clazz.equals(ActionVideo.class)) {
                ActionVideoRealmProxy.insert(realm, (ActionVideo) object, cache);
            } else if (clazz.equals(Video.class)) {
                // Worked case: a collection whose first element is a Video fails 11 tests and
                // inserts that element through VideoRealmProxy.insert on the 12th.
                VideoRealmProxy.insert(realm, (Video) object, cache);
            } else if (clazz.equals(SubCategory.class)) {
                SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
            } else if (clazz.equals(AssetBoneCJ.class)) {
                AssetBoneCJRealmProxy.insert(realm, (AssetBoneCJ) object, cache);
            } else if (clazz.equals(TrackingModel.class)) {
                TrackingModelRealmProxy.insert(realm, (TrackingModel) object, cache);
            } else if (clazz.equals(JCMSide.class)) {
                JCMSideRealmProxy.insert(realm, (JCMSide) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
                WorkoutsWithAddedExerciseRealmProxy.insert(realm, (WorkoutsWithAddedExercise) object, cache);
            } else if (clazz.equals(BookChapter.class)) {
                BookChapterRealmProxy.insert(realm, (BookChapter) object, cache);
            } else if (clazz.equals(ServerUpdate.class)) {
                ServerUpdateRealmProxy.insert(realm, (ServerUpdate) object, cache);
            } else if (clazz.equals(ClientEntity.class)) {
                ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
            } else if (clazz.equals(MuscleGroups.class)) {
                MuscleGroupsRealmProxy.insert(realm, (MuscleGroups) object, cache);
            } else if (clazz.equals(BanRatingObject.class)) {
                BanRatingObjectRealmProxy.insert(realm, (BanRatingObject) object, cache);
            } else if (clazz.equals(OriginMuscle.class)) {
                OriginMuscleRealmProxy.insert(realm, (OriginMuscle) object, cache);
            } else if (clazz.equals(WorkoutEntity.class)) {
                // WorkoutEntity is matched on the 25th test for the first element.
                WorkoutEntityRealmProxy.insert(realm, (WorkoutEntity) object, cache);
            } else if (clazz.equals(PlanEntity.class)) {
                PlanEntityRealmProxy.insert(realm, (PlanEntity) object, cache);
            } else if (clazz.equals(Layer.class)) {
                LayerRealmProxy.insert(realm, (Layer) object, cache);
            } else if (clazz.equals(PartCJ.class)) {
                PartCJRealmProxy.insert(realm, (PartCJ) object, cache);
            } else if (clazz.equals(TypeEntity.class)) {
                TypeEntityRealmProxy.insert(realm, (TypeEntity) object, cache);
            } else if (clazz.equals(JCMArea.class)) {
                JCMAreaRealmProxy.insert(realm, (JCMArea) object, cache);
            } else if (clazz.equals(AssetsFilter.class)) {
                AssetsFilterRealmProxy.insert(realm, (AssetsFilter) object, cache);
            } else if (clazz.equals(JCESide.class)) {
                JCESideRealmProxy.insert(realm, (JCESide) object, cache);
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                MuscleOpenRatingModelRealmProxy.insert(realm, (MuscleOpenRatingModel) object, cache);
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                DailyLaunchesSubModelRealmProxy.insert(realm, (DailyLaunchesSubModel) object, cache);
            } else if (clazz.equals(AssetCJ.class)) {
                AssetCJRealmProxy.insert(realm, (AssetCJ) object, cache);
            } else if (clazz.equals(StepEntity.class)) {
                StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
            } else if (clazz.equals(ServerUpdateData.class)) {
                ServerUpdateDataRealmProxy.insert(realm, (ServerUpdateData) object, cache);
            } else if (clazz.equals(FolderFile.class)) {
                FolderFileRealmProxy.insert(realm, (FolderFile) object, cache);
            } else if (clazz.equals(SubCategoryEJ.class)) {
                SubCategoryEJRealmProxy.insert(realm, (SubCategoryEJ) object, cache);
            } else if (clazz.equals(ExerciseBodySides.class)) {
                ExerciseBodySidesRealmProxy.insert(realm, (ExerciseBodySides) object, cache);
            } else if (clazz.equals(CalendarItemEntity.class)) {
                CalendarItemEntityRealmProxy.insert(realm, (CalendarItemEntity) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(AssetsList.class)) {
                AssetsListRealmProxy.insert(realm, (AssetsList) object, cache);
            } else if (clazz.equals(DescriptionCJ.class)) {
                DescriptionCJRealmProxy.insert(realm, (DescriptionCJ) object, cache);
            } else if (clazz.equals(TargetEntity.class)) {
                TargetEntityRealmProxy.insert(realm, (TargetEntity) object, cache);
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                SubscriptionTrackingModelRealmProxy.insert(realm, (SubscriptionTrackingModel) object, cache);
            } else if (clazz.equals(JCEArea.class)) {
                JCEAreaRealmProxy.insert(realm, (JCEArea) object, cache);
            } else if (clazz.equals(ExerciseFolder.class)) {
                ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
            } else if (clazz.equals(ExerciseItem.class)) {
                ExerciseItemRealmProxy.insert(realm, (ExerciseItem) object, cache);
            } else if (clazz.equals(BodyPart.class)) {
                BodyPartRealmProxy.insert(realm, (BodyPart) object, cache);
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (DailyLaunchesAndPricingWatchModel) object, cache);
            } else if (clazz.equals(ActionCJ.class)) {
                ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
            } else if (clazz.equals(Download.class)) {
                DownloadRealmProxy.insert(realm, (Download) object, cache);
            } else if (clazz.equals(MuscleEJ.class)) {
                MuscleEJRealmProxy.insert(realm, (MuscleEJ) object, cache);
            } else if (clazz.equals(SetEntity.class)) {
                SetEntityRealmProxy.insert(realm, (SetEntity) object, cache);
            } else if (clazz.equals(FavoriteItem.class)) {
                FavoriteItemRealmProxy.insert(realm, (FavoriteItem) object, cache);
            } else if (clazz.equals(SubItem.class)) {
                SubItemRealmProxy.insert(realm, (SubItem) object, cache);
            } else if (clazz.equals(AssetsCJ.class)) {
                AssetsCJRealmProxy.insert(realm, (AssetsCJ) object, cache);
            } else if (clazz.equals(JCMLayer.class)) {
                JCMLayerRealmProxy.insert(realm, (JCMLayer) object, cache);
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                DaysAfterFirstLaunchModelRealmProxy.insert(realm, (DaysAfterFirstLaunchModel) object, cache);
            } else if (clazz.equals(Trainee.class)) {
                TraineeRealmProxy.insert(realm, (Trainee) object, cache);
            } else if (clazz.equals(TheorySearchItem.class)) {
                TheorySearchItemRealmProxy.insert(realm, (TheorySearchItem) object, cache);
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                AssetExtendedEJRealmProxy.insert(realm, (AssetExtendedEJ) object, cache);
            } else if (clazz.equals(NewsItem.class)) {
                NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
            } else if (clazz.equals(VideoRatingModel.class)) {
                VideoRatingModelRealmProxy.insert(realm, (VideoRatingModel) object, cache);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(SubscriptionConfig.class)) {
                SubscriptionConfigRealmProxy.insert(realm, (SubscriptionConfig) object, cache);
            } else if (clazz.equals(SubBoneCJ.class)) {
                SubBoneCJRealmProxy.insert(realm, (SubBoneCJ) object, cache);
            } else if (clazz.equals(BoneStop.class)) {
                BoneStopRealmProxy.insert(realm, (BoneStop) object, cache);
            } else if (clazz.equals(Book.class)) {
                BookRealmProxy.insert(realm, (Book) object, cache);
            } else if (clazz.equals(ExerciseTheory.class)) {
                ExerciseTheoryRealmProxy.insert(realm, (ExerciseTheory) object, cache);
            } else if (clazz.equals(PlaneCJ.class)) {
                PlaneCJRealmProxy.insert(realm, (PlaneCJ) object, cache);
            } else if (clazz.equals(StartDate.class)) {
                StartDateRealmProxy.insert(realm, (StartDate) object, cache);
            } else if (clazz.equals(ThumbCJ.class)) {
                ThumbCJRealmProxy.insert(realm, (ThumbCJ) object, cache);
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                VideoForSubscriptionModelRealmProxy.insert(realm, (VideoForSubscriptionModel) object, cache);
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                ActionPlaneCJRealmProxy.insert(realm, (ActionPlaneCJ) object, cache);
            } else if (clazz.equals(BoneClickable.class)) {
                BoneClickableRealmProxy.insert(realm, (BoneClickable) object, cache);
            } else if (clazz.equals(LocalUpdate.class)) {
                LocalUpdateRealmProxy.insert(realm, (LocalUpdate) object, cache);
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                // Last branch for the first element; all 80 tests run.
                DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
            } else {
                // If the first element's class is not listed, the throw happens before any element
                // of the batch is inserted.
                throw b(clazz);
            }
            // Insert the rest of the objects with the same proxy.
            if (iterator.hasNext()) {
                // Runs only when more than one element exists. With a single element the batch
                // ends after the first insert.
                if (clazz.equals(MuscleItemCJ.class)) {
                    // The iterator overload of the proxy's insert receives the remaining elements.
                    // Routing is fixed by the first element's class, so the collection is expected
                    // to hold one model class throughout.
                    MuscleItemCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategoryDetail.class)) {
                    SubCategoryDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BonesJointsCJ.class)) {
                    BonesJointsCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryEJ.class)) {
                    CategoryEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutoLoadEntity.class)) {
                    AutoLoadEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoachEntity.class)) {
                    CoachEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubFilter.class)) {
                    SubFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubJointCJ.class)) {
                    SubJointCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleEx.class)) {
                    MuscleExRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubMuscleCJ.class)) {
                    SubMuscleCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionVideo.class)) {
                    ActionVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    // Worked case, continued: the remaining elements of a Video batch go to
                    // VideoRealmProxy.insert with the iterator and the same cache.
                    VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    SubCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetBoneCJ.class)) {
                    AssetBoneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackingModel.class)) {
                    TrackingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCMSide.class)) {
                    JCMSideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkoutsWithAddedExercise.class)) {
                    WorkoutsWithAddedExerciseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookChapter.class)) {
                    BookChapterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServerUpdate.class)) {
                    ServerUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientEntity.class)) {
                    ClientEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleGroups.class)) {
                    MuscleGroupsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BanRatingObject.class)) {
                    BanRatingObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OriginMuscle.class)) {
                    OriginMuscleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkoutEntity.class)) {
                    // A WorkoutEntity batch hands the rest of its elements to
                    // WorkoutEntityRealmProxy.
                    WorkoutEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlanEntity.class)) {
                    PlanEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Layer.class)) {
                    LayerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartCJ.class)) {
                    PartCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TypeEntity.class)) {
                    TypeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCMArea.class)) {
                    JCMAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetsFilter.class)) {
                    AssetsFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCESide.class)) {
                    JCESideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                    MuscleOpenRatingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                    DailyLaunchesSubModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetCJ.class)) {
                    AssetCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StepEntity.class)) {
                    StepEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServerUpdateData.class)) {
                    ServerUpdateDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FolderFile.class)) {
                    FolderFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategoryEJ.class)) {
                    SubCategoryEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseBodySides.class)) {
                    ExerciseBodySidesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarItemEntity.class)) {
                    CalendarItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetsList.class)) {
                    AssetsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DescriptionCJ.class)) {
                    DescriptionCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TargetEntity.class)) {
                    TargetEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                    SubscriptionTrackingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCEArea.class)) {
                    JCEAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseFolder.class)) {
                    ExerciseFolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseItem.class)) {
                    ExerciseItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BodyPart.class)) {
                    BodyPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                    DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionCJ.class)) {
                    ActionCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkoutItemEntity.class)) {
                    WorkoutItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Download.class)) {
                    DownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleEJ.class)) {
                    MuscleEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SetEntity.class)) {
                    SetEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteItem.class)) {
                    FavoriteItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubItem.class)) {
                    SubItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetsCJ.class)) {
                    AssetsCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCMLayer.class)) {
                    JCMLayerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                    DaysAfterFirstLaunchModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Trainee.class)) {
                    TraineeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TheorySearchItem.class)) {
                    TheorySearchItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetExtendedEJ.class)) {
                    AssetExtendedEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    NewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoRatingModel.class)) {
                    VideoRatingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionConfig.class)) {
                    SubscriptionConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubBoneCJ.class)) {
                    SubBoneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BoneStop.class)) {
                    BoneStopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Book.class)) {
                    BookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseTheory.class)) {
                    ExerciseTheoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaneCJ.class)) {
                    PlaneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StartDate.class)) {
                    StartDateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThumbCJ.class)) {
                    ThumbCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                    VideoForSubscriptionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionPlaneCJ.class)) {
                    ActionPlaneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BoneClickable.class)) {
                    BoneClickableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalUpdate.class)) {
                    LocalUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                    // Last branch for the remaining elements.
                    DailyLaunchTrackingModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw b(clazz);
                }
            }
        }
    }


    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Same two-phase pattern as the batch insert: one iterator, one per-call cache sized to
        // the collection, the first element routed by its own class, and the rest routed by that
        // same class.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is local to this call. For a collection of 10 elements HashMap rounds the
        // capacity to 16, with a resize after 12 entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so nothing is written and the cache is discarded
        // unused.
        if (iterator.hasNext()) {
            // The first element is consumed here, so the iterator passed on below starts at the
            // second element.
            RealmModel firstElement = iterator.next();
            // clazz has the raw Class type here, unlike the typed local in the batch insert; the
            // equals tests behave the same either way.
            Class clazz = (firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass();

            // Tests here use fully qualified names, which name the same classes as the imports.
            if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
                // Calls are qualified with io.realm, the package this class itself is in, so they
                // reach the same proxy classes as the unqualified calls elsewhere.
                io.realm.MuscleItemCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleItemCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
                io.realm.SubCategoryDetailRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryDetail) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
                io.realm.BonesJointsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BonesJointsCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
                io.realm.CategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CategoryEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AutoLoadEntity.class)) {
                io.realm.AutoLoadEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AutoLoadEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
                io.realm.CoachEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CoachEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
                io.realm.SubFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubFilter) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
                io.realm.SubJointCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubJointCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
                io.realm.MuscleExRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.MuscleEx) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
                io.realm.SubMuscleCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
                io.realm.ActionVideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionVideo) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
                io.realm.VideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Video) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
                io.realm.SubCategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
                io.realm.AssetBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetBoneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
                io.realm.TrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.TrackingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
                io.realm.JCMSideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMSide) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
                io.realm.RealmStringRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmString) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.WorkoutsWithAddedExercise.class)) {
                io.realm.WorkoutsWithAddedExerciseRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.WorkoutsWithAddedExercise) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
                io.realm.BookChapterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BookChapter) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
                io.realm.ServerUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ServerUpdate) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
                io.realm.ClientEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
                io.realm.MuscleGroupsRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
                io.realm.BanRatingObjectRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BanRatingObject) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
                io.realm.OriginMuscleRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.OriginMuscle) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
                // WorkoutEntity is matched on the 25th test for the first element.
                io.realm.WorkoutEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
                io.realm.PlanEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.PlanEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
                io.realm.LayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Layer) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
                io.realm.PartCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PartCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.TypeEntity.class)) {
                io.realm.TypeEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TypeEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
                io.realm.JCMAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMArea) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
                io.realm.AssetsFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
                io.realm.JCESideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCESide) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
                io.realm.MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.MuscleOpenRatingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
                io.realm.DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesSubModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
                io.realm.AssetCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
                io.realm.StepEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StepEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
                io.realm.ServerUpdateDataRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.ServerUpdateData) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
                io.realm.FolderFileRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
                io.realm.SubCategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
                io.realm.ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseBodySides) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
                io.realm.CalendarItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
                io.realm.RealmIntegerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
                io.realm.AssetsListRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsList) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
                io.realm.DescriptionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.DescriptionCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.TargetEntity.class)) {
                io.realm.TargetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TargetEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
                io.realm.SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.SubscriptionTrackingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
                io.realm.JCEAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCEArea) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
                io.realm.ExerciseFolderRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
                io.realm.ExerciseItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
                io.realm.BodyPartRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BodyPart) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
                io.realm.DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
                io.realm.ActionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
                io.realm.WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
                io.realm.DownloadRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
                io.realm.MuscleEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
                io.realm.SetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.SetEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
                io.realm.FavoriteItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.FavoriteItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
                io.realm.SubItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
                io.realm.AssetsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
                io.realm.JCMLayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMLayer) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
                io.realm.DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Trainee.class)) {
                io.realm.TraineeRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Trainee) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
                io.realm.TheorySearchItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TheorySearchItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
                io.realm.AssetExtendedEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetExtendedEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
                io.realm.NewsItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.NewsItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
                io.realm.VideoRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
                io.realm.CategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Category) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
                io.realm.SubscriptionConfigRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubscriptionConfig) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
                io.realm.SubBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubBoneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
                io.realm.BoneStopRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneStop) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
                io.realm.BookRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Book) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
                io.realm.ExerciseTheoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseTheory) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
                io.realm.PlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PlaneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
                io.realm.StartDateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StartDate) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
                io.realm.ThumbCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
                io.realm.VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
                io.realm.ActionPlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
                io.realm.BoneClickableRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneClickable) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
                io.realm.LocalUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
                io.realm.DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) firstElement, cache);
            } else {
                // If the first element's class is not listed, nothing in the batch is written
                // before the throw.
                throw RealmProxyMediator.b(clazz);
            }
            // Only a collection with two or more elements reaches the second chain.
            if (iterator.hasNext()) {
                // The second chain repeats the same tests against the first element's class; it
                // does not inspect the remaining elements' own classes.
                if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
                    // The remaining elements go to the iterator overload of the proxy's
                    // insertOrUpdate, with the shared cache.
                    io.realm.MuscleItemCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
                    io.realm.SubCategoryDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
                    io.realm.BonesJointsCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
                    io.realm.CategoryEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AutoLoadEntity.class)) {
                    io.realm.AutoLoadEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
                    io.realm.CoachEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
                    io.realm.SubFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
                    io.realm.SubJointCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
                    io.realm.MuscleExRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
                    io.realm.SubMuscleCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
                    io.realm.ActionVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
                    io.realm.VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
                    io.realm.SubCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
                    io.realm.AssetBoneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
                    io.realm.TrackingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
                    io.realm.JCMSideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
                    io.realm.RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.WorkoutsWithAddedExercise.class)) {
                    io.realm.WorkoutsWithAddedExerciseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
                    io.realm.BookChapterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
                    io.realm.ServerUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
                    io.realm.ClientEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
                    io.realm.MuscleGroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
                    io.realm.BanRatingObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
                    io.realm.OriginMuscleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
                    // A WorkoutEntity batch hands its remaining elements to
                    // WorkoutEntityRealmProxy.insertOrUpdate.
                    io.realm.WorkoutEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
                    io.realm.PlanEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
                    io.realm.LayerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
                    io.realm.PartCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.TypeEntity.class)) {
                    io.realm.TypeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
                    io.realm.JCMAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
                    io.realm.AssetsFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
                    io.realm.JCESideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
                    io.realm.MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
                    io.realm.DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
                    io.realm.AssetCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
                    io.realm.StepEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
                    io.realm.ServerUpdateDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
                    io.realm.FolderFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
                    io.realm.SubCategoryEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
                    io.realm.ExerciseBodySidesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
                    io.realm.CalendarItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
                    io.realm.RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
                    io.realm.AssetsListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
                    io.realm.DescriptionCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.TargetEntity.class)) {
                    io.realm.TargetEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
                    io.realm.SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
                    io.realm.JCEAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
                    io.realm.ExerciseFolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
                    io.realm.ExerciseItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
                    io.realm.BodyPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
                    io.realm.DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
                    io.realm.ActionCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
                    io.realm.WorkoutItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
                    io.realm.DownloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
                    io.realm.MuscleEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
                    io.realm.SetEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
                    io.realm.FavoriteItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
                    io.realm.SubItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
                    io.realm.AssetsCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
                    io.realm.JCMLayerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
                    io.realm.DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Trainee.class)) {
                    io.realm.TraineeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
                    io.realm.TheorySearchItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
                    io.realm.AssetExtendedEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
                    io.realm.NewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
                    io.realm.VideoRatingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
                    io.realm.CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
                    io.realm.SubscriptionConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
                    io.realm.SubBoneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
                    io.realm.BoneStopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
                    io.realm.BookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
                    io.realm.ExerciseTheoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
                    io.realm.PlaneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
                    io.realm.StartDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
                    io.realm.ThumbCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
                    io.realm.VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
                    io.realm.ActionPlaneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
                    io.realm.BoneClickableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
                    io.realm.LocalUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
                    // Last branch for the remaining elements.
                    io.realm.DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.b(clazz);
                }
            }
        }
    }

    /**
     * Takes no input and has no side effect; every call returns the same constant.
     */
    @Override
    public boolean transformerApplied() {
        // The result is the literal true, so callers always get true from this mediator.
        return true;
    }

}
