/*
 * Merges the base view and exercise-filter view contracts without declaring any members of its
 * own.
 */
package air.com.musclemotion.interfaces.view

interface IExercisesByMuscleVA : IBaseVA, IExercisesFiltersVA
