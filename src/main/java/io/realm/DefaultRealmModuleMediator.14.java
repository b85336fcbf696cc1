package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each bulk insert-or-update to the generated proxy helper for one model class. Every model
 * class handled here has to appear in both if/else chains of insertOrUpdate, because the two
 * chains are looked up separately for the same class.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection through the proxy helper for the first element's model
     * class. If the collection is empty, the method returns without calling any proxy. A null
     * collection fails at objects.iterator(). A null first element fails at getClass(), because
     * instanceof is false for null and the plain getClass() branch is taken.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is shared by both stages. next() below consumes the first element, so
        // the second stage starts at the second element and never sees the first one again.
        // Creating a fresh iterator for the second stage would process the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map instance is handed to every proxy call below, the single-element call and the
        // iterator call alike, so both calls see the same entries. It is sized from the collection
        // size. For example, 100 objects give HashMap a table of 128 slots, which resizes after 96
        // entries at the default 0.75 load factor.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below, including the unknown-class throw, so an
        // empty collection never fails here.
        if (iterator.hasNext()) {
            RealmModel firstElement = iterator.next();
            // Only the first element picks the class for the whole collection. Later elements are
            // not checked against it here; they go to whichever proxy helper the first element
            // chose. For a RealmObjectProxy, getSuperclass() is used so that the model class is
            // compared rather than the proxy's own runtime class. Without that step, such an
            // object would match no branch and hit the throw. Only one level is stepped up. A
            // plain (non-proxy) subclass of a model class is compared as itself, so it matches
            // none of the exact equals() tests and is rejected.
            Class clazz = (firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass();

            // The branches test exact class equality, so their order never changes which branch
            // matches, only how many comparisons run. There are 80 branches per chain. The
            // last-listed class, DailyLaunchTrackingModel, therefore costs 80 equals() calls here
            // and another 80 in the second chain when the collection has more than one element.
            if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
                // The cast always succeeds because clazz equals MuscleItemCJ.class in this branch.
                // Every branch below follows the same rule: it casts to the class it just tested.
                io.realm.MuscleItemCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleItemCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
                io.realm.SubCategoryDetailRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryDetail) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
                io.realm.BonesJointsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BonesJointsCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
                io.realm.CategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CategoryEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AutoLoadEntity.class)) {
                io.realm.AutoLoadEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AutoLoadEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
                io.realm.CoachEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CoachEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
                io.realm.SubFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubFilter) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
                io.realm.SubJointCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubJointCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
                io.realm.MuscleExRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.MuscleEx) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
                io.realm.SubMuscleCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
                io.realm.ActionVideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionVideo) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
                io.realm.VideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Video) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
                io.realm.SubCategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
                io.realm.AssetBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetBoneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
                io.realm.TrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.TrackingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
                io.realm.JCMSideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMSide) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
                // RealmString lives in the realm package rather than entities. Matching is by
                // Class object, so the package only matters in that the fully qualified name here
                // must be the one the model actually uses.
                io.realm.RealmStringRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmString) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.WorkoutsWithAddedExercise.class)) {
                io.realm.WorkoutsWithAddedExerciseRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.WorkoutsWithAddedExercise) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
                io.realm.BookChapterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BookChapter) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
                io.realm.ServerUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ServerUpdate) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
                io.realm.ClientEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
                io.realm.MuscleGroupsRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
                io.realm.BanRatingObjectRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BanRatingObject) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
                io.realm.OriginMuscleRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.OriginMuscle) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
                io.realm.WorkoutEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
                io.realm.PlanEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.PlanEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
                io.realm.LayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Layer) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
                io.realm.PartCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PartCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.TypeEntity.class)) {
                io.realm.TypeEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TypeEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
                io.realm.JCMAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMArea) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
                io.realm.AssetsFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
                io.realm.JCESideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCESide) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
                io.realm.MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.MuscleOpenRatingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
                io.realm.DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesSubModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
                io.realm.AssetCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
                io.realm.StepEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StepEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
                io.realm.ServerUpdateDataRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.ServerUpdateData) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
                io.realm.FolderFileRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
                io.realm.SubCategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
                io.realm.ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseBodySides) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
                io.realm.CalendarItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
                // RealmInteger also lives in the realm package rather than entities. The fully
                // qualified name here must match the model class exactly, because equals()
                // compares Class objects.
                io.realm.RealmIntegerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
                io.realm.AssetsListRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsList) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
                io.realm.DescriptionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.DescriptionCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.TargetEntity.class)) {
                io.realm.TargetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TargetEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
                io.realm.SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.SubscriptionTrackingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
                io.realm.JCEAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCEArea) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
                io.realm.ExerciseFolderRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
                io.realm.ExerciseItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
                io.realm.BodyPartRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BodyPart) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
                io.realm.DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
                io.realm.ActionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
                io.realm.WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
                io.realm.DownloadRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
                io.realm.MuscleEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
                io.realm.SetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.SetEntity) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
                io.realm.FavoriteItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.FavoriteItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
                io.realm.SubItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
                io.realm.AssetsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
                io.realm.JCMLayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMLayer) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
                io.realm.DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Trainee.class)) {
                io.realm.TraineeRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Trainee) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
                io.realm.TheorySearchItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TheorySearchItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
                io.realm.AssetExtendedEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetExtendedEJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
                io.realm.NewsItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.NewsItem) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
                io.realm.VideoRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
                io.realm.CategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Category) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
                io.realm.SubscriptionConfigRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubscriptionConfig) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
                io.realm.SubBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubBoneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
                io.realm.BoneStopRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneStop) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
                io.realm.BookRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Book) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
                io.realm.ExerciseTheoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseTheory) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
                io.realm.PlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PlaneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
                io.realm.StartDateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StartDate) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
                io.realm.ThumbCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
                io.realm.VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
                io.realm.ActionPlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
                io.realm.BoneClickableRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneClickable) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
                io.realm.LocalUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) firstElement, cache);
            } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
                io.realm.DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) firstElement, cache);
            } else {
                // A class matched by none of the branches ends the call here, before any proxy has
                // run, so no element of that collection is written.
                throw RealmProxyMediator.b(clazz);
            }
            // The rest of the collection is dispatched only when there is more than one element.
            // This chain must list exactly the same classes as the chain above. If a class
            // appeared only in the first chain, a collection of two or more of that class would
            // throw here after its first element had already been written.
            if (iterator.hasNext()) {
                if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
                    // The proxy receives the iterator positioned after the first element, together
                    // with the same map used for the first element.
                    io.realm.MuscleItemCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
                    io.realm.SubCategoryDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
                    io.realm.BonesJointsCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
                    io.realm.CategoryEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AutoLoadEntity.class)) {
                    io.realm.AutoLoadEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
                    io.realm.CoachEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
                    io.realm.SubFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
                    io.realm.SubJointCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
                    io.realm.MuscleExRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
                    io.realm.SubMuscleCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
                    io.realm.ActionVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
                    io.realm.VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
                    io.realm.SubCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
                    io.realm.AssetBoneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
                    io.realm.TrackingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
                    io.realm.JCMSideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
                    io.realm.RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.WorkoutsWithAddedExercise.class)) {
                    io.realm.WorkoutsWithAddedExerciseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
                    io.realm.BookChapterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
                    io.realm.ServerUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
                    io.realm.ClientEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
                    io.realm.MuscleGroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
                    io.realm.BanRatingObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
                    io.realm.OriginMuscleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
                    io.realm.WorkoutEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
                    io.realm.PlanEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
                    io.realm.LayerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
                    io.realm.PartCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.TypeEntity.class)) {
                    io.realm.TypeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
                    io.realm.JCMAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
                    io.realm.AssetsFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
                    io.realm.JCESideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
                    io.realm.MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
                    io.realm.DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
                    io.realm.AssetCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
                    io.realm.StepEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
                    io.realm.ServerUpdateDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
                    io.realm.FolderFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
                    io.realm.SubCategoryEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
                    io.realm.ExerciseBodySidesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
                    io.realm.CalendarItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
                    io.realm.RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
                    io.realm.AssetsListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
                    io.realm.DescriptionCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.TargetEntity.class)) {
                    io.realm.TargetEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
                    io.realm.SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
                    io.realm.JCEAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
                    io.realm.ExerciseFolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
                    io.realm.ExerciseItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
                    io.realm.BodyPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
                    io.realm.DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
                    io.realm.ActionCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
                    io.realm.WorkoutItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
                    io.realm.DownloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
                    io.realm.MuscleEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
                    io.realm.SetEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
                    io.realm.FavoriteItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
                    io.realm.SubItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
                    io.realm.AssetsCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
                    io.realm.JCMLayerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
                    io.realm.DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Trainee.class)) {
                    io.realm.TraineeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
                    io.realm.TheorySearchItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
                    io.realm.AssetExtendedEJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
                    io.realm.NewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
                    io.realm.VideoRatingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
                    io.realm.CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
                    io.realm.SubscriptionConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
                    io.realm.SubBoneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
                    io.realm.BoneStopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
                    io.realm.BookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
                    io.realm.ExerciseTheoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
                    io.realm.PlaneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
                    io.realm.StartDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
                    io.realm.ThumbCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
                    io.realm.VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
                    io.realm.ActionPlaneCJRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
                    io.realm.BoneClickableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
                    io.realm.LocalUpdateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
                    io.realm.DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // With both chains in step, this throw cannot be reached: clazz is unchanged
                    // since the first chain, and that chain has already thrown for any class it
                    // does not list. This line only fires if the two chains drift apart, and by
                    // then the first element has already gone through.
                    throw RealmProxyMediator.b(clazz);
                }
            }
        }
    }

    /**
     * Always returns true; nothing in this class changes the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
