package air.com.musclemotion.interfaces.view;

import android.content.Intent;

import androidx.annotation.StringRes;

public interface IProfileVA extends IBaseProfileVA {

    void launchPricingPage(Intent intent);

    /**
     * status is the plan's name (a string resource); clients the number of clients allowed.
     */
    void showFreeStatusInfo(@StringRes int status, String clients);

    void showPaidStatusInfo(@StringRes int status, String billing, String clients);
}
