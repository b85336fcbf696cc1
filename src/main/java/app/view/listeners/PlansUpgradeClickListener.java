package app.view.listeners;

import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.adapters.PlansAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Opens the payment screen when an upgrade control in the plans list is tapped. The adapter's
 * context is used both to build the intent and to start it.
 */
public final class PlansUpgradeClickListener implements View.OnClickListener {

    public final PlansAdapter adapter;

    public PlansUpgradeClickListener(PlansAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // This context must be an Activity, otherwise the cast below throws ClassCastException.
        Context context = adapter.context;
        ((Activity) context).startActivity(PaymentActivity.prepareIntent(context));
    }
}
