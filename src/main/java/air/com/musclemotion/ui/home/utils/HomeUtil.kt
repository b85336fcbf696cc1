/*
 * Turns the plain strings in home-screen data into Android resources, analytics enum values and
 * item identifiers. Most functions switch on a chapter string, where "exercise", "mmplan" and
 * "theory" are the recognised values. Each home item model gets its own functions for a general
 * id, an item id and a lock type. Sale strings are compared with SaleType values to pick the
 * banner art. The object holds no state, so calls can come in any order.
 */
package air.com.musclemotion.ui.home.utils

import air.com.musclemotion.R
import air.com.musclemotion.common.SaleType
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.ui.home.home_details.model.HomeVideoItem
import air.com.musclemotion.ui.home.model.MostPopularItem
import air.com.musclemotion.ui.home.model.NewContentItem
import air.com.musclemotion.ui.home.model.RecentlyViewedItem
import air.com.musclemotion.ui.home.model.RecommendedItem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

object HomeUtil {

    @DrawableRes
    fun getChapterIcon(chapter: String): Int? {
        // An unrecognised chapter returns null, so callers must cope with a missing icon rather
        // than getting a placeholder.
        return when (chapter) {
            "exercise" -> R.drawable.ic_exercises
            "mmplan" -> R.drawable.ic_workouts_nav_tab
            "theory" -> R.drawable.ic_theory
            else -> null
        }
    }

    /**
     * Here "mmplan" maps to WORKOUT_PLAN, while the lock-type functions below map the same chapter
     * to PLAN.
     */
    fun getItemTypeByChapter(chapter: String): AnalyticsItemType? {
        return when (chapter) {
            "exercise" -> AnalyticsItemType.EXERCISE
            "mmplan" -> AnalyticsItemType.WORKOUT_PLAN
            "theory" -> AnalyticsItemType.VIDEO
            else -> null
        }
    }

    /**
     * A null or unknown type matches no branch and falls through to else, giving null.
     */
    fun getHomeScreenSectionByType(type: String?): HomeScreenSection? {
        return when (type) {
            "type_new_content" -> HomeScreenSection.NEW
            "type_recently_viewed" -> HomeScreenSection.RECENTLY_VIEWED
            "type_most_popular" -> HomeScreenSection.POPULAR
            "type_recommended" -> HomeScreenSection.RECOMMENDED_FOR_YOU
            else -> null
        }
    }

    /**
     * Only the BlackFriday and NewYear strings count, so null or any other value gives false.
     */
    fun isAvailableSale(sale: String?): Boolean =
        sale == SaleType.BlackFriday.type || sale == SaleType.NewYear.type

    fun isSaleNewYear(sale: String?): Boolean = sale == SaleType.NewYear.type

    /**
     * The banner functions share one rule: NewYear picks its own resource, and every other input,
     * including BlackFriday and null, gets the default.
     */
    @DrawableRes
    fun getSaleBannerBackgroundRes(sale: String?): Int {
        return when (sale) {
            SaleType.NewYear.type -> R.drawable.ic_sale_new_year_banner_background
            else -> R.drawable.ic_sale_banner_background
        }
    }

    /**
     * For example, both a BlackFriday string and an unknown string return R.string.black_friday.
     */
    @StringRes
    fun getSaleBannerTitleRes(sale: String?): Int {
        return when (sale) {
            SaleType.NewYear.type -> R.string.new_years_sale_with_tags
            else -> R.string.black_friday
        }
    }

    @DrawableRes
    fun getSaleImageOffRes(sale: String?): Int {
        return when (sale) {
            SaleType.NewYear.type -> R.drawable.ic_40_percent_off
            else -> R.drawable.ic_50_percent_off
        }
    }

    /**
     * A NewYear banner background is fully opaque at 1f, and any other sale is drawn at 0.6f.
     */
    fun getAlphaValueForSaleBannerBackground(sale: String?): Float {
        return when (sale) {
            SaleType.NewYear.type -> 1f
            else -> 0.6f
        }
    }

    /**
     * Each chapter reads a different field: generalExerciseId, the itemId itself for "mmplan", or
     * generalTheoryId.
     */
    fun getRecentlyViewedGeneralItemId(item: RecentlyViewedItem): String? =
        when (item.chapter) {
            "exercise" -> item.generalExerciseId
            "mmplan" -> item.itemId
            "theory" -> item.generalTheoryId
            else -> null
        }

    /**
     * The result is never null: "theory" uses assetId, and every other chapter, unknown ones
     * included, falls back to itemId.
     */
    fun getRecentlyViewedItemId(item: RecentlyViewedItem): String {
        return when (item.chapter) {
            "theory" -> item.assetId
            else -> item.itemId
        }
    }

    /**
     * Matches getItemTypeByChapter except that "mmplan" becomes PLAN.
     */
    fun getRecentlyViewedItemLockType(item: RecentlyViewedItem): AnalyticsItemType? {
        return when (item.chapter) {
            "exercise" -> AnalyticsItemType.EXERCISE
            "mmplan" -> AnalyticsItemType.PLAN
            "theory" -> AnalyticsItemType.VIDEO
            else -> null
        }
    }

    fun getRecommendedGeneralItemId(item: RecommendedItem): String? {
        return when (item.chapter) {
            "exercise" -> item.generalExerciseId
            "mmplan" -> item.itemId
            "theory" -> item.generalTheoryId
            else -> null
        }
    }

    /**
     * As with getRecentlyViewedItemId, an unknown chapter still gets itemId.
     */
    fun getRecommendedItemId(item: RecommendedItem): String {
        return when (item.chapter) {
            "theory" -> item.assetId
            else -> item.itemId
        }
    }

    fun getRecommendedItemLockType(item: RecommendedItem): AnalyticsItemType? {
        return when (item.chapter) {
            "exercise" -> AnalyticsItemType.EXERCISE
            "mmplan" -> AnalyticsItemType.PLAN
            "theory" -> AnalyticsItemType.VIDEO
            else -> null
        }
    }

    /**
     * For "mmplan", mmplanId serves as both the general id and the item id.
     */
    fun getMostPopularGeneralItemId(item: MostPopularItem): String? =
        when (item.chapter) {
            "exercise" -> item.generalExerciseId
            "mmplan" -> item.mmplanId
            "theory" -> item.generalTheoryId
            else -> null
        }

    /**
     * Unlike the recently viewed and recommended versions, an unknown chapter gives null here.
     */
    fun getMostPopularItemId(item: MostPopularItem): String? =
        when (item.chapter) {
            "exercise" -> item.exerciseId
            "mmplan" -> item.mmplanId
            "theory" -> item.theoryId
            else -> null
        }

    fun getMostPopularItemLockType(item: MostPopularItem): AnalyticsItemType? {
        return when (item.chapter) {
            "exercise" -> AnalyticsItemType.EXERCISE
            "mmplan" -> AnalyticsItemType.PLAN
            "theory" -> AnalyticsItemType.VIDEO
            else -> null
        }
    }

    fun getNewGeneralItemId(item: NewContentItem): String? =
        when (item.chapter) {
            "exercise" -> item.generalExerciseId
            "mmplan" -> item.mmplanId
            "theory" -> item.generalTheoryId
            else -> null
        }

    /**
     * An unknown chapter returns null rather than a fallback id.
     */
    fun getNewItemId(item: NewContentItem): String? =
        when (item.chapter) {
            "exercise" -> item.exerciseId
            "mmplan" -> item.mmplanId
            "theory" -> item.theoryId
            else -> null
        }

    fun getNewItemLockType(item: NewContentItem): AnalyticsItemType? {
        return when (item.chapter) {
            "exercise" -> AnalyticsItemType.EXERCISE
            "mmplan" -> AnalyticsItemType.PLAN
            "theory" -> AnalyticsItemType.VIDEO
            else -> null
        }
    }

    /**
     * For "mmplan", the item's own id serves as the general id.
     */
    fun getHomeVideoItemGeneralId(item: HomeVideoItem): String? =
        when (item.chapter) {
            "exercise" -> item.generalExerciseId
            "mmplan" -> item.id
            "theory" -> item.generalTheoryId
            else -> null
        }

    fun getHomeVideoItemLockType(item: HomeVideoItem): AnalyticsItemType? {
        return when (item.chapter) {
            "exercise" -> AnalyticsItemType.EXERCISE
            "mmplan" -> AnalyticsItemType.PLAN
            "theory" -> AnalyticsItemType.VIDEO
            else -> null
        }
    }
}
