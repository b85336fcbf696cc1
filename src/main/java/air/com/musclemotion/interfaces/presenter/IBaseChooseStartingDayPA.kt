/*
 * VA loads string results, confirms assignment with an optional start date and takes calendar
 * input; MA is told trainees were added.
 */
package air.com.musclemotion.interfaces.presenter

interface IBaseChooseStartingDayPA : IBasePA {

    interface VA : IBasePA.VA {
        fun loadData(result: List<String>)
        fun assignConfirmed(startDate: String?)
        fun assignClientsButtonClicked()
        /**
         * Dates arrive as strings, with the forever flag passed alongside an end date.
         */
        fun processCalendarResults(startDate: String, endDate: String, forever: Boolean)
    }

    interface MA : IBasePA.MA {
        fun traineesAddedToPlan()
    }
}
