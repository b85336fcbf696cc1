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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes each model class to the proxy class of the same name plus "RealmProxy". Only the classes
 * tested in the chain below can be created from JSON through this mediator. Adding a model means
 * adding a matching branch here.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one object of the exact type clazz from json inside realm. The update
     * flag and the realm and json arguments go to the proxy unchanged; this method checks only
     * clazz. A JSONException thrown while a proxy reads json propagates to the caller as is.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // The null check must come first: the branches call clazz.equals, so a null clazz would
        // otherwise fail on the first test with a bare NullPointerException instead of this
        // message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Matching uses equals, not isAssignableFrom, so only the exact listed class matches. A
        // subclass of a listed model, or any other Class object, skips every branch and ends in
        // the throw at the bottom. Because each test names a distinct class, at most one branch
        // can match, and the order of the chain does not change the result. Order only sets how
        // many comparisons run before a match, which grows linearly with the position in the
        // chain.
        if (clazz.equals(MuscleItemCJ.class)) {
            // clazz.cast turns the proxy's result into E for the caller. It also checks the type
            // at run time and throws ClassCastException if the returned object is not an instance
            // of clazz.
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
            return clazz.cast(VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackingModel.class)) {
            // Model classes from the rating, subscription, response, downloads and workout
            // subpackages are matched here the same way as those in the entities package. A
            // model's package does not affect how it is dispatched.
            return clazz.cast(TrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(JCMSideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString comes from the air.com.musclemotion.realm package rather than the
            // entities package. It is still dispatched like any other model, so it also needs its
            // own branch.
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
            // RealmInteger, like RealmString, lives in the air.com.musclemotion.realm package and
            // follows the same pattern as every other branch.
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
            // ExerciseFolder is imported from the model package, not the entities package. It is
            // still handled here and needs its proxy like the others.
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
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class that matches no branch above, including subclasses of listed
            // models and classes outside this module. Nothing is created or changed in realm on
            // this path. The method always throws here and never returns null.
            throw RealmProxyMediator.b(clazz);
        }
    }

}
