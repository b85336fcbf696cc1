package air.com.musclemotion.entities.workout;

/**
 * Which set of action buttons the plan editor shows, by what is selected.
 */
public enum ActionButtonState {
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
