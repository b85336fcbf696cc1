/*
 * Reacts to a Boolean flag by asking the positive experience provider to load for the splash
 * model. When the flag is false, it also reports the manager as loaded right away.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSplashModel;

import io.reactivex.functions.Consumer;

public final class PositiveExperienceConsumer implements Consumer<Boolean> {
    public final BaseSplashModel model;

    public PositiveExperienceConsumer(BaseSplashModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean enabled) {
        model.positiveExperienceProvider.loadPositiveExperience(model);
        // Only false triggers the immediate loaded signal; for true that call is not made here.
        if (!enabled) {
            model.positiveExperiencesManagerLoaded();
        }
    }
}
