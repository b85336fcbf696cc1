/*
 * Password-reset contracts: VA takes code, password and confirmation edits one at a time and then
 * all three together on submit, and MA declares a no-argument passwordUpdated.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IForgotPA {

    interface VA extends IBasePA.VA {

        void onCodeUpdated(String code);

        void onConfirmUpdated(String confirm);

        void onPassUpdated(String pass);

        void onSubmitClick(String code, String pass, String confirm);
    }

    interface MA extends IBasePA.MA {

        void passwordUpdated();
    }
}
