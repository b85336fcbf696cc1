package air.com.musclemotion.entities.workout;

/**
 * A tap on one of the plan editor's action buttons.
 */
public enum ActionButtonEvent {
    Create,
    Copy,
    Paste,
    Edit,
    Delete,
    MakeCircuit,
    MakeSuperset,
    Ungroup
}
