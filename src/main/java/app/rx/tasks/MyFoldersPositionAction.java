package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Action;

/**
 * {@link Action} that writes to log that position is updated.
 */

public final class MyFoldersPositionAction implements Action {

    /**
     * Stateless, so one shared instance serves every use; it only logs under the MyFoldersModel
     * tag.
     */
    public static final MyFoldersPositionAction instance = new MyFoldersPositionAction();

    @Override
    public void run() {
        Logger.d(MyFoldersModel.class.getSimpleName(), "Position updated");
    }
}
