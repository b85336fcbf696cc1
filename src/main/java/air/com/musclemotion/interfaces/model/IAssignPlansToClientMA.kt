/*
 * Extends IBaseMA with one call that loads a trainee by its string id.
 */
package air.com.musclemotion.interfaces.model

interface IAssignPlansToClientMA : IBaseMA {

    fun loadTrainee(traineeId: String)
}
