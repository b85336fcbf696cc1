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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks this mediator as a Realm module. Its class set is exactly the contents of MODEL_CLASSES,
 * nothing more or less.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every RealmModel class this mediator covers. It is assigned exactly once, in the
     * static block, and the JVM publishes static initializer results to all threads, so readers
     * always see the complete set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so the order of the add calls below carries no
        // meaning and iteration order is unspecified. Listing a class twice still leaves a single
        // entry, so duplicates do no harm but add nothing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The element type only admits subtypes of RealmModel, so a class outside that hierarchy
        // fails at compile time instead of at runtime. Entities come from several packages
        // (entities, rating, subscription, workout, response, downloads, model, realm), and each
        // model class needs its own line here to be part of the set.
        modelClasses.add(MuscleItemCJ.class);
        modelClasses.add(SubCategoryDetail.class);
        modelClasses.add(BonesJointsCJ.class);
        modelClasses.add(CategoryEJ.class);
        modelClasses.add(AutoLoadEntity.class);
        modelClasses.add(CoachEntity.class);
        modelClasses.add(SubFilter.class);
        modelClasses.add(SubJointCJ.class);
        modelClasses.add(MuscleEx.class);
        modelClasses.add(SubMuscleCJ.class);
        modelClasses.add(ActionVideo.class);
        modelClasses.add(Video.class);
        modelClasses.add(SubCategory.class);
        modelClasses.add(AssetBoneCJ.class);
        modelClasses.add(TrackingModel.class);
        modelClasses.add(JCMSide.class);
        // RealmString and RealmInteger are listed as model classes in their own right, on the same
        // footing as the entity classes around them.
        modelClasses.add(RealmString.class);
        modelClasses.add(WorkoutsWithAddedExercise.class);
        modelClasses.add(BookChapter.class);
        modelClasses.add(ServerUpdate.class);
        modelClasses.add(ClientEntity.class);
        modelClasses.add(MuscleGroups.class);
        modelClasses.add(BanRatingObject.class);
        modelClasses.add(OriginMuscle.class);
        modelClasses.add(WorkoutEntity.class);
        modelClasses.add(PlanEntity.class);
        modelClasses.add(Layer.class);
        modelClasses.add(PartCJ.class);
        modelClasses.add(TypeEntity.class);
        modelClasses.add(JCMArea.class);
        modelClasses.add(AssetsFilter.class);
        modelClasses.add(JCESide.class);
        modelClasses.add(MuscleOpenRatingModel.class);
        modelClasses.add(DailyLaunchesSubModel.class);
        modelClasses.add(AssetCJ.class);
        modelClasses.add(StepEntity.class);
        modelClasses.add(ServerUpdateData.class);
        modelClasses.add(FolderFile.class);
        modelClasses.add(SubCategoryEJ.class);
        modelClasses.add(ExerciseBodySides.class);
        modelClasses.add(CalendarItemEntity.class);
        modelClasses.add(RealmInteger.class);
        modelClasses.add(AssetsList.class);
        modelClasses.add(DescriptionCJ.class);
        modelClasses.add(TargetEntity.class);
        modelClasses.add(SubscriptionTrackingModel.class);
        modelClasses.add(JCEArea.class);
        modelClasses.add(ExerciseFolder.class);
        modelClasses.add(ExerciseItem.class);
        modelClasses.add(BodyPart.class);
        modelClasses.add(DailyLaunchesAndPricingWatchModel.class);
        modelClasses.add(ActionCJ.class);
        modelClasses.add(WorkoutItemEntity.class);
        modelClasses.add(Download.class);
        modelClasses.add(MuscleEJ.class);
        modelClasses.add(SetEntity.class);
        modelClasses.add(FavoriteItem.class);
        modelClasses.add(SubItem.class);
        modelClasses.add(AssetsCJ.class);
        modelClasses.add(JCMLayer.class);
        modelClasses.add(DaysAfterFirstLaunchModel.class);
        modelClasses.add(Trainee.class);
        modelClasses.add(TheorySearchItem.class);
        modelClasses.add(AssetExtendedEJ.class);
        modelClasses.add(NewsItem.class);
        modelClasses.add(VideoRatingModel.class);
        modelClasses.add(Category.class);
        modelClasses.add(SubscriptionConfig.class);
        modelClasses.add(SubBoneCJ.class);
        modelClasses.add(BoneStop.class);
        modelClasses.add(Book.class);
        modelClasses.add(ExerciseTheory.class);
        modelClasses.add(PlaneCJ.class);
        modelClasses.add(StartDate.class);
        modelClasses.add(ThumbCJ.class);
        modelClasses.add(VideoForSubscriptionModel.class);
        modelClasses.add(ActionPlaneCJ.class);
        modelClasses.add(BoneClickable.class);
        modelClasses.add(LocalUpdate.class);
        modelClasses.add(DailyLaunchTrackingModel.class);
        // Wrapped read-only only after every add call has run, so the shared static set stays
        // fixed once class initialization ends. New entries belong above this line; calling add or
        // remove on MODEL_CLASSES later throws UnsupportedOperationException rather than changing
        // the set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
