/*
 * Presenter that adds an autoload entity to the user's loads. It shows progress, passes a clone of
 * the item to AutoloadTypeModel, and waits for the model's newAutoloadInserted callback. That
 * callback unlocks the UI and tells the view a new item was added.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.interfaces.model.IAutoloadTypeMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAutoloadTypePA;
import air.com.musclemotion.interfaces.view.IAutoloadTypeVA;
import air.com.musclemotion.model.AutoloadTypeModel;

import androidx.annotation.NonNull;

public class AutoloadTypePresenter extends BaseAutoloadsPresenter implements
        IAutoloadTypePA.MA, IAutoloadTypePA.VA {

    public AutoloadTypePresenter(@NonNull IAutoloadTypeVA view) {
        super(view);
    }

    @Override
    public void addItemToMyLoads(AutoLoadEntity item) {
        try {
            // The model gets a clone, not the caller's item. If cloning throws, the error is only
            // logged and no progress bar is shown.
            AutoLoadEntity itemClone = (AutoLoadEntity) item.clone();

            // Progress is shown before the model call; it is cleared only in newAutoloadInserted.
            if (getView() != null) {
                ((IAutoloadTypeVA) getView()).showProgressBar();
            }

            if (getModel() != null) {
                ((IAutoloadTypeMA) getModel()).addNewAutoload(itemClone);

            }
        } catch (CloneNotSupportedException e) {
            Logger.e(AutoloadTypePresenter.class.getSimpleName(), "clone()", e);
        }
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new AutoloadTypeModel(this);
    }

    @Override
    public void newAutoloadInserted() {
        if (getView() != null) {
            ((IAutoloadTypeVA) getView()).unlockUi();
            ((IAutoloadTypeVA) getView()).newItemAdded();
        }
    }

    @Override
    public void onViewCreated() {

    }
}
