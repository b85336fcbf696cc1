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
import io.realm.internal.Row;
import java.util.List;

// Redirects calls to the matching RealmProxy of the model classes in this module's schema.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates the proxy object for the given model class inside the current object context.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The same context object is reused for every call. Whatever set stores stays there until
        // clear in the finally block, so each call has to fully refill it before building a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxies below are built with no arguments, so the realm, row, column info,
            // default flag and excluded fields reach them only through this context. It must be
            // filled before any constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs before any class is matched, so it applies to every class, including ones
            // that later fall through to the throw.
            RealmProxyMediator.a(clazz);
            // Matching uses equals on the exact Class, not isAssignableFrom. A subclass of a model
            // class matches no branch and ends at the throw. Each model class appears once, so the
            // order of the branches does not change which proxy is returned.
            if (clazz.equals(MuscleItemCJ.class)) {
                // clazz.cast checks the instance against clazz at run time; the cast to E itself
                // is unchecked. Every return here uses the proxy named after the class just
                // tested. Pairing a class with a proxy of another model would fail here with
                // ClassCastException instead of returning a wrong object.
                return (E) clazz.cast(new MuscleItemCJRealmProxy());
            }
            // A model class added to the schema needs its own branch like the ones here. Without
            // one, newInstance reaches the throw for that class, even though the other calls in
            // this mediator may accept it.
            if (clazz.equals(SubCategoryDetail.class)) {
                return (E) clazz.cast(new SubCategoryDetailRealmProxy());
            }
            if (clazz.equals(BonesJointsCJ.class)) {
                return (E) clazz.cast(new BonesJointsCJRealmProxy());
            }
            if (clazz.equals(CategoryEJ.class)) {
                return (E) clazz.cast(new CategoryEJRealmProxy());
            }
            if (clazz.equals(AutoLoadEntity.class)) {
                return (E) clazz.cast(new AutoLoadEntityRealmProxy());
            }
            if (clazz.equals(CoachEntity.class)) {
                return (E) clazz.cast(new CoachEntityRealmProxy());
            }
            if (clazz.equals(SubFilter.class)) {
                return (E) clazz.cast(new SubFilterRealmProxy());
            }
            if (clazz.equals(SubJointCJ.class)) {
                return (E) clazz.cast(new SubJointCJRealmProxy());
            }
            if (clazz.equals(MuscleEx.class)) {
                return (E) clazz.cast(new MuscleExRealmProxy());
            }
            if (clazz.equals(SubMuscleCJ.class)) {
                return (E) clazz.cast(new SubMuscleCJRealmProxy());
            }
            if (clazz.equals(ActionVideo.class)) {
                return (E) clazz.cast(new ActionVideoRealmProxy());
            }
            if (clazz.equals(Video.class)) {
                return (E) clazz.cast(new VideoRealmProxy());
            }
            if (clazz.equals(SubCategory.class)) {
                return (E) clazz.cast(new SubCategoryRealmProxy());
            }
            if (clazz.equals(AssetBoneCJ.class)) {
                return (E) clazz.cast(new AssetBoneCJRealmProxy());
            }
            if (clazz.equals(TrackingModel.class)) {
                return (E) clazz.cast(new TrackingModelRealmProxy());
            }
            if (clazz.equals(JCMSide.class)) {
                return (E) clazz.cast(new JCMSideRealmProxy());
            }
            if (clazz.equals(RealmString.class)) {
                return (E) clazz.cast(new RealmStringRealmProxy());
            }
            if (clazz.equals(WorkoutsWithAddedExercise.class)) {
                return (E) clazz.cast(new WorkoutsWithAddedExerciseRealmProxy());
            }
            if (clazz.equals(BookChapter.class)) {
                return (E) clazz.cast(new BookChapterRealmProxy());
            }
            if (clazz.equals(ServerUpdate.class)) {
                return (E) clazz.cast(new ServerUpdateRealmProxy());
            }
            if (clazz.equals(ClientEntity.class)) {
                return (E) clazz.cast(new ClientEntityRealmProxy());
            }
            if (clazz.equals(MuscleGroups.class)) {
                return (E) clazz.cast(new MuscleGroupsRealmProxy());
            }
            if (clazz.equals(BanRatingObject.class)) {
                return (E) clazz.cast(new BanRatingObjectRealmProxy());
            }
            if (clazz.equals(OriginMuscle.class)) {
                return (E) clazz.cast(new OriginMuscleRealmProxy());
            }
            if (clazz.equals(WorkoutEntity.class)) {
                return (E) clazz.cast(new WorkoutEntityRealmProxy());
            }
            if (clazz.equals(PlanEntity.class)) {
                return (E) clazz.cast(new PlanEntityRealmProxy());
            }
            if (clazz.equals(Layer.class)) {
                return (E) clazz.cast(new LayerRealmProxy());
            }
            if (clazz.equals(PartCJ.class)) {
                return (E) clazz.cast(new PartCJRealmProxy());
            }
            if (clazz.equals(TypeEntity.class)) {
                return (E) clazz.cast(new TypeEntityRealmProxy());
            }
            if (clazz.equals(JCMArea.class)) {
                return (E) clazz.cast(new JCMAreaRealmProxy());
            }
            if (clazz.equals(AssetsFilter.class)) {
                return (E) clazz.cast(new AssetsFilterRealmProxy());
            }
            if (clazz.equals(JCESide.class)) {
                return (E) clazz.cast(new JCESideRealmProxy());
            }
            if (clazz.equals(MuscleOpenRatingModel.class)) {
                return (E) clazz.cast(new MuscleOpenRatingModelRealmProxy());
            }
            if (clazz.equals(DailyLaunchesSubModel.class)) {
                return (E) clazz.cast(new DailyLaunchesSubModelRealmProxy());
            }
            if (clazz.equals(AssetCJ.class)) {
                return (E) clazz.cast(new AssetCJRealmProxy());
            }
            if (clazz.equals(StepEntity.class)) {
                return (E) clazz.cast(new StepEntityRealmProxy());
            }
            if (clazz.equals(ServerUpdateData.class)) {
                return (E) clazz.cast(new ServerUpdateDataRealmProxy());
            }
            if (clazz.equals(FolderFile.class)) {
                return (E) clazz.cast(new FolderFileRealmProxy());
            }
            if (clazz.equals(SubCategoryEJ.class)) {
                return (E) clazz.cast(new SubCategoryEJRealmProxy());
            }
            if (clazz.equals(ExerciseBodySides.class)) {
                return (E) clazz.cast(new ExerciseBodySidesRealmProxy());
            }
            if (clazz.equals(CalendarItemEntity.class)) {
                return (E) clazz.cast(new CalendarItemEntityRealmProxy());
            }
            if (clazz.equals(RealmInteger.class)) {
                return (E) clazz.cast(new RealmIntegerRealmProxy());
            }
            if (clazz.equals(AssetsList.class)) {
                return (E) clazz.cast(new AssetsListRealmProxy());
            }
            if (clazz.equals(DescriptionCJ.class)) {
                return (E) clazz.cast(new DescriptionCJRealmProxy());
            }
            if (clazz.equals(TargetEntity.class)) {
                return (E) clazz.cast(new TargetEntityRealmProxy());
            }
            if (clazz.equals(SubscriptionTrackingModel.class)) {
                return (E) clazz.cast(new SubscriptionTrackingModelRealmProxy());
            }
            if (clazz.equals(JCEArea.class)) {
                return (E) clazz.cast(new JCEAreaRealmProxy());
            }
            if (clazz.equals(ExerciseFolder.class)) {
                return (E) clazz.cast(new ExerciseFolderRealmProxy());
            }
            if (clazz.equals(ExerciseItem.class)) {
                return (E) clazz.cast(new ExerciseItemRealmProxy());
            }
            if (clazz.equals(BodyPart.class)) {
                return (E) clazz.cast(new BodyPartRealmProxy());
            }
            if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                return (E) clazz.cast(new DailyLaunchesAndPricingWatchModelRealmProxy());
            }
            if (clazz.equals(ActionCJ.class)) {
                return (E) clazz.cast(new ActionCJRealmProxy());
            }
            if (clazz.equals(WorkoutItemEntity.class)) {
                return (E) clazz.cast(new WorkoutItemEntityRealmProxy());
            }
            if (clazz.equals(Download.class)) {
                return (E) clazz.cast(new DownloadRealmProxy());
            }
            if (clazz.equals(MuscleEJ.class)) {
                return (E) clazz.cast(new MuscleEJRealmProxy());
            }
            if (clazz.equals(SetEntity.class)) {
                return (E) clazz.cast(new SetEntityRealmProxy());
            }
            if (clazz.equals(FavoriteItem.class)) {
                return (E) clazz.cast(new FavoriteItemRealmProxy());
            }
            if (clazz.equals(SubItem.class)) {
                return (E) clazz.cast(new SubItemRealmProxy());
            }
            if (clazz.equals(AssetsCJ.class)) {
                return (E) clazz.cast(new AssetsCJRealmProxy());
            }
            if (clazz.equals(JCMLayer.class)) {
                return (E) clazz.cast(new JCMLayerRealmProxy());
            }
            if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                return (E) clazz.cast(new DaysAfterFirstLaunchModelRealmProxy());
            }
            if (clazz.equals(Trainee.class)) {
                return (E) clazz.cast(new TraineeRealmProxy());
            }
            if (clazz.equals(TheorySearchItem.class)) {
                return (E) clazz.cast(new TheorySearchItemRealmProxy());
            }
            if (clazz.equals(AssetExtendedEJ.class)) {
                return (E) clazz.cast(new AssetExtendedEJRealmProxy());
            }
            if (clazz.equals(NewsItem.class)) {
                return (E) clazz.cast(new NewsItemRealmProxy());
            }
            if (clazz.equals(VideoRatingModel.class)) {
                return (E) clazz.cast(new VideoRatingModelRealmProxy());
            }
            if (clazz.equals(Category.class)) {
                return (E) clazz.cast(new CategoryRealmProxy());
            }
            if (clazz.equals(SubscriptionConfig.class)) {
                return (E) clazz.cast(new SubscriptionConfigRealmProxy());
            }
            if (clazz.equals(SubBoneCJ.class)) {
                return (E) clazz.cast(new SubBoneCJRealmProxy());
            }
            if (clazz.equals(BoneStop.class)) {
                return (E) clazz.cast(new BoneStopRealmProxy());
            }
            if (clazz.equals(Book.class)) {
                return (E) clazz.cast(new BookRealmProxy());
            }
            if (clazz.equals(ExerciseTheory.class)) {
                return (E) clazz.cast(new ExerciseTheoryRealmProxy());
            }
            if (clazz.equals(PlaneCJ.class)) {
                return (E) clazz.cast(new PlaneCJRealmProxy());
            }
            if (clazz.equals(StartDate.class)) {
                return (E) clazz.cast(new StartDateRealmProxy());
            }
            if (clazz.equals(ThumbCJ.class)) {
                return (E) clazz.cast(new ThumbCJRealmProxy());
            }
            if (clazz.equals(VideoForSubscriptionModel.class)) {
                return (E) clazz.cast(new VideoForSubscriptionModelRealmProxy());
            }
            if (clazz.equals(ActionPlaneCJ.class)) {
                return (E) clazz.cast(new ActionPlaneCJRealmProxy());
            }
            if (clazz.equals(BoneClickable.class)) {
                return (E) clazz.cast(new BoneClickableRealmProxy());
            }
            if (clazz.equals(LocalUpdate.class)) {
                return (E) clazz.cast(new LocalUpdateRealmProxy());
            }
            if (clazz.equals(DailyLaunchTrackingModel.class)) {
                return (E) clazz.cast(new DailyLaunchTrackingModelRealmProxy());
            }
            // This is reached only when clazz matched none of the branches above. What b returns
            // is thrown, not returned, and the finally block still clears the context first.
            throw RealmProxyMediator.b(clazz);
        } finally {
            // The return expression, including the proxy constructor, is evaluated before this
            // runs, so the proxy has already read the context by the time it is cleared. Clearing
            // here covers every exit: a normal return, the throw for an unknown class, and any
            // exception from set, a or a constructor. Moving clear out of the finally block would
            // leave a failed call's realm and row in the context for the next call.
            objectContext.clear();
        }
    }

}
