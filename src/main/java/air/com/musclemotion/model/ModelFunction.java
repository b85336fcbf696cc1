/*
 * Maps a value inside an RxJava chain for one of two BaseModel subclasses. Variant 0 turns an
 * AddPlansResponse into the result of BaseChooseStartingDayModel.updatePlansFromResponse, and any
 * other variant turns a MultipartBody.Part into the result of
 * ClientContactModel.invokeUploadImage.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AddPlansResponse;

import io.reactivex.functions.Function;

import okhttp3.MultipartBody;

public final class ModelFunction
implements Function {
    public final int variant;
    /**
     * This must be the subclass that the chosen variant casts to, or apply throws
     * ClassCastException.
     */
    public final BaseModel model;

    public ModelFunction(BaseModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.variant) {
            case 0: {
                return BaseChooseStartingDayModel.updatePlansFromResponse((BaseChooseStartingDayModel)this.model, (AddPlansResponse) value);
            }
            default: {
                return ClientContactModel.invokeUploadImage((ClientContactModel)this.model, (MultipartBody.Part) value);
            }
        }
    }
}
