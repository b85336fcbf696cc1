/*
 * Stateless completion action that writes an info log line under the favorite-video model's tag;
 * the shared instance holds no fields and can be reused.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Action;

public final class DeeplinkCreatedLogAction implements Action {
    public static final DeeplinkCreatedLogAction instance = new DeeplinkCreatedLogAction();

    @Override
    public void run() {
        Logger.i(BaseFavoriteVideoModel.class.getSimpleName(), "deeplink created on server");
    }
}
