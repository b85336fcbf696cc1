/*
 * Click listener for a payment filter button. When a view is attached, it builds the payment
 * screen intent from the presenter's context and asks the view to launch it.
 */
package app.presenter.helpers;

import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Intent;

public final class PaymentItemClickHandler implements FilterTypeButton.PaymentItemClickListener {
    private final SkeletalScreenPresenter presenter;

    public PaymentItemClickHandler(SkeletalScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void paymentItemClicked() {
        SkeletalScreenPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            // getView is called again below instead of reusing a local, and the inspection
            // suppression covers the warning that this second call could return null. Nothing
            // happens when no view is attached.
            Intent intent = PaymentActivity.prepareIntent(presenter.getContext());
            //noinspection ConstantConditions
            presenter.getView().launchIntent(intent, false);
        }
    }
}
