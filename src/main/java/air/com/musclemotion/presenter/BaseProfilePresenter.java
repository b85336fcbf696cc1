/*
 * Presents the user profile screen: onViewCreated asks the model for the profile and the QA-build
 * flag, and the model's results are forwarded to the view, some of them triggering follow-up model
 * requests. Restore and auto-renewal cancellation show a progress view before calling the model.
 * The methods that report their results unlock the UI.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseProfileMA;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.interfaces.view.IBaseProfileVA;
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.view.activities.BaseProfileActivity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class BaseProfilePresenter<VA extends IBaseProfileVA, MA extends IBaseProfileMA> extends BaseLanguagePresenter<VA, MA> implements IBaseProfilePA.VA, IBaseProfilePA.MA {

    public BaseProfilePresenter(@NonNull VA vaView) {
        super(vaView);
    }

    /**
     * Casts the view's context to Activity, so a view must be attached; both callers check this
     * first.
     */
    private void logCancelAutoRenewal(String eventValue) {
        App.logFirebaseAnalytics("cancel_auto_renewal", "routine", eventValue,
                (Activity) getView().getContext(),
                "profile",
                BaseProfileActivity.class.getSimpleName());
    }

    @Override
    public void attemptRestore(String device) {
        // The model is asked even when no view is attached; only the progress view depends on one.
        if (getModel() == null) return;
        if (getView() != null) {
            getView().showProgressView();
        }
        getModel().attemptRestore(device);
    }

    @Override
    public void autoRenewCanceled() {
        if (getView() == null) return;
        getView().unlockUi();
        // The "fenvivia" label tells this path apart from the "email" cancellation logged below.
        logCancelAutoRenewal("fenvivia");
        getView().showCanceledAutoRenewal();
    }

    @Override
    public void cancelAutoRenewal(String token) {
        if (getView() == null || getModel() == null) return;
        getView().showProgressView();
        getModel().cancelAutoRenewalOnFenvivia(token);
    }

    @Override
    public void expiryDateUpdated(long expiryDate, String expiryDateButtonLabel) {
        if (getView() == null) return;
        getView().showExpiryDate(expiryDate, expiryDateButtonLabel);
    }

    @Override
    public void isAutoRenewLoaded(boolean isEnabled, String fenviviaToken) {
        if (getView() == null) return;
        if (isEnabled) {
            getView().showEnabledAutoRenewal(fenviviaToken);
        } else {
            getView().showCanceledAutoRenewal();
        }
    }

    @Override
    public void isQaBuild(boolean isQaBuild) {
        if (getView() == null) return;
        getView().showBuildsInfo(isQaBuild);
    }

    @NonNull
    @Override
    public MA createModelInstance() {
        // The cast is unchecked, so a subclass whose MA is not implemented by BaseProfileModel
        // must override this.
        return (MA) new BaseProfileModel(this);
    }

    @Override
    public void onSuccessRestore(String dataToDownload) {
        if (getView() == null) return;
        getView().unlockUi();
        getView().showConfirmationPassword(dataToDownload);
    }

    @Override
    public void onViewCreated() {
        if (getModel() == null || getView() == null) {
            return;
        }
        getModel().getUserProfile(getView().getContext());
        getModel().isQaBuild();
    }

    @Override
    public void sendLogs(String name, String email) {
        Logger.sendLogs((Activity) getContext(), false);
    }

    @Override
    public void showCancelAutoRenewalViaEmail() {
        if (getView() == null) return;
        logCancelAutoRenewal("email");
        getView().showCancelAutoRenewalViaEmail();
    }

    @Override
    public void syncDataCleared() {
        if (getView() == null) return;
        getView().syncDataCleared();
    }

    @Override
    public void userDataLoaded(String fullName, String email, String language, long expiryDate, boolean isAutoRenewEnabled, String token) {
        if (getView() == null) {
            return;
        }
        // Example: language empty, auto-renewal on, expiryDate 0 and token empty. The info is
        // shown, the model detects the device language and updates the expiry date, and the view
        // is told to offer cancellation by email.
        getView().showUserInfo(fullName, email, language, expiryDate, isAutoRenewEnabled);
        if (TextUtils.isEmpty(language) && getModel() != null) {
            getModel().detectDeviceLanguage();
        }
        if (isAutoRenewEnabled && expiryDate == 0 && getModel() != null) {
            getModel().updateExpiryDate();
        }
        if (isAutoRenewEnabled) {
            if (!TextUtils.isEmpty(token)) {
                if (getModel() != null) {
                    getModel().getAutoRenewStatus(token);
                }
            } else {
                // The view is called directly here rather than through
                // showCancelAutoRenewalViaEmail, so no "email" cancellation event is logged on
                // this path.
                getView().showCancelAutoRenewalViaEmail();
            }
        }
    }
}
