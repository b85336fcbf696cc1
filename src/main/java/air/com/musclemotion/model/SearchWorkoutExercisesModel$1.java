/*
 * SparseArray holding a single search chapter under key 1, the exercises loaded from the given
 * model during construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.SearchChapter;

import android.util.SparseArray;

public class SearchWorkoutExercisesModel$1 extends SparseArray<SearchChapter> {
  public final SearchWorkoutExercisesModel searchModel;
  
  public SearchWorkoutExercisesModel$1(SearchWorkoutExercisesModel model) {
    this.searchModel = model;
    append(1, new SearchChapter(1, model.loadExercises()));
  }
}
