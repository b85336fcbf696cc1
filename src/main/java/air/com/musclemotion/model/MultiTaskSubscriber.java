/*
 * Holds up to four values for either an Observable source body or a Facebook platform-service
 * completion callback, and the fields mean different things for different indices. Three
 * constructors hard-code their index, and the fourth takes it as an argument. subscribe picks its
 * emitter by index, while completed ignores the index entirely.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.presenter.WorkoutsPagerFragmentPresenter;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.os.Bundle;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class MultiTaskSubscriber implements ObservableOnSubscribe, PlatformServiceClient.CompletedListener {

    public final int caseIndex;
    public final Object owner;
    public final String name;
    public final Object payload;
    public final Object extra;

    /**
     * Index 1: payload is the action list, and extra is a second string passed after name.
     */
    public MultiTaskSubscriber(MuscularActionsPresenter muscularActionsPresenter, List list, String str, String str2) {
        caseIndex = 1;
        owner = muscularActionsPresenter;
        payload = list;
        name = str;
        extra = str2;
    }

    /**
     * Fills the fields in the shape completed() reads: name, owner as a LoginLogger, payload as a
     * LoginStatusCallback and extra as a String. Index 4 has no subscribe case of its own.
     */
    public MultiTaskSubscriber(String str, LoginLogger loginLogger, LoginStatusCallback loginStatusCallback, String str2) {
        caseIndex = 4;
        name = str;
        owner = loginLogger;
        payload = loginStatusCallback;
        extra = str2;
    }

    /**
     * Index 3: all four fields are Strings, as the default subscribe branch requires. That branch
     * passes them in the order name, extra, payload, owner.
     */
    public MultiTaskSubscriber(String str, String str2, String str3, String str4) {
        caseIndex = 3;
        name = str;
        extra = str2;
        payload = str3;
        owner = str4;
    }

    /**
     * General form used for indices 0 and 2. For 0, owner is a BaseFavoriteVideoModel and extra
     * and payload are Strings. For 2, owner is a PlanEntity, extra a RealmList and payload a
     * HashMap.
     */
    public MultiTaskSubscriber(Object obj, String str, Object obj2, Serializable serializable, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.name = str;
        this.extra = obj2;
        this.payload = serializable;
    }

    @Override
    public final void completed(Bundle bundle) {
        LoginManager.a(this.name, (LoginLogger) this.owner, (LoginStatusCallback) this.payload, (String) this.extra, bundle);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Index 0 passes the emitter second; every other branch passes it last.
        switch (this.caseIndex) {
            case 0:
                BaseFavoriteVideoModel.emitFavoriteVideo((BaseFavoriteVideoModel) this.owner, observableEmitter, this.name, (String) this.extra, (String) this.payload);
                return;
            case 1:
                MuscularActionsPresenter.emitActions((MuscularActionsPresenter) this.owner, (List) this.payload, this.name, (String) this.extra, observableEmitter);
                return;
            case 2:
                WorkoutsPagerFragmentPresenter.emitWorkoutPages((PlanEntity) this.owner, this.name, (RealmList) this.extra, (HashMap) this.payload, observableEmitter);
                return;
            default:
                FavoritesCacheManager.emitCachedFavorite(this.name, (String) this.extra, (String) this.payload, (String) this.owner, observableEmitter);
                return;
        }
    }
}
