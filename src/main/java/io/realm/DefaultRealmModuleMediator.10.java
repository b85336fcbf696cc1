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
 * Mediator for the module holding every model class imported above. Each model class maps to
 * exactly one branch in insertOrUpdate, pairing it with its generated proxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Routes one object to the static insertOrUpdate of the proxy generated for its model class.
     * Realm and cache are passed on unchanged; this method neither reads nor writes either of
     * them. A null obj fails at the getClass call with a NullPointerException, because instanceof
     * is false for null and the unmanaged path then dereferences it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses, so the model class is their superclass
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches compare exact classes with equals, not instanceof. An unmanaged object whose
        // class extends a listed model class matches none of them and falls through to the
        // exception. Since every test names a different class, at most one branch can match, so
        // their order never changes the outcome. It only sets how many comparisons run before a
        // match, up to about eighty for the last entries.
        if (clazz.equals(MuscleItemCJ.class)) {
            // The cast names the model type fully qualified, matching the imported class tested
            // above. It holds for both kinds of input: an unmanaged object is exactly that class,
            // and a proxy is a subclass of it.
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
            // MuscleEx is in the response package, not entities, so its cast and import differ
            // from most branches. The same applies to ServerUpdateData and FolderFile.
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
            // RealmString and RealmInteger are in the realm package, separate from the entities.
            // They are still model classes and are dispatched like the rest.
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
            // ExerciseFolder is in the model package. A model class outside the entities packages
            // still needs its own branch here.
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
            // Download is in the downloads subpackage. Only its import and cast reflect that;
            // dispatch works the same as for the others.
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
            DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) obj, cache);
        } else {
            // Any class not listed above ends here, including a model that was never given a
            // branch. A new model class needs its own branch, or its objects fail here at run time
            // rather than at compile time. Unwrapped proxies land here too if their model class
            // has no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

}
