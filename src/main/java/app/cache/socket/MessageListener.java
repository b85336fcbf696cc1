/*
 * Socket message handler that turns a message with a non-empty cache field into a server sync. It
 * runs the sync manager's checkSync, saves the updates through ServerUpdatesSaveFunction on io
 * threads, and then calls service.notifyRefresh on the main thread with the cache value.
 */
package app.cache.socket;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;
import air.com.musclemotion.service.sockets.ServerUpdatesSaveFunction;

import android.text.TextUtils;

import com.github.nkzawa.emitter.Emitter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageListener implements Emitter.Listener {

    public final BaseEventServiceImpl service;

    public MessageListener(BaseEventServiceImpl service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        Logger.d(BaseEventServiceImpl.class.getSimpleName(), "Message came!!!");
        // The first argument must be a JSONObject, or the cast throws.
        JSONObject data = (JSONObject) args[0];
        try {
            // Each pair of backslashes is removed, so a\\b becomes ab. A value made only of such
            // pairs ends up empty and is skipped.
            String cache = data.getString("cache").replace("\\\\", "");
            Logger.d(BaseEventServiceImpl.class.getSimpleName(), "Cache = " + cache);
            if (!TextUtils.isEmpty(cache)) {
                // RxJava uses the subscribeOn nearest the source, so checkSync subscribes on io.
                // Errors go to InitErrorConsumer.
                Disposable disposable = service.syncApiManager.checkSync()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new ServerUpdatesSaveFunction(service))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(completable -> service.notifyRefresh(cache, completable), InitErrorConsumer.instance);
                // The subscription is recorded in the service's disposables collection.
                service.disposables.add(disposable);
            }
        } catch (JSONException ex) {
            // A message without a cache field is ignored.
        }
    }
}
