/*
 * Base pricing screen: it inflates the payment layout, creates a PaymentPresenter, logs the screen
 * launch and then tells the presenter the view is ready. The presenter answers through the view
 * methods: showPlans puts a PricingPlanFragment into the container, showMenuItem opens a web page,
 * showPaymentScreen opens the checkout and showError shows a message. getPricingModel hands the
 * presenter's model to other code by casting the presenter to IPaymentPA.VA. Both intent factories
 * target PaymentActivity, not this abstract class.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IPaymentPA;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.presenter.PaymentPresenter;
import air.com.musclemotion.view.fragments.PricingPlanFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.jetbrains.annotations.Nullable;

public abstract class BasePaymentActivity extends BaseViewActivity implements IPaymentVA
{
    public static Intent prepareIntent(Context context)
    {
        // Opens the pricing screen with no entry point attached.
        return new Intent(context, PaymentActivity.class);
    }

    /**
     * The pricing plans, opened from entryPoint (logged by the caller).
     */
    public static Intent prepareIntent(Context context, PricingEntryPointType entryPoint)
    {
        // Delegates to PaymentActivity's three-argument factory, passing null as the third
        // argument.
        return PaymentActivity.prepareIntent(context, entryPoint, null);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_payment;
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        // Leaves the action bar title blank while still showing the Up arrow.
        setTitle("");
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public IBasePA.VA createPresenter()
    {
        return new PaymentPresenter(this);
    }

    @Nullable
    @Override
    public PricingModel getPricingModel()
    {
        // Relies on createPresenter returning a PaymentPresenter that implements IPaymentPA.VA;
        // with no presenter the result is null.
        if (getPresenter() != null) return ((IPaymentPA.VA) getPresenter()).getPricingModel();
        else return null;
    }

    @Override
    public String getTagName()
    {
        return PaymentActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "pricing", null);

        // Runs only after super.onCreate has finished and the launch has been logged; with no
        // presenter the notification is skipped.
        if (getPresenter() != null) ((IPaymentPA.VA) getPresenter()).onViewCreated();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_pricing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up is routed through onBackPressed so that any back handling a subclass adds applies
            // to it too.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(@androidx.annotation.Nullable AppError error)
    {
        if (error != null) showMessage(error.getMessage());
    }

    @Override
    public void showMenuItem(String itemId, int title)
    {
        // A null or empty id does nothing; otherwise a view_item event is logged and the id is
        // opened in WebViewActivity, with the title resource turned into text.
        if (!TextUtils.isEmpty(itemId))
        {
            App.logFirebaseAnalytics("view_item", "item_id", itemId, this, "pricing", null);

            launchIntent(WebViewActivity.Companion.prepareIntent(this, itemId, getString(title), ""), false);
        }
    }

    /**
     * The web checkout of a plan; an empty link is ignored.
     */
    @Override
    public void showPaymentScreen(String androidPayment)
    {
        if (!TextUtils.isEmpty(androidPayment))
        {
            // Passes the link to BuyNowActivity, together with null and false.
            launchIntent(BuyNowActivity.prepareIntent(this, androidPayment, null, false), false);
        }
    }

    @Override
    public void showPlans()
    {
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, at the risk of the change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PricingPlanFragment()).commitAllowingStateLoss();
    }

    @Override
    public boolean isProgressSuppressed()
    {
        return false;
    }
}
