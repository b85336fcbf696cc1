/*
 * Body-view operations: builds filter views from body parts, loads a layer or an exercise by id,
 * and loads targeted-muscle images with a size and colors.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.Layer;

import java.util.List;

public interface IExerciseBodyMA extends IBaseMA {
	void createFilterBodyPartsViews(List<BodyPart> bodyParts);
	void loadLayer(Layer exercise);
	void loadImages(List<JCEArea> targetedMuscles, int size, int mainColor, String mainMuscleTargetColor);
	void loadExercise(String exerciseId);
}
