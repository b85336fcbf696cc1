/*
 * Preparatory-exercise view contract that extends the exercise-video one with a saved pager
 * position, a Video list, a play-enabled flag and an exercise name.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Video;

import java.util.List;

public interface IBaseExercisesPreparatoryVA extends IBaseExercisesVideosVA {

    void setPagerSavedPosition(int position);

    void typesTheoryId(List<Video> list);

    boolean isPlayEnabled();

    void setExerciseName(String exerciseName);
}
