/*
 * View contract for assigning plans to a client, exposing that client's optional name and id.
 */
package air.com.musclemotion.interfaces.view

interface IAssignPlansToClientVA : IBaseAssignVA {
    fun showFragment(fragmentName: String, clientIds: ArrayList<String>)
    val clientName: String?
    val clientId: String?
}
