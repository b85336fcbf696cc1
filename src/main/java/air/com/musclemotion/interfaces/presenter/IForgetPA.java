/*
 * Password-restore contracts: VA takes mail edits and a restore click, and MA receives a success
 * notice carrying the email.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IForgetPA {

    interface VA extends IBasePA.VA {

        void onMailUpdated(String mail);

        void onRestorePassClick(String mail);
    }

    interface MA extends IBasePA.MA {

        void onSuccessRestore(String email);
    }
}
