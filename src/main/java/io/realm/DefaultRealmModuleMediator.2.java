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

/**
 * Routes Realm's copy operation for model objects to the generated proxy class of each model type.
 * The chain below lists exactly 80 model classes from several packages. A model class that is
 * added to the module without its own branch here will always reach the throw at the end.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Hands obj to its type's proxy to be copied into realm, or, when update is true, to update
     * the stored object instead. realm, update and cache are forwarded unchanged, so the proxy
     * works with the caller's cache map for the whole call. A null obj fails with
     * NullPointerException at getClass before any branch is tested. A managed object arrives as a
     * proxy and is resolved to its model class first, so managed and unmanaged objects of one type
     * take the same branch.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy subclasses its model class, so the model class is the proxy's superclass.
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // Each test is exact class equality, not instanceof. A plain subclass of a model class
        // therefore matches no branch and ends at the throw; only the model class itself, or a
        // proxy that directly extends it, is matched. At most one branch can match, so the order
        // of the tests never changes the result. The order only sets how many comparisons run
        // before a match, from 1 for this first branch up to 80 for the last.
        if (clazz.equals(MuscleItemCJ.class)) {
            // The explicit cast of obj holds because clazz equals the model class, so obj is that
            // class or its proxy. clazz.cast checks the proxy's result against the same class at
            // run time and returns it as E without an unchecked cast. Every branch below follows
            // this pattern, and the class in the test, the cast and the proxy must all name the
            // same model.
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
            // RealmString lives in a different package from the entity classes but is matched like
            // any other model. The test compares class objects, so the package is part of the
            // match and a same-named class elsewhere would need its own branch.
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
            // RealmInteger follows the same rule as RealmString: it is matched only by its exact
            // class.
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
            // This is the last branch and therefore the most expensive match, after 79 failed
            // comparisons.
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.copyOrUpdate(realm, (DailyLaunchTrackingModel) obj, update, cache));
        } else {
            // Reached for any class not listed above, including plain subclasses of listed
            // classes. What is thrown is the value RealmProxyMediator.b returns for clazz; this
            // path never returns a result.
            throw RealmProxyMediator.b(clazz);
        }
    }

}
