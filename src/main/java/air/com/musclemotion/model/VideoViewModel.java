package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IVideoMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;

/**
 * Base of the models of the video players' pages.
 */
public abstract class VideoViewModel<T extends IBasePA.MA> extends BaseModel<T> implements IVideoMA {

    public VideoViewModel(T presenter) {
        super(presenter);
    }
}
