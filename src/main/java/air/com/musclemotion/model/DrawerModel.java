package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.rx.tasks.DrawerErrorConsumer;
import app.rx.tasks.LogoutConsumer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Base of the models of the screens with the old navigation drawer: the drawer's items and the
 * logout.
 */
public abstract class DrawerModel<T extends IDrawerBasePA.MA> extends PullToRefreshModel<T> implements IDrawerBaseMA {

    public DrawerModel(T presenter) {
        super(presenter);
    }

    /**
     * Logs out on the server, then empties the database and the session; the presenter hears
     * onSuccessLogout. A server failure may be retried from the connection dialog.
     */
    @Override
    public void logout(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        getCompositeSubscription().add(App.getApp().getAuthApiManager().logOut()
                .andThen(Observable.<Completable>create(BaseModel::clearDatabase))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutConsumer(this, preferences), new DrawerErrorConsumer(this, context)));
    }

    /**
     * Hands the drawer's items to the presenter.
     */
    @Override
    public void loadDrawerItems(Context context) {
        if (getPresenter() != null) {
            ((IDrawerBasePA.MA) getPresenter()).onDrawerItemsLoaded(loadDrawerItems(this, context));
        }
    }

    /**
     * The main drawer items; "Rate us" only when the app asks the server in Russian (its
     * language setting, as DataManager.getLanguage reads it, is "ru").
     */
    public static List<DrawerItem> loadDrawerItems(DrawerModel model, Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(Constants.SP_LANGUAGE, "en");
        return DrawerItem.getMainDrawerItems(App.getApp().isPremium(), "ru".equals(language));
    }

    /**
     * Forgets the signed-in user: the token, the account and its subscription.
     */
    public static void clearSessionPreferences(SharedPreferences preferences) {
        preferences.edit()
                .putString("sp_token", "")
                .putBoolean("sp_login", false)
                .remove("sp_user_uid")
                .remove("sp_subscription_id")
                .remove("sp_expiration_date")
                .remove("sp_premium")
                .remove("email")
                .remove("name")
                .remove("sp_auth_type")
                .remove("sp_auth_is_playlist")
                .apply();
    }

    public static void runClearPrefs(DrawerModel model, SharedPreferences preferences, Completable completable) {
        clearSessionPreferences(preferences);
        if (model.getPresenter() != null) {
            ((IDrawerBasePA.MA) model.getPresenter()).onSuccessLogout();
        }
    }

    public static void onDrawerError(DrawerModel model, Context context, Throwable throwable) {
        new DrawerErrorConsumer(model, context).accept(throwable);
    }
}
