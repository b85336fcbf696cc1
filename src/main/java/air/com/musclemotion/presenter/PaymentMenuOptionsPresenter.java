/*
 * Gives payment screens a shared options menu. Four information items each map to a web page
 * address and a title string resource, which the view shows through showMenuItem. Any other item
 * is passed to BasePresenter's handler. Subclasses fix the view type to IPaymentBaseVA so that
 * showMenuItem is available.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IPaymentBaseVA;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public abstract class PaymentMenuOptionsPresenter<T extends IPaymentBaseVA, M extends IBaseMA> extends BasePresenter<T, M> {
    public PaymentMenuOptionsPresenter(@NonNull T view) {
        super(view);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Without an attached view every item is ignored, including unknown ones, which then never
        // reach the base handler.
        if (getView() == null) {
            return;
        }
        switch (item.getItemId()) {
            case R.id.what_do_i_get:
                getView().showMenuItem(
                        "https://www.vendor.example/products/strength-training-app-mobile-apple/",
                        R.string.what_do_i_get);
                break;
            case R.id.frequently_asked_questions:
                getView().showMenuItem("https://www.vendor.example/products/strength-training-app-mobile-questions-apple/",
                        R.string.frequently_asked_questions);
                break;
            case R.id.see_what_our_users_say:
                getView().showMenuItem("https://www.vendor.example/reviews-apple/", R.string.see_what_our_users_say);
                break;
            case R.id.universities_and_colleges:
                getView().showMenuItem("https://www.vendor.example/offer-for-professors-apple/",
                        R.string.universities_and_colleges);
                break;
            default:
                // Items this menu does not own fall back to the inherited handling.
                super.onOptionsItemSelected(item);
                break;
        }
    }
}
