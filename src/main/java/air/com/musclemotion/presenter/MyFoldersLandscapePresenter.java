/*
 * Presenter for the landscape folders screen. It supplies the landscape folders model. Its
 * onViewCreated does nothing, so the screen starts no loading of its own, and a successful sync
 * only tells the view to end the pull-to-refresh animation.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IMyFoldersLandscapeVA;
import air.com.musclemotion.model.MyFoldersLandscapeModel;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MyFoldersLandscapePresenter extends PullToRefreshPresenter {

    public MyFoldersLandscapePresenter(@NotNull IMyFoldersLandscapeVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new MyFoldersLandscapeModel(this);
    }

    /**
     * Intentionally empty, so nothing is loaded when the view is created.
     */
    @Override
    public void onViewCreated() {
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) ((IMyFoldersLandscapeVA) getView()).pulToRefreshFinished();
    }
}
