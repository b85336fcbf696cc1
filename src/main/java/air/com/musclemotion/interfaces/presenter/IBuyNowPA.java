package air.com.musclemotion.interfaces.presenter;

public interface IBuyNowPA extends IBasePA {
    interface VA extends IBasePA.VA {

        /**
         * Whether the page loaded last reported a successful payment.
         */
        boolean isPaymentSuccess();
    }

    interface MA extends IBasePA.MA {
        /**
         * Called when the user becomes paid, with a name and key.
         */
        void userStatusChangedToPaid(String name, String key);
    }
}
