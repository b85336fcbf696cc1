/*
 * Origin-and-insertion contracts over pull-to-refresh. VA shows and hides an info layout, queries
 * the overlay, clears a cache, creates the model instance and loads a part by name. It also merges
 * bitmaps for a part and responds to the check-yourself and play-video buttons. MA receives a
 * loaded PartCJ and declares onPlayVideoButtonSelected with the same signature as VA.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;

import android.graphics.Bitmap;

import java.io.File;

public interface IOriginInsertionPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void clearCache();

        IBaseMA createModelInstance();

        void onInfoButtonSelected();

        void hideInfoLayout();

        boolean isInfoVisible();

        void configOriginInsertionVisibility(SubMuscleCJ curSubMuscleCJ);

        void onCheckYourselfButtonSelected();

        void loadSelectedPart(String targetPart);

        /**
         * This takes the part name, a File path and two Bitmaps, a main one and an icon.
         */
        void concatBitmaps(String partName, File path, Bitmap bitmap, Bitmap iconBitmap);

        boolean isOverlayVisible();

        void onPlayVideoButtonSelected(SubMuscleCJ currentSubMuscleCJ);
    }

    interface MA extends IPullToRefreshPA.MA {

        void onPlayVideoButtonSelected(SubMuscleCJ currentSubMuscleCJ);

        void partLoaded(PartCJ part);
    }
}
