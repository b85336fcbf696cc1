/*
 * Video-player contracts: VA exposes the mute and subtitle state and updates them, while MA adds
 * nothing.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IVideoPA {

    interface VA extends IBasePA.VA {

        boolean isMuted();

        boolean isSubtitleTurnedOn();

        void updateMute(boolean muted);

        void updateSubtitleTurnedOn();
    }

    interface MA extends IBasePA.MA {
    }
}
