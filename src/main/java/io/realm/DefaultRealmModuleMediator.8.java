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
import java.util.Set;

/**
 * Dispatches per model class to the matching generated proxy. Lookups here are plain equality
 * checks against a fixed list, so a class must be listed explicitly to be recognised.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so every mediator instance shares this one set and the reference cannot be
     * reassigned after class initialisation.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared field itself on every call, so all callers see the same set
        // reference.
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the name of its backing table. A null class is rejected at once, and
     * any class without its own branch below ends in the final throw.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Fails fast with NullPointerException and this message when no class is given. Without it
        // the first equals call would still throw, but without the message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Each branch compares with Class.equals, which holds only for the identical Class object,
        // so matching is exact and inheritance is ignored. No two branches test the same class, so
        // at most one can match. Reordering the chain therefore never changes a result, only how
        // many comparisons run before the match. The lookup is a linear scan that costs one
        // comparison per entry ahead of the match, so the last entries are the slowest to find.
        if (clazz.equals(MuscleItemCJ.class)) {
            // The table name comes from the matching proxy's static getTableName, not from the
            // model class itself. A new model class therefore needs both a branch here and a proxy
            // that supplies its name.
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
            return DailyLaunchTrackingModelRealmProxy.getTableName();
        } else {
            // Reached for any class not listed above, including a subclass of a listed class,
            // since every test is an exact match. Unknown classes are therefore thrown on here and
            // never produce a table name. Whatever the base-class helper returns is what gets
            // thrown.
            throw RealmProxyMediator.b(clazz);
        }
    }

}
