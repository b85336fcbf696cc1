/*
 * Introduction-screen contracts: VA takes a load error, load completion and a skip click, and MA
 * adds nothing.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IIntroductionPA {

    interface VA extends IBasePA.VA {

        void onErrorInitLoading();

        void onLoaded();

        void onSkipClicked();
    }

    interface MA extends IBasePA.MA {
    }
}
