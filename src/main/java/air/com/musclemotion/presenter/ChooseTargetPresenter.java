/*
 * Asks the model to load target entities from the database and passes the result to the view. The
 * UI is unlocked only when at least one target came back.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IChooseTargetMA;
import air.com.musclemotion.interfaces.presenter.IChooseTargetPA;
import air.com.musclemotion.interfaces.view.IChooseTargetVA;
import air.com.musclemotion.model.ChooseTargetModel;

import androidx.annotation.NonNull;

import java.util.List;

public class ChooseTargetPresenter extends BasePresenter implements IChooseTargetPA.MA, IChooseTargetPA.VA {

    public ChooseTargetPresenter(@NonNull IChooseTargetVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ChooseTargetModel(this);
    }

    /**
     * Loading starts from loadTargets, not from view creation.
     */
    @Override
    public void onViewCreated() {
        //nothing
    }

    @Override
    public void loadTargets() {
        if (getModel() != null) {
            ((IChooseTargetMA) getModel()).loadTargetsFromDB();
        }
    }

    @Override
    public void targetsLoaded(List<TargetEntity> items) {
        if (getView() != null) {
            // An empty list is still shown but leaves the UI locked.
            if (items.size() > 0) {
                ((IChooseTargetVA) getView()).unlockUi();
            }
            ((IChooseTargetVA) getView()).showTargets(items);
        }
    }
}
