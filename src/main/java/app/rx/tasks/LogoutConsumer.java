/*
 * Final step of logout: it clears the session preferences and then tells the drawer presenter that
 * logout succeeded. The emitted Completable is ignored.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IDrawerBasePA;
import air.com.musclemotion.model.DrawerModel;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class LogoutConsumer implements Consumer<Completable> {
    public final DrawerModel model;
    public final SharedPreferences preferences;

    public LogoutConsumer(DrawerModel model, SharedPreferences preferences) {
        this.model = model;
        this.preferences = preferences;
    }

    @Override
    public void accept(Completable completable) {
        // A null model fails here, before the preferences are touched.
        Objects.requireNonNull(model);
        // Clearing comes before notifying the presenter; the presenter is then cast to
        // IDrawerBasePA.MA, so it must implement that interface.
        DrawerModel.clearSessionPreferences(preferences);
        ((IDrawerBasePA.MA) model.getPresenter()).onSuccessLogout();
    }
}
