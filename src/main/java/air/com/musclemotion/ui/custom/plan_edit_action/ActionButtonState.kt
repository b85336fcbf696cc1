/*
 * Fifteen constants with no fields, constructors or methods of their own; like any enum, each has
 * a name and an ordinal fixed by declaration order, so reordering them changes the ordinals.
 */
package air.com.musclemotion.ui.custom.plan_edit_action

/**
 * The set of buttons PlanEditActionButton shows.
 */
enum class ActionButtonState {
    SimpleButtonName,
    SimpleButtonNameAndPast,
    DeletePastDisabledCopyEditButtons,
    DeletePastCopyEditButtons,
    DeleteEditExerciseButton,
    DeleteEditWorkoutButtons,
    DeleteButton,
    DeleteEditRest,
    MakeCircuitMakeSupersetDeleteButtons,
    MakeCircuitDisabledMakeSupersetDisabledDeleteButtons,
    MakeCircuitMakeSupersetDeleteEditExerciseButtons,
    MakeCircuitMakeSupersetDeleteEditSetsButtons,
    UngroupDelete,
    UngroupDeleteEditSuperset,
    UngroupDeleteEditCircuit
}
