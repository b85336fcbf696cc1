/*
 * Base view contract extended with a callback that sets whether the refresh view shows as
 * refreshing.
 */
package air.com.musclemotion.interfaces.view

interface IPullRefreshVA : IBaseVA {

    fun updateRefreshView(isRefreshing: Boolean)
}
