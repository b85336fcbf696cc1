/*
 * Opens the payment screen when a payment item on a filter button is clicked, by asking the
 * muscular anatomy view to launch the payment intent.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IMuscularAnatomyVA;
import air.com.musclemotion.presenter.MuscularAnatomyPresenter;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

public final class PaymentClickListener implements FilterTypeButton.PaymentItemClickListener {
  public final MuscularAnatomyPresenter presenter;

  public PaymentClickListener(final MuscularAnatomyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void paymentItemClicked() {
    // Without an attached view the click is ignored.
    if (presenter.getView() != null) {
      ((IMuscularAnatomyVA) presenter.getView()).launchIntent(PaymentActivity.prepareIntent(presenter.getContext()), false);
    }
  }
}
