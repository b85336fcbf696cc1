/*
 * Callable that runs the language model's saveLanguageOnServer.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseLanguageModel;

import java.util.concurrent.Callable;

public final class SaveLanguageCallable implements Callable<Object> {

    private final BaseLanguageModel model;

    public SaveLanguageCallable(BaseLanguageModel model) {
        this.model = model;
    }

    @Override
    public Object call() {
        model.saveLanguageOnServer();
        // The work is the side effect of the save call; null is returned because no value is
        // produced.
        return null;
    }
}
