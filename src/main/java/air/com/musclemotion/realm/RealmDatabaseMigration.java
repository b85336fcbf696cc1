/*
 * Upgrades the stored Realm schema step by step from version 39, with each block matching one old
 * version. A block changes the schema and then raises the local version, so the next block runs
 * too. A database at version 44, for example, passes through the blocks for 44, 45, 46 and 47 in
 * one call. Only oldVersion drives the chain; newVersion is logged and nothing else. Most steps
 * check hasField before adding a column, so a field that already exists is left as it is.
 */
package air.com.musclemotion.realm;

import air.com.musclemotion.common.Logger;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmDatabaseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Logger.d("RealmDatabaseMigration.migrate()", "oldVersion: " + oldVersion + " newVersion: " + newVersion);
        RealmSchema schema = realm.getSchema();

        // Version 39 needs no schema change; stepping it to 40 lets it join the chain below.
        if (oldVersion == 39L) {
            oldVersion++;
        }

        if (oldVersion == 40L) {
            // Dropping and re-adding the column turns load into a float. Values in the old column
            // are not carried over, so existing rows get the new field's default.
            schema.get("SetEntity").removeField("load")
                    .addField("load", float.class);
            oldVersion++;
        }

        if (oldVersion == 41L) {
            RealmObjectSchema trainee = schema.get("Trainee");
            // The null check lets this step pass when no Trainee class exists; plans becomes a
            // list of RealmString objects.
            if (trainee != null && !trainee.hasField("plans")){
                trainee.addRealmListField("plans", schema.get("RealmString"));
            }
            oldVersion++;
        }

        if (oldVersion == 42L) {
            RealmObjectSchema subscription = schema.get("SubscriptionConfig");
            if (subscription.hasField("key")){
                subscription.setRequired("key", true);
            }
            oldVersion++;
        }

        if (oldVersion == 43L) {
            RealmObjectSchema originMuscle = schema.get("OriginMuscle");
            if (!originMuscle.hasField("subtitlesUrl")){
                originMuscle.addField("subtitlesUrl", String.class);
            }

            RealmObjectSchema subMuscle = schema.get("SubMuscleCJ");
            // The four subtitle and audio fields are added together and only when none of them
            // exists; if even one is present, this step adds none.
            if (!subMuscle.hasField("stretchSubtitles") &&
                    !subMuscle.hasField("strengthSubtitles") &&
                    !subMuscle.hasField("stretchAudio") &&
                    !subMuscle.hasField("strengthAudio")
            ){
                subMuscle.addField("stretchSubtitles", String.class);
                subMuscle.addField("strengthSubtitles", String.class);
                subMuscle.addField("stretchAudio", String.class);
                subMuscle.addField("strengthAudio", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 44L) {
            RealmObjectSchema video = schema.get("Video");
            if (!video.hasField("descriptionIsEnglish")){
                // Boolean.class, the boxed type, makes the new column nullable, so existing rows
                // can hold null here.
                video.addField("descriptionIsEnglish", Boolean.class);
            }
            oldVersion++;
        }

        if (oldVersion == 45L) {
            // The local name video here refers to ActionVideo, not the Video class changed in the
            // previous step.
            RealmObjectSchema video = schema.get("ActionVideo");
            if (!video.hasField("audioUrl")){
                video.addField("audioUrl", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 46L) {
            // Adds newsId to NewsItem and isDefault, again a nullable Boolean, to SubCategory.
            RealmObjectSchema newsItem = schema.get("NewsItem");
            if (!newsItem.hasField("newsId")){
                newsItem.addField("newsId", String.class);
            }

            RealmObjectSchema subCategory = schema.get("SubCategory");
            if (!subCategory.hasField("isDefault")){
                subCategory.addField("isDefault", Boolean.class);
            }
            oldVersion++;
        }

        // Last step, from 47 up to RealmHelper.REALM_DB_SCHEME. It adds String id columns to
        // eleven classes, and each addition is guarded so a column already present is skipped.
        // Unlike the earlier blocks it does not raise oldVersion, as no later block follows.
        if (oldVersion == 47L) {
            RealmObjectSchema exerciseItem = schema.get("ExerciseItem");
            if (!exerciseItem.hasField("generalExerciseId")){
                exerciseItem.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema assetExtendedEJ = schema.get("AssetExtendedEJ");
            if (!assetExtendedEJ.hasField("generalExerciseId")){
                assetExtendedEJ.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema favorite = schema.get("FavoriteItem");
            if (!favorite.hasField("generalTheoryId")){
                favorite.addField("generalTheoryId", String.class);
            }

            if (!favorite.hasField("generalExerciseId")){
                favorite.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema news = schema.get("NewsItem");
            if (!news.hasField("generalTheoryId")){
                news.addField("generalTheoryId", String.class);
            }

            if (!news.hasField("generalExerciseId")){
                news.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema folderFile = schema.get("FolderFile");
            if (!folderFile.hasField("generalTheoryId")){
                folderFile.addField("generalTheoryId", String.class);
            }

            if (!folderFile.hasField("generalExerciseId")){
                folderFile.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema video = schema.get("Video");
            if (!video.hasField("generalExerciseId")){
                video.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema subItem = schema.get("SubItem");
            if (!subItem.hasField("generalTheoryId")){
                subItem.addField("generalTheoryId", String.class);
            }

            RealmObjectSchema theorySearchItem = schema.get("TheorySearchItem");
            if (!theorySearchItem.hasField("generalTheoryId")){
                theorySearchItem.addField("generalTheoryId", String.class);
            }

            if (!theorySearchItem.hasField("generalExerciseId")){
                theorySearchItem.addField("generalExerciseId", String.class);
            }

            RealmObjectSchema exerciseTheory = schema.get("ExerciseTheory");
            if (!exerciseTheory.hasField("generalExerciseId")){
                exerciseTheory.addField("generalExerciseId", String.class);
            }

            // Download gets a single generalId column rather than the theory and exercise pair.
            RealmObjectSchema download = schema.get("Download");
            if (!download.hasField("generalId")){
                download.addField("generalId", String.class);
            }

            RealmObjectSchema workoutItemEntity = schema.get("WorkoutItemEntity");
            if (!workoutItemEntity.hasField("generalExerciseId")){
                workoutItemEntity.addField("generalExerciseId", String.class);
            }
        }
    }
}
