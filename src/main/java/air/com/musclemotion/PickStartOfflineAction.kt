/*
 * Deferred start action that opens the offline screen.
 */
package air.com.musclemotion

internal class PickStartOfflineAction(
	private val activity: MainActivity,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToOfflineScreen()
	}
}
