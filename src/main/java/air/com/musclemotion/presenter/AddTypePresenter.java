/*
 * Asks the model for the available types and hands the result to the view. Any selection except -1
 * counts as entered data.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IAddTypeMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAddTypePA;
import air.com.musclemotion.interfaces.view.IAddTypeVA;
import air.com.musclemotion.model.AddTypeModel;

import androidx.annotation.NonNull;

import java.util.List;

public class AddTypePresenter extends BasePresenter
        implements IAddTypePA.MA, IAddTypePA.VA {

    public AddTypePresenter(@NonNull IAddTypeVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new AddTypeModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadData() {
        // The result comes back through typesLoaded.
        if (getModel() != null) {
            ((IAddTypeMA) getModel()).loadTypes();
        }
    }

    @Override
    public void typesLoaded(List<TypeEntity> types) {
        if (getView() != null) {
            ((IAddTypeVA) getView()).displayTypes(types);
        }
    }

    @Override
    public boolean isDataEntered(int selection) {
        // This list has no synthetic "other" entry, so only -1 (nothing selected) is rejected.
        return selection != -1;
    }
}
