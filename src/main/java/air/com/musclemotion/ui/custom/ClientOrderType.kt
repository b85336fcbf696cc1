/*
 * Lists two client orderings: by name and by day added.
 */
package air.com.musclemotion.ui.custom

enum class ClientOrderType {
    BY_NAME,
    BY_DAY_ADDED
}
