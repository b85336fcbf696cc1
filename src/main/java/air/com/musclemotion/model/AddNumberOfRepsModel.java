/*
 * Adds no state or behaviour of its own; BaseModel, typed to the presenter's MA callback
 * interface, supplies everything.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IAddNumberOfRepsMA;
import air.com.musclemotion.interfaces.presenter.IAddNumberOfRepsPA;

public class AddNumberOfRepsModel extends BaseModel<IAddNumberOfRepsPA.MA> implements IAddNumberOfRepsMA {

    public AddNumberOfRepsModel(IAddNumberOfRepsPA.MA presenter) {
        super(presenter);
    }
}
