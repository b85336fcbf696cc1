/*
 * Success callback that hands a loaded raw List of subcategories to the exercise-thumbs presenter
 * through showFilters.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AllExercisesThumbsModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FiltersLoadedConsumer implements Consumer<List> {

    private final AllExercisesThumbsModel model;

    public FiltersLoadedConsumer(AllExercisesThumbsModel model) {
        this.model = model;
    }

    @Override
    public void accept(List subCategories) {
        // When the model has no presenter, the filters are discarded instead of raising a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().showFilters(subCategories);
        }
    }
}
