/*
 * Runnable that, when run, applies the visibility flag fixed at construction to the
 * BaseSearchModel's presenter through updateSubFiltersVisibility. It does nothing if no presenter
 * is attached by then.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

public final class SubFiltersVisibilityTask implements Runnable {
    public final BaseSearchModel model;
    public final boolean visible;

    public SubFiltersVisibilityTask(BaseSearchModel model, boolean visible) {
        this.model = model;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().updateSubFiltersVisibility(visible);
        }
    }
}
