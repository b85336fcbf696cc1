/*
 * Asks the model to load type entities from the database on request and hands them to the view;
 * view creation does nothing.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IChooseTypeMA;
import air.com.musclemotion.interfaces.presenter.IChooseTypePA;
import air.com.musclemotion.interfaces.view.IChooseTypeVA;
import air.com.musclemotion.model.ChooseTypeModel;

import androidx.annotation.NonNull;

import java.util.List;

public class ChooseTypePresenter extends BasePresenter implements IChooseTypePA.MA, IChooseTypePA.VA {

    public ChooseTypePresenter(@NonNull IChooseTypeVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ChooseTypeModel(this);
    }

    @Override
    public void onViewCreated() {
        //nothing
    }

    @Override
    public void loadTypes() {
        // Without a model nothing is requested, so typesLoaded is not reached from here.
        if (getModel() != null) {
            ((IChooseTypeMA) getModel()).loadTypesFromDatabase();
        }
    }

    @Override
    public void typesLoaded(List<TypeEntity> items) {
        if (getView() != null) {
            ((IChooseTypeVA) getView()).displayTypes(items);
        }
    }
}
