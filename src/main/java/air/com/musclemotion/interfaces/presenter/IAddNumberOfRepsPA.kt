/*
 * Nests VA and MA contracts; VA takes the mutable reps item list both for validation and when next
 * is selected, while MA declares nothing of its own.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.AddNumberOfRepsItem

interface IAddNumberOfRepsPA : IBasePA {

    interface VA : IBasePA.VA {
        fun checkValueValidation(items: MutableList<AddNumberOfRepsItem>)
        fun nextButtonSelected(items: MutableList<AddNumberOfRepsItem>)
    }

    interface MA : IBasePA.MA
}
