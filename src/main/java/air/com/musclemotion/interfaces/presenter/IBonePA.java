/*
 * Bone screen contract built on the drawer base. The VA handles rotation, frame rate, prepared and
 * done events, and the MA receives the loaded bone as a Uri together with its AssetBoneCJ.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetBoneCJ;

import android.net.Uri;

public interface IBonePA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void actionDone();

        boolean canShowRotate();

        void applyFrameRate(float framerate);

        void onPrepared();

        void onRotateClick();

        void refreshViewsAfterRotation();
    }

    interface MA extends IDrawerBasePA.MA {

        void onBoneLoaded(Uri uri, AssetBoneCJ asset);
    }
}
