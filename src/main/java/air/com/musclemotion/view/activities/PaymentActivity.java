package air.com.musclemotion.view.activities;

import android.content.Context;
import android.content.Intent;

public class PaymentActivity extends BasePaymentActivity {

    /**
     * The intent opens PricingPlansActivity, not this class.
     */
    public static Intent prepareIntent(Context context) {
        return new Intent(context, PricingPlansActivity.class);
    }
}
