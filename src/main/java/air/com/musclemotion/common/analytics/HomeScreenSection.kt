/*
 * Lists the home screen sections, each with its readable title in section, such as "Recently
 * Viewed".
 */
package air.com.musclemotion.common.analytics

enum class HomeScreenSection(val section: String) {

    POPULAR("Popular"),
    NEW("New"),
    RECENTLY_VIEWED("Recently Viewed"),
    RECOMMENDED_FOR_YOU("Recommended For You"),
    YOU_MIGHT_BE_INTERESTED_IN("You Might Be Interested In")
}
