/*
 * Single callback that reports which search topic tile was tapped.
 */
package air.com.musclemotion.ui.search.adapter

import air.com.musclemotion.ui.search.model.SearchTopic

interface SearchTopicAdapterListener {
    fun onTopicClick(item: SearchTopic)
}
