package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.util.Objects;

/**
 * Maps each model class of this module to its generated proxy. There are 80 branches, one per
 * model class. Proxies are referenced by simple name from this package, so two model classes with
 * the same simple name in different packages would need proxies with the same name here. Keep
 * every model class in this chain paired with the proxy of the same simple name.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy for the requested model class and lets it read the object from the JSON stream.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException
    {
        // Checked before any comparison. Without it, the first clazz.equals call would throw a
        // NullPointerException with no message. With it, a null class fails with the message given
        // here. The realm and reader arguments are not checked in this method and are passed on as
        // given.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Matching uses equals on the exact Class object, so a subclass, an interface or a proxy
        // class of a model never matches any branch and falls through to the exception at the end.
        // The classes are all distinct, so branch order does not change the result, only how many
        // comparisons run. A class near the end costs up to 80 equals calls, and an unknown class
        // costs all 80 before the throw.
        if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested class. A proxy returning some other model type would raise
            // ClassCastException here rather than later at the caller. A null result passes
            // through the cast unchanged. Any IOException raised while the proxy reads from the
            // stream propagates out of this method, as its throws clause allows.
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
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The helper only builds the exception; it is thrown here, so this method never
            // returns null for an unknown class. Adding a model class without adding its branch
            // above sends every JSON read of that class to this throw.
            throw getMissingProxyClassException(clazz);
        }
    }
}
