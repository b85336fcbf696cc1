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
import io.realm.internal.RealmProxyMediator;
import java.util.Objects;

/**
 * Mediator for the default module: each model class it can build a schema for has exactly one
 * branch in createRealmObjectSchema, paired with the proxy class whose name is the model's simple
 * name plus "RealmProxy".
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * Maps a model class to its proxy's schema builder. Matching uses equals on the Class object,
     * so only the exact listed class matches. A subclass of a listed model, or a proxy class such
     * as MuscleItemCJRealmProxy itself, matches no branch and ends at the throw at the bottom.
     * Adding a model class needs its import, a branch here and the matching proxy's
     * createRealmObjectSchema; a class without a branch always falls through.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // This check must stay ahead of the chain. A null clazz would otherwise reach clazz.equals
        // and fail with a bare NullPointerException instead of this message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // At most one branch can match, so branch order never changes the result, only how many
        // comparisons run first. The scan is linear over 80 classes: MuscleItemCJ matches on the
        // first comparison, while DailyLaunchTrackingModel matches only on the 80th.
        if (clazz.equals(MuscleItemCJ.class)) {
            // Every branch passes the same realmSchema through unchanged and returns the proxy's
            // result directly, so the first match ends the method.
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
            // RealmString and RealmInteger come from the app's own realm package rather than the
            // entities packages, but they are dispatched exactly like the entity classes.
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
            // ExerciseFolder is the only class here from the model package; it still needs its own
            // branch like any entity.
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
            return DailyLaunchTrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        }
        // Reached only when clazz is non-null and equals none of the listed classes, so this
        // method never returns null; the branches above either return a schema or the method
        // throws.
        throw b(clazz);
    }
}
