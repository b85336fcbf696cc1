/*
 * Holds the arguments of an overview load and performs the load only when call runs, returning
 * whatever the model's static method returns. The class serves both the muscular and the skeletal
 * overview models, chosen by mode.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.LoginResponse;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ModelCallableTask implements Callable {
    public final BaseModel model;
    public final int mode;
    public final String key;
    public final Object payload;
    public final String detail;

    /**
     * The mode decides which model type call casts to, so a model that does not match the mode
     * fails with ClassCastException inside call.
     */
    public ModelCallableTask(final BaseModel model, final String key, final Object payload, final String argument, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
        this.payload = payload;
        detail = argument;
    }

    /**
     * Takes detail before payload in its parameter list, and payload here is a String.
     */
    public ModelCallableTask(final BaseModel model, final String key, final String argument, final String payload, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
        detail = argument;
        this.payload = payload;
    }

    /**
     * Always sets mode 5, the skeletal overview reload, and stores the Context as payload.
     */
    public ModelCallableTask(final SkeletalOverviewModel model, final Context context, final String key, final String data) {
        mode = 5;
        this.model = model;
        payload = context;
        this.key = key;
        detail = data;
    }

    @Override
    public final Object call() {
        // Payload (a Context) is passed before detail. Mode 5 reloads the skeletal overview; every
        // other mode loads the muscular overview (mode 2 is the one used).
        switch (mode) {
            case 5:
                return SkeletalOverviewModel.retryLoadData((SkeletalOverviewModel) model, (Context) payload, key, detail);
            default:
                return MuscularOverviewModel.loadOverview((MuscularOverviewModel) model, key, (Context) payload, detail);
        }
    }
}
