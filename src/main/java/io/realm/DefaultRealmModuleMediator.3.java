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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

// Mediator for the default Realm module. createDetachedCopy makes a detached copy of a
// Realm model by finding the proxy class that matches the model's superclass and
// delegating to it.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a detached copy of realmObject by handing it to the proxy class that belongs to its
     * model type. maxDepth and cache are passed through untouched, so the depth limit and any
     * entries the proxy adds to the map stay under the caller's control. Every model class that
     * can be copied needs its own branch here. A class without one always ends in the exception at
     * the bottom, even if its proxy exists.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // The lookup keys on the direct parent of the runtime class, not the runtime class itself.
        // A proxy such as MuscleItemCJRealmProxy extends MuscleItemCJ, so its parent is the model
        // class. An object whose runtime class is a model class itself matches only if that
        // class's own parent is listed below. A deeper subclass never matches, because the
        // comparison is exact equality and no instanceof test is made. A null realmObject throws
        // NullPointerException here, before any branch is tried.
        Class superclass = realmObject.getClass().getSuperclass();
        // Each class appears in exactly one branch and the tests are exact equality, so at most
        // one branch can match. The order of the chain changes only how many comparisons run
        // before a match, not the result. A new model can go anywhere in the chain.
        if (superclass.equals(MuscleItemCJ.class)) {
            // The downcast of realmObject cannot fail, because the equality test proves its class
            // extends MuscleItemCJ. The 0 is the depth of this top-level object, so maxDepth is
            // counted from here. For example, a maxDepth of 1 gives this object depth 0 and the
            // objects it links to depth 1. superclass.cast checks at run time that the proxy
            // returned a MuscleItemCJ. The outer (E) is unchecked, because E is erased. Every
            // other branch follows this same pattern with its own model and proxy class.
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
            // RealmString and RealmInteger come from a different package than the entities. They
            // still need their own branches, because the dispatch is on the class alone and
            // ignores the package.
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
            // Like RealmString, this branch is needed even though the class sits outside the
            // entities package.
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
            // ExerciseFolder is imported from the model package rather than entities, and it is
            // dispatched the same way as the entity classes.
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
            // Download, and the classes from the rating, response, subscription and workout
            // packages, are listed by their simple names only. Each simple name used here must
            // therefore refer to one imported class.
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
            return (E) superclass.cast(DailyLaunchTrackingModelRealmProxy.createDetachedCopy((DailyLaunchTrackingModel) realmObject, 0, maxDepth, cache));
        } else {
            // This branch is reached when the parent class is not a listed model. It is also
            // reached for an object whose runtime class is a model class whose own parent is not
            // listed. The method never returns null: it either returns a copy or throws the
            // exception built by the base mediator for that class.
            throw getMissingProxyClassException(superclass);
        }
    }

}
