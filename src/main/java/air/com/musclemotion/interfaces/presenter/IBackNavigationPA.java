/*
 * Groups a VA that handles back presses and sets the sender deeplink id with an empty MA.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBackNavigationPA {

    interface VA extends IBasePA.VA {

        void onBackPressed();

        void setSenderDeeplinkId(String senderDeeplinkId);
    }

    interface MA extends IBasePA.MA {
    }
}
