/*
 * The two client actions, add and remove, each labelled in action.
 */
package air.com.musclemotion.common.analytics

enum class ClientAction(val action: String) {

    ADD("Add"),
    REMOVE("Remove")
}
