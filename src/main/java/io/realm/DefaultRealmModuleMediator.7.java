package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.List;
import java.util.Objects;

/**
 * Realm looks up each model class's fields through this mediator. A model class that has no branch
 * in getFieldNames cannot be resolved, whatever this annotation says.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the field names that the paired proxy class reports for one model class. The method
     * never returns null. Any class it does not list ends in an exception.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // This must run before the first clazz.equals call. Without it, a null argument would fail
        // inside the first comparison with a bare NullPointerException. With it, the caller gets a
        // NullPointerException carrying this message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Each test compares Class objects exactly. A subclass of a listed model, or a proxy class
        // itself, matches no branch and reaches the final throw. Because exact matching can match
        // at most one branch, the order of the 80 branches does not change any result. It only
        // sets how many comparisons run, from one for this first class to 80 for the last.
        if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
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
            return DailyLaunchTrackingModelRealmProxy.getFieldNames();
        } else {
            // The inherited helper builds an exception that names the class, and it is thrown
            // here. As a result, an unknown class never produces a null or an empty list of field
            // names.
            throw getMissingProxyClassException(clazz);
        }
    }

}
