/*
 * Adds logout and drawer-item loading on top of drawer item selection. The constructor subscribes
 * to logout events on the app bus. Both that path and logout() ask the model to log out, and
 * success reaches the view through onSuccessLogout. loadDrawerItems and onDrawerItemsLoaded form a
 * request-and-reply pair between model and view.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.bus.LogoutEvent;
import air.com.musclemotion.bus.RxBus;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class DrawerBasePresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends DrawerItemSelectPresenter<T, M>
        implements IDrawerBasePA.MA {

    public DrawerBasePresenter(T view) {
        super(view);

        // The bus subscription is kept in the composite disposable; an event that arrives while
        // the model or view is null is ignored.
        getCompositeDisposable().add(RxBus.getInstance()
                .register(LogoutEvent.class, new Consumer<LogoutEvent>() {
                    //If event received, logout will be processed
                    @Override
                    public void accept(@NonNull LogoutEvent event) throws Exception {
                        if (getModel() != null && getView() != null) {
                            getModel().logout(getContext());
                        }
                    }
                }));

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void logout() {
        if (getModel() != null) {
            getModel().logout(getContext());
        }
    }

    @Override
    public void onSuccessLogout() {
        if (getView() != null) {
            getView().logout();
        }
    }

    @Override
    public void loadDrawerItems() {
        if (getModel() != null) {
            getModel().loadDrawerItems(getContext());
        }
    }

    @Override
    public void onDrawerItemsLoaded(List<DrawerItem> items) {
        if (getView() != null) {
            getView().showDrawerItems(items);
        }
    }

    @NonNull
    @Override
    public final Context getContext() {
        // Uses the application object when the superclass returns null, so logout and
        // loadDrawerItems still pass the model a context without an attached view.
        Context context = super.getContext();
        return context == null ? App.getApp() : context;
    }
}
