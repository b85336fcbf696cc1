/*
 * Presenter for an autoloads screen that keeps the chosen target id and autoload id, where -1
 * means nothing is chosen. Each setter also shows or hides the view's action button. Load requests
 * go to AutoLoadsModel, and model callbacks come back here to refresh the adapter or open the
 * set-autoloads dialog. onActivityResult and refreshLoads both refresh the load fragments. When
 * my-loads changes, they also start a 400 ms main-thread timer that runs AutoLoadNewItemAction,
 * and the timer is kept in the presenter's composite subscription.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.AutoLoadNewItemAction;

import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.interfaces.model.IAutoLoadsMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAutoLoadsPA;
import air.com.musclemotion.interfaces.view.IAutoLoadsVA;
import air.com.musclemotion.model.AutoLoadsModel;
import air.com.musclemotion.utils.Utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AutoLoadsPresenter extends BasePresenter implements IAutoLoadsPA.MA, IAutoLoadsPA.VA{

    /**
     * Both ids use -1 as "none"; resetData puts both back to -1.
     */
    private int targetId = -1;
    private int autoloadId = -1;

    public AutoLoadsPresenter(@NonNull IAutoLoadsVA view) {
        super(view);
    }

    /**
     * The button follows whichever setter ran last, not both ids. For example, setTargetId(5)
     * shows it, and a later setAutoloadId(-1) hides it again even though a target is still set.
     */
    private void updateActionButton(boolean visible) {
        if (getView() != null) {
            ((IAutoLoadsVA) getView()).updateActionButton(visible);
        }
    }

    @Override
    public void autoLoadsUpdated() {
        if (getView() != null) {
            ((IAutoLoadsVA) getView()).refreshAdapter();
        }
    }

    @Override
    public void autoloadWithNamesLoaded(AutoloadWithNames autoloadWithNames) {
        Context context = getContext();

        // The dialog opens only when a context, a loads list and a view are all present; a null
        // loads list skips it without notice.
        if (context != null &&
                autoloadWithNames.getLoads() != null &&
                getView() != null) {
            ((IAutoLoadsVA) getView()).showSetAutoLoadsDialog(Utils.prepareAutoloadsInfo(context,
                    autoloadWithNames.getTargetName(), autoloadWithNames.getTypeName(), autoloadWithNames.getLoads()));

        }
    }

    @Override
    public void autoloadsConfigured() {
        // Nothing is loaded until an autoload id has been set, so this call does nothing after
        // resetData.
        if (autoloadId != -1 && getModel() != null) {
            ((IAutoLoadsMA) getModel()).loadInfo(autoloadId);
        }
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new AutoLoadsModel(this);
    }

    @Override
    public int getTargetId() {
        return targetId;
    }

    @Override
    public void loadAutoLoadsFromServer() {
        if (getModel() != null) {
            ((IAutoLoadsMA) getModel()).loadAutoLoads();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getView() == null) {
            return;
        }

        // Only request code 1001 with result data is handled. The two flags are checked
        // separately, so one result can refresh both fragments.
        if (requestCode == 1001 && data != null) {
            if (data.getBooleanExtra("refresh_target", false)) {
                ((IAutoLoadsVA) getView()).refreshMMLoadsFragment();
            }

            if (data.getBooleanExtra("refresh_my_loads", false)) {
                ((IAutoLoadsVA) getView()).refreshMyLoadsFragmentItemsOnly();
                // The my-loads list is refreshed first and the new-item action runs 400 ms later
                // on the main thread. Adding the timer to the composite subscription keeps it with
                // the presenter's other subscriptions.
                getCompositeSubscription().add(
                        Completable.timer(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new AutoLoadNewItemAction(this))
                );
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (getView() != null) {
            ((IAutoLoadsVA) getView()).goBackSelected();
        }
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void resetData() {
        // Target is cleared first and autoload second, so the button ends up hidden.
        setTargetId(-1);
        setAutoloadId(-1);
    }

    @Override
    public void setAutoLoadsConfirmed() {
        // Sends the current autoloadId, which is -1 if none was set.
        if (getView() != null) {
            ((IAutoLoadsVA) getView()).closeScreenAddSendAutoLoadId(autoloadId);
        }
    }

    @Override
    public void setAutoLoadsConfirmedForExercises() {
        if (getView() != null) {
            ((IAutoLoadsVA) getView()).closeScreenAddSendAutoLoadId(autoloadId, true);
        }
    }

    /**
     * Same refresh as onActivityResult with these two flags, including the delayed new-item notice.
     */
    @Override
    public void refreshLoads(boolean refreshTarget, boolean refreshMyLoads) {
        if (getView() == null) {
            return;
        }
        if (refreshTarget) {
            ((IAutoLoadsVA) getView()).refreshMMLoadsFragment();
        }
        if (refreshMyLoads) {
            ((IAutoLoadsVA) getView()).refreshMyLoadsFragmentItemsOnly();
            getCompositeSubscription().add(
                    Completable.timer(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new AutoLoadNewItemAction(this))
            );
        }
    }

    @Override
    public void setAutoloadId(int autoloadId) {
        this.autoloadId = autoloadId;
        updateActionButton(autoloadId != -1);
    }

    @Override
    public void setTargetId(int targetId) {
        this.targetId = targetId;
        updateActionButton(targetId != -1);
    }
}
