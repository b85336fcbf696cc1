/*
 * Forwards the flag saying whether the tutorial should be shown to the add-name presenter, cast to
 * IBaseAddNamePA.MA. With no presenter attached, the flag is dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseAddNamePA;
import air.com.musclemotion.model.BaseAddNameModel;

import io.reactivex.functions.Consumer;

public final class TutorialResultNotifier implements Consumer<Boolean> {
    public final BaseAddNameModel model;

    public TutorialResultNotifier(BaseAddNameModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Boolean needShow) {
        if (model.getPresenter() != null) {
            ((IBaseAddNamePA.MA) model.getPresenter()).tutorialShowingResult(needShow);
        }
    }
}
