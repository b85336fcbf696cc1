/*
 * Profile presenter contract built on the language one. The view restores purchases, sends logs
 * and cancels auto-renewal by email. The model reports user data, expiry and renewal state, a
 * QA-build flag and cancellation outcomes.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseProfilePA extends IBaseLanguagePA {
    interface VA extends IBaseLanguagePA.VA {
        void attemptRestore(String email);

        void sendLogs(String email, String message);

        void cancelAutoRenewal(String email);
    }
    interface MA extends IBaseLanguagePA.MA {
        /**
         * The expiry date is passed as a long, together with the paid flag and a renewal link.
         */
        void userDataLoaded(String firstName, String lastName, String email, long expDate, boolean isPaid, String renewalLink);

        void onSuccessRestore(String email);

        void expiryDateUpdated(long expDate, String renewalLink);

        void isAutoRenewLoaded(boolean isAutoRenew, String renewalLink);

        void isQaBuild(boolean isQA);

        void autoRenewCanceled();

        /**
         * Called in place of autoRenewCanceled when cancellation has to go through email.
         */
        void showCancelAutoRenewalViaEmail();
    }
}
