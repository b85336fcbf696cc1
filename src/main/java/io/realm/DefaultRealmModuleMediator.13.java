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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Mediator that routes Realm model objects to their matching proxy classes.
 * The batch insert picks the proxy for the first model in a collection and
 * hands the remaining items to that same proxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection into the given Realm through the generated proxy for
     * the first element's class. The first object goes in on its own and the rest follow through
     * the iterator, so one class lookup serves the whole collection.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The collection must not be null; a null collection throws NullPointerException here.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This stays null only when the collection is empty, and in that case it is never read.
        RealmModel object = null;
        // One map is shared by the single-object insert and the iterator insert, so both steps
        // record into the same model-to-Long table during this call. The map is local, so nothing
        // carries over between calls. Its initial capacity is only a hint, and entries beyond the
        // collection size just make it grow.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips this whole block, so the call returns without touching the
        // Realm and without throwing. Otherwise the routing class comes from the first element
        // alone. A managed object is an instance of a generated subclass that implements
        // RealmObjectProxy, so its superclass is taken; without that step the exact equals checks
        // below would find no match for it. A null first element fails in getClass with a
        // NullPointerException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Insert the first object with the proxy of its type. We can cast
            // directly because we know that it is of the correct type.
            if (clazz.equals(MuscleItemCJ.class)) {
                // The cast holds because clazz equals MuscleItemCJ.class, and a proxy instance is
                // still an instance of the model it extends. Every branch of this chain follows
                // the same pattern: the single-object insert of the matching proxy, with the
                // shared cache.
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
                // A new model class needs a branch here and a matching one in the second chain.
                // Without the branch here, its objects end at the throw below.
                DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
            } else {
                // Any class not listed above fails here before any object is written, because
                // every insert in this method sits behind a matching branch. Matching is by exact
                // class, so a subclass of a listed model that is not a Realm proxy also lands
                // here.
                throw b(clazz);
            }
            // Insert the rest of the objects with the same proxy.
            if (iterator.hasNext()) {
                // With a single element the iterator is already exhausted, so this second dispatch
                // is skipped. Otherwise every remaining element goes to the proxy chosen for the
                // first one, and their own classes are not checked here. For example, three
                // ActionVideo objects give one call to ActionVideoRealmProxy.insert with the first
                // object and one call with the iterator for the other two.
                if (clazz.equals(MuscleItemCJ.class)) {
                    // Pass the iterator as it stands, already past the first element. Advancing it
                    // again before this call would drop the second element from the insert.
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
                    DailyLaunchTrackingModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This chain lists the same classes in the same order as the first one, so a
                    // class that got past the first chain does not reach this branch. Keep the two
                    // lists in step. A class added to the first chain only would have its first
                    // object inserted and then fail here, leaving the rest of the collection
                    // unwritten.
                    throw b(clazz);
                }
            }
        }
    }

}
