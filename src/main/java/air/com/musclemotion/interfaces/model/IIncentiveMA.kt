/*
 * Model contract that loads an incentive screen model by option id and saves information about
 * that screen.
 */
package air.com.musclemotion.interfaces.model

interface IIncentiveMA : IBaseMA {

    fun loadIncentiveScreenModel(optionId: String)

    fun saveInfoAboutIncentiveScreen()
}
