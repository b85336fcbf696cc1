package air.com.musclemotion.ui.workout.tabs.my_clients.adapter

/**
 * The adapter forwards row taps and context-menu choices to these methods.
 */
interface MyClientItemCallback {
    /**
     * Clicks on the item (trainee).
     * */
    fun onItemClicked(traineeId: String)

    /**
     * Clicks the invite item of the context menu.
     * */
    fun onSendInvitationClicked(traineeEmail: String)

    /**
     * Clicks the delete item of the context menu.
     * [traineeId] - id of trainee;
     * */
    fun onDeleteTraineeClicked(traineeId: String)
}
