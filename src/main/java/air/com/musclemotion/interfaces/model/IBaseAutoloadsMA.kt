/*
 * Adds to IBaseMA one call that takes an integer type and page for loading autoloads.
 */
package air.com.musclemotion.interfaces.model

interface IBaseAutoloadsMA : IBaseMA {

    fun loadAutoloadsFromDB(type: Int, page: Int)
}
