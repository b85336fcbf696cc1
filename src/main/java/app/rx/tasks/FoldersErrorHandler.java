/*
 * Error callback for the folders screen that forwards the failure to the model's handleError
 * together with a FavoriteFoldersLoadTask built on the same model as the follow-up task.
 */
package app.rx.tasks;

import air.com.musclemotion.model.MyFoldersModel;

import io.reactivex.functions.Consumer;

public final class FoldersErrorHandler implements Consumer<Throwable> {
    public final MyFoldersModel model;

    public FoldersErrorHandler(MyFoldersModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        MyFoldersModel model = this.model;
        model.handleError(throwable, new FavoriteFoldersLoadTask(model));
    }
}
