/*
 * Reads whether the tutorial was seen from the model's preferences, using the key from
 * getTutorialKey, and emits it once.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseAddNameModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TutorialFlagLoader implements ObservableOnSubscribe<Boolean> {
    public final BaseAddNameModel model;

    public TutorialFlagLoader(BaseAddNameModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) {
        // Defaults to false, so a key never written reads as not yet seen. TutorialFlagSaver
        // writes true under the same key.
        e.onNext(model.preferences.getBoolean(model.getTutorialKey(), false));
        e.onComplete();
    }
}
