/*
 * Extends the search presenter with a set of selected exercise ids, and both of its model
 * factories create a SearchWorkoutExercisesModel. The set is handed out and replaced by reference,
 * so the caller and the presenter share the same instance.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISearchMA;
import air.com.musclemotion.interfaces.presenter.ISearchWorkoutExercisesPA;
import air.com.musclemotion.interfaces.view.ISearchWorkoutExercisesVA;
import air.com.musclemotion.model.SearchWorkoutExercisesModel;

import androidx.annotation.NonNull;

import java.util.HashSet;

public class SearchWorkoutExercisesPresenter extends SearchPresenter implements ISearchWorkoutExercisesPA.VA {

  /**
   * Being a set, adding an id twice keeps one entry, and removing an id that is absent does
   * nothing.
   */
  private HashSet<String> selectedExercises = new HashSet<>();

  public SearchWorkoutExercisesPresenter(@NonNull ISearchWorkoutExercisesVA view, int initialTab) {
    super(view, initialTab);
  }

  @Override
  public void addExerciseToSelected(String id) {
    selectedExercises.add(id);
  }

  @Override
  public void removeExerciseFromSelected(String id) {
    selectedExercises.remove(id);
  }

  @Override
  public HashSet<String> getSelectedExercises() {
    return selectedExercises;
  }

  @NonNull
  @Override
  public ISearchMA createSearchModel() {
    return new SearchWorkoutExercisesModel(this);
  }

  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    // Overridden as well, so the base factory method also yields the workout variant.
    return new SearchWorkoutExercisesModel(this);
  }

  @Override
  public void setSelectedExercises(HashSet<String> ids) {
    // Keeps the caller's set itself, so later changes made by either side are seen by both.
    selectedExercises = ids;
  }
}
