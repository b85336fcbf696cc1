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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import java.util.Objects;

/**
 * Module-level mediator that sends schema validation for each model class to the static
 * validateTable of its matching proxy in this package. Every proxy is named after the model's
 * simple class name plus "RealmProxy". So two model classes with the same simple name in different
 * packages could not each have a proxy here, even though the imports come from several
 * subpackages.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Validates the stored table for one model class and returns the ColumnInfo built by that
     * class's proxy. The allowExtraColumns flag is passed through unchanged, so the per-proxy code
     * decides what an extra column means. The result comes only from the proxy call; this method
     * adds no checks of its own beyond the null test and the class match.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> cls, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A null class fails here with a NullPointerException carrying this message, before any
        // comparison runs. Without this check, the first cls.equals call would throw a bare
        // NullPointerException with no message.
        Objects.requireNonNull(cls, "A class extending RealmObject must be provided");
        // Matching uses Class.equals, so only the exact model class is accepted. A subclass of a
        // listed class, including a generated proxy subclass, matches no branch and falls through
        // to the throw at the end. Each class appears in only one branch, so the order of the
        // branches never changes which proxy is chosen. It only changes how many comparisons run:
        // with 80 branches, the last listed class costs 80 equals calls, and an unknown class
        // costs 80 calls before the throw.
        if (cls.equals(MuscleItemCJ.class)) {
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
        // RealmString comes from a different package than the entity classes, but it needs the
        // same kind of branch. Any class stored through this mediator must appear in this chain,
        // whatever package it lives in.
        if (cls.equals(RealmString.class)) {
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
        // RealmInteger is handled the same way as RealmString. A class from outside the entities
        // package is still checked only by its exact Class object.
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
        // ExerciseFolder is imported from the model package rather than from the entities
        // packages. Moving it to another package requires changing the import, and the branch
        // itself stays the same.
        if (cls.equals(ExerciseFolder.class)) {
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
        // Download lives in its own downloads subpackage. Its proxy is still looked up by simple
        // name in this package, like every other class here.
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
        // This is the last known model class. When a model class is added, it needs an import, a
        // branch in this chain, and a proxy named after its simple class name. Without the branch,
        // validation of that class always reaches the throw below.
        if (cls.equals(DailyLaunchTrackingModel.class)) {
            return DailyLaunchTrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Any non-null class that matched none of the 80 branches ends here, so this method never
        // returns null. The exception object comes from RealmProxyMediator.b, called with the
        // unmatched class.
        throw RealmProxyMediator.b(cls);
    }

}
