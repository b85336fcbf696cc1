/*
 * View contract for an exercise body screen that joins the base view and workout exercises
 * fragment contracts. It plays an exercise from a URI, seeks to a position, and moves by offsets
 * or to the finish. It also shows image areas and body-part filter buttons, and toggles visibility
 * of the add, remove and rotate layer controls. Of its members, only getActivityContext returns an
 * Android Activity.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.interfaces.IWorkoutExercisesFragment;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

public interface IExerciseBodyVA extends IBaseVA, IWorkoutExercisesFragment {

    void play();

    void hideImage();

    void hideLayer();

    void showExercise(Uri uri);

    void moveTo(int offsetX, int offsetY, int position);

    void seekTo(int position);

    void moveToFinish();

    void setImages(List<BitmapArea> bitmapAreas);

    void showBodyPartFilterViews(List<FilterTypeButton> filterTypeButtons);

    void unselectFilterButtons();

    void showDelayProgressView();

    void setLayerAddVisible(boolean show);

    void setLayerRemoveVisible(boolean show);

    void setLayerRotateVisible(boolean show);

    void bodyPartSelected(String bodyPart);

    Activity getActivityContext();
}
