package air.com.musclemotion.view.activities;

import air.com.musclemotion.model.PricingEntryPointType;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public class PaymentActivity extends BasePaymentActivity {

    /**
     * The plans carousel opens on its first page.
     */
    public static final int FIRST_PAGE = 0;

    /**
     * The intent opens PricingPlansActivity, not this class.
     */
    public static Intent prepareIntent(Context context) {
        return new Intent(context, PricingPlansActivity.class);
    }

    /**
     * Opens the pricing plans on the given plan type ("indi", "pro", "business"); the entry point is
     * logged by the caller.
     */
    public static Intent prepareIntent(Context context, PricingEntryPointType entryPoint, @Nullable String defaultPlanState) {
        return PricingPlansActivity.Companion.createIntent(context, defaultPlanState);
    }
}
