/*
 * Contract for the exercise body screen: user actions for layers, rotation and filters, and
 * callbacks delivering a layer Uri, body parts, bitmap areas and created filter buttons.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.net.Uri;

import java.util.List;

public interface IExerciseBodyPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void actionDone();

        void onLayerAddClick();

        void onLayerRemoveClick();

        void onRotateClick();

        void createFilterBodyPartsViews();

        void refreshLayerRemoveViewVisibility();

        void refreshLayerAddViewVisibility();

        /**
         * The frame rate is a float, so fractional rates pass through unchanged.
         */
        void applyFrameRate(float frameRate);

        void loadExercise(String bodyId);
    }

    interface MA extends IBasePA.MA {

        /**
         * The layer arrives as an android.net.Uri rather than as loaded image data.
         */
        void onLayerLoaded(Uri uri);

        void onBodyPartLoaded(BodyPart bodyPart);

        /**
         * The areas come with two plain ints, align and x, whose meaning is fixed by the
         * implementation and not by this signature.
         */
        void onAreasLoaded(List<BitmapArea> listArea, int align, int x);

        void onBodyPartsLoaded(List<BodyPart> listParts);

        /**
         * Filter button events are declared on MA, not VA, so they reach the presenter through the
         * same side as loaded data.
         */
        void filterButtonClicked(String id, FilterTypeButton typeButton);

        void filterButtonsCreated(List<FilterTypeButton> buttons);

        /**
         * The one MA method that returns a value; every other MA member is a void callback.
         */
        String getCurrentId();
    }
}
