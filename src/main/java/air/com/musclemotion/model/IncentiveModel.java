/*
 * Backs the incentive screen: it fetches the incentive screen data from the positive-events
 * manager for the presenter and records that the screen was shown.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.model.IIncentiveMA;
import air.com.musclemotion.interfaces.presenter.IIncentivePA;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class IncentiveModel extends BaseModel<IIncentivePA.MA> implements IIncentiveMA {
    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    public IncentiveModel(IIncentivePA.MA presenter) {
        super(presenter);
        // Injection runs inside the constructor, after the base class stores the presenter, so the
        // manager is set before other methods run.
        injector().inject(this);
    }

    @Override
    public void loadIncentiveScreenModel(@NotNull String type) {
        // Any null link ends the call silently, and the presenter then gets no callback.
        if (getPresenter() != null && mainPositiveEventsManager != null && mainPositiveEventsManager.getPositiveExperienceProvider() != null)
            getPresenter().incentiveModelLoaded(mainPositiveEventsManager.getPositiveExperienceProvider().getIncentiveScreenModel(), type);
    }

    @Override
    public void saveInfoAboutIncentiveScreen() {
        mainPositiveEventsManager.saveIncentiveScreenInfo();
    }
}
