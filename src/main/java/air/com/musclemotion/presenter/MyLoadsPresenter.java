/*
 * Mediates between a loads view and MyLoadsModel: loadTypes asks the model to read types from the
 * database, and the model reports back through typesLoaded, which unlocks the view and hands it
 * the list. Each step is skipped silently when the model or view reference is null.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMyLoadsMA;
import air.com.musclemotion.interfaces.presenter.IMyLoadsPA;
import air.com.musclemotion.interfaces.view.IMyLoadsVA;
import air.com.musclemotion.model.MyLoadsModel;

import androidx.annotation.NonNull;

import java.util.List;

public class MyLoadsPresenter extends BasePresenter implements IMyLoadsPA.MA, IMyLoadsPA.VA {

    public MyLoadsPresenter(@NonNull IMyLoadsVA view) {
        super(view);
    }

    @Override
    @NonNull
    public IBaseMA createModelInstance() {
        // The model receives this presenter so it can call typesLoaded when its read finishes.
        return new MyLoadsModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadTypes() {
        if (getModel() != null) {
            ((IMyLoadsMA) getModel()).loadTypesFromDatabase();
        }
    }

    @Override
    public void typesLoaded(List<TypeEntity> list) {
        if (getView() != null) {
            ((IMyLoadsVA) getView()).unlockUi();
            ((IMyLoadsVA) getView()).displayTypes(list);
        }
    }
}
