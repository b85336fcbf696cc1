/*
 * Exercise view contract over the player one. It displays an exercise with mistake and preparatory
 * flags, a workout item index and a length, reports connection errors with an access flag and id,
 * and checks playback per position. It also exposes the chapter, section, toolbar, cached exercise
 * and a created presenter.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import androidx.appcompat.widget.Toolbar;

public interface IExerciseVA extends IExercisePlayerVA {

    void showConnectionError(boolean hasAccess, String id);

    void displayExercise(boolean hasMistakes, boolean hasPreparatoryExercises, int workoutItemIndex, int length);

    boolean canPlayVideo(int position);

    IBasePA.VA createPresenter();

    String getChapter();

    void processMuscleClick(String muscleId);

    AssetExtendedEJ getCachedExercise();

    void mistakeVideoSelected(String videoId);

    String getSpecificVideoId();

    void exerciseVideoSelected(String videoId);

    void finishActivity();

    Toolbar getToolbar();

    String getSection();
}
