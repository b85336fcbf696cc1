/*
 * View contract that reports which autoload the user selected, by its list position.
 */
package air.com.musclemotion.interfaces.view

interface IAutoLoadsSelectionVA : IBaseVA {
    fun autoloadSelected(position: Int)
}
