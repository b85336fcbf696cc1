/*
 * Extends IBaseMA with counting clients by a type code, adding a client whose email and phone may
 * be null, and uploading an image by path.
 */
package air.com.musclemotion.interfaces.model

interface IClientContactMA : IBaseMA {

    fun loadClientsCountsAndMaxClientsInPlan(type: Int)
    fun addNewClient(firstName: String, lastName: String, email: String?, phone: String?)
    fun uploadImage(imagePath: String)
}
