/*
 * Receives row clicks and save actions from HomeDetailsAdapter.
 */
package air.com.musclemotion.ui.home.home_details.adapter

import air.com.musclemotion.ui.home.home_details.model.HomeVideoItem

interface HomeDetailsAdapterCallback {
    fun onItemCLick(item: HomeVideoItem, position: Int)
    fun onSaveClick(item: HomeVideoItem)
}
