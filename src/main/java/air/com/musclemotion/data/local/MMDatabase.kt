/*
 * Declares the Room database: the entity list sets which tables exist, the version sets the schema
 * revision, and the two type converters let entities store field types that SQLite cannot hold
 * directly. At build time Room generates a concrete subclass that opens the database and
 * implements each abstract DAO property, so callers reach every table through these properties.
 * All DAOs read and write the same database, and TransactionProvider wraps it so that a sequence
 * of DAO writes can commit or roll back as one unit.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.dao.AnatomyDao
import air.com.musclemotion.data.local.dao.BookDao
import air.com.musclemotion.data.local.dao.ClientDao
import air.com.musclemotion.data.local.dao.CollectionDao
import air.com.musclemotion.data.local.dao.ExercisesDao
import air.com.musclemotion.data.local.dao.FaqDao
import air.com.musclemotion.data.local.dao.HomeDao
import air.com.musclemotion.data.local.dao.MostViewedDao
import air.com.musclemotion.data.local.dao.PlanAndWorkoutDao
import air.com.musclemotion.data.local.dao.TheoryDao
import air.com.musclemotion.data.local.dao.TimestampsDao
import air.com.musclemotion.data.local.entity.anatomy.AnatomyAreaEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyLayerEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomySideEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointMuscleIdEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.book.BookChapterEntity
import air.com.musclemotion.data.local.entity.book.BookEntity
import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity
import air.com.musclemotion.data.local.entity.exercises.BodyPartEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseBodyAreaEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseBodySideEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.data.local.entity.exercises.LayerEntity
import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqEntity
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity
import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity
import air.com.musclemotion.data.local.entity.plan.PlanEntity
import air.com.musclemotion.data.local.entity.plan.SetEntity
import air.com.musclemotion.data.local.entity.plan.StartDateEntity
import air.com.musclemotion.data.local.entity.plan.StepEntity
import air.com.musclemotion.data.local.entity.plan.TargetEntity
import air.com.musclemotion.data.local.entity.plan.TypeEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutItemEntity
import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.local.typeconverter.FiltersTypeConverter
import air.com.musclemotion.data.local.typeconverter.IntegerTypeConverter

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Each class listed here becomes one table, and the DAOs can query only listed classes. The
 * AnatomyDao and ClientDao queries name AnatomyAssetEntity, SubMuscleEntity, BoneOverviewEntity,
 * TraineeEntity and PlanEntity directly, so removing one of them from this list makes Room's query
 * check fail the build. Room stores a hash of this schema in the database file. If any listed
 * entity's columns, keys or indices change while the version stays at 52, opening an existing
 * database throws, so a schema edit needs a version increase and an upgrade path in the builder.
 */
@Database(
    entities = [
        ServerUpdateEntity::class,

        // Muscle Atlas
        BodyPartEntity::class,
        ExerciseBodyAreaEntity::class,
        ExerciseBodySideEntity::class,
        LayerEntity::class,
        ExerciseEntity::class,
        MuscleExercisesEntity::class,
        SubFilterEntity::class,
        ExerciseFullEntity::class,
        ExerciseVideoEntity::class,
        AssetsFilterEntity::class,

        // Anatomy Atlas
        AnatomyAssetEntity::class,
        AnatomyLayerEntity::class,
        AnatomySideEntity::class,
        AnatomyAreaEntity::class,
        BoneJointPreviewEntity::class,
        SubMusclePreviewEntity::class,
        SubMuscleEntity::class,
        SubMusclePartEntity::class,
        SubMuscleActionEntity::class,
        SubMuscleActionVideoEntity::class,
        SubMuscleDescriptionEntity::class,
        SubMuscleOriginMuscleEntity::class,

        // Theory Atlas
        TheoryExerciseEntity::class,
        TheorySubCategoryEntity::class,
        TheoryCategoryEntity::class,
        TheoryItemEntity::class,

        // Plans
        PlanEntity::class,
        CalendarItemEntity::class,
        StartDateEntity::class,
        WorkoutEntity::class,
        WorkoutItemEntity::class,
        StepEntity::class,
        SetEntity::class,
        AutoLoadEntity::class,
        TargetEntity::class,
        TypeEntity::class,

        // Trainees
        TraineeEntity::class,

        BoneOverviewEntity::class,
        BoneStopEntity::class,
        BoneClickableEntity::class,
        SubBoneEntity::class,

        SubJointOverviewEntity::class,
        SubJointImageUrlEntity::class,
        SubJointPlaneEntity::class,
        SubJointActionPlaneEntity::class,
        SubJointActionVideoEntity::class,
        SubJointMuscleIdEntity::class,
        TheorySubItemEntity::class,

        // Collection
        CollectionFolderEntity::class,
        CollectionFolderFileEntity::class,

        // Book
        BookEntity::class,
        BookChapterEntity::class,

        // Most Viewed
        MostViewedVideoEntity::class,

        // Preview
        TheoryItemPreviewEntity::class,

        // Home
        NewPopularItemEntity::class,
        InterestedItemEntity::class,
        RecentlyViewedItemEntity::class,
        RecommendedItemEntity::class,

        // FAQ
        FaqEntity::class,
        FaqCategoryItemEntity::class,
        FaqAreaItemEntity::class,
        FaqQuestionItemEntity::class,

        // Anatomy Model
        AnatomyModelEntity::class
    ],
    version = 52
)
/**
 * Converters registered at database level apply to every entity and DAO of this database, so
 * entity fields and query parameters of the types they handle are converted without per-entity
 * annotations. A field type that neither these converters nor Room's defaults cover fails the
 * build.
 */
@TypeConverters(FiltersTypeConverter::class, IntegerTypeConverter::class)
abstract class MMDatabase : RoomDatabase() {

    // Room's generated subclass implements each abstract DAO property. Because all DAOs share one
    // database, a write through any DAO makes Flow queries elsewhere emit again when they observe
    // the same table. For example, ClientDao.getClientPlans reads PlanEntity, so a write to that
    // table from any DAO refreshes it.
    abstract val exercisesDao: ExercisesDao

    // Serves the Anatomy Atlas tables, the bone and sub-joint tables, and AnatomyModelEntity, each
    // through a read and a replacing write.
    abstract val anatomyDao: AnatomyDao

    abstract val theoryDao: TheoryDao

    abstract val planAndWorkoutDao: PlanAndWorkoutDao

    // Covers more than the Trainees group, because it also reads PlanEntity by id.
    abstract val clientDao: ClientDao

    abstract val timestampsDao: TimestampsDao

    abstract val collectionDao: CollectionDao

    // Declares only inserts for books and chapters and has no query methods.
    abstract val bookDao: BookDao

    abstract val mostViewedDao: MostViewedDao

    abstract val homeDao: HomeDao

    abstract val faqDao: FaqDao
}
