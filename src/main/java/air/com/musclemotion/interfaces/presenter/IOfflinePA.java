/*
 * Offline-aware drawer contracts: VA asks for the current mode and the connection state to be
 * detected and reports whether back is available, while MA receives the connection flag and a
 * DownloadsMode.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.DownloadsMode;

public interface IOfflinePA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void detectCurrentMode();

        void detectInternetConnection();

        boolean isBackAvailable();
    }

    interface MA extends IDrawerBasePA.MA {

        void internetConnectionDetected(boolean connected);

        void modeDetected(DownloadsMode mode);
    }
}
