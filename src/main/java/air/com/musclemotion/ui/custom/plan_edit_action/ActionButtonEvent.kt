package air.com.musclemotion.ui.custom.plan_edit_action

/**
 * What a tap on one of PlanEditActionButton's buttons asks for.
 */
enum class ActionButtonEvent {
    Create,
    Copy,
    Paste,
    Edit,
    Delete,
    MakeCircuit,
    MakeSuperset,
    Ungroup
}
