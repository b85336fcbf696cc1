/*
 * Turns the pricing-screen response tree into presenter models. There is one extension function
 * per response type, and each builds its model by calling the matching function on its children.
 * English content arrives as the "Main" response types and is mapped directly. Every other
 * language goes through overloads that also receive the English counterpart and use it wherever a
 * localized value is null; for prices, discounts, store product IDs and active subscriptions, the
 * English value is used unconditionally. Each subscription's PlanType is never read from the
 * response but passed down by its parent, according to the slot that holds it.
 */
package air.com.musclemotion.ui.pricing.redesign.mapper

import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.common.pricing.PlanType.MONTHLY
import air.com.musclemotion.common.pricing.PlanType.YEARLY
import air.com.musclemotion.data.remote.response.pricing.ActiveSubscriptionsResponse
import air.com.musclemotion.data.remote.response.pricing.BusinessMainResponse
import air.com.musclemotion.data.remote.response.pricing.BusinessResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataItemMainResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataItemResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataResponse
import air.com.musclemotion.data.remote.response.pricing.IndiMainResponse
import air.com.musclemotion.data.remote.response.pricing.IndiResponse
import air.com.musclemotion.data.remote.response.pricing.ItemBulletResponse
import air.com.musclemotion.data.remote.response.pricing.PlanActiveSubscriptionsResponse
import air.com.musclemotion.data.remote.response.pricing.PlanBulletsResponse
import air.com.musclemotion.data.remote.response.pricing.PlanSubtitleResponse
import air.com.musclemotion.data.remote.response.pricing.PlanTitleResponse
import air.com.musclemotion.data.remote.response.pricing.PlanToggleButtonResponse
import air.com.musclemotion.data.remote.response.pricing.ProMainResponse
import air.com.musclemotion.data.remote.response.pricing.ProResponse
import air.com.musclemotion.data.remote.response.pricing.SubscriptionMainResponse
import air.com.musclemotion.data.remote.response.pricing.SubscriptionResponse
import air.com.musclemotion.data.remote.response.pricing.SubscriptionsMainResponse
import air.com.musclemotion.data.remote.response.pricing.SubscriptionsResponse
import air.com.musclemotion.ui.pricing.redesign.model.ActiveSubscriptions
import air.com.musclemotion.ui.pricing.redesign.model.Business
import air.com.musclemotion.ui.pricing.redesign.model.IapScreenData
import air.com.musclemotion.ui.pricing.redesign.model.IapScreenDataItem
import air.com.musclemotion.ui.pricing.redesign.model.Indi
import air.com.musclemotion.ui.pricing.redesign.model.ItemBullet
import air.com.musclemotion.ui.pricing.redesign.model.PlanActiveSubscriptions
import air.com.musclemotion.ui.pricing.redesign.model.PlanBullets
import air.com.musclemotion.ui.pricing.redesign.model.PlanSubtitle
import air.com.musclemotion.ui.pricing.redesign.model.PlanTitle
import air.com.musclemotion.ui.pricing.redesign.model.PlanToggleButton
import air.com.musclemotion.ui.pricing.redesign.model.Pro
import air.com.musclemotion.ui.pricing.redesign.model.Subscription
import air.com.musclemotion.ui.pricing.redesign.model.Subscriptions

/**
 * English is mapped on its own first. The raw English response en is then handed to each of the
 * other five languages (de, es, ru, pt, ko) as their fallback source. For example, a null German
 * subtitle results in the English subtitle in the de item.
 */
fun IapScreenDataResponse.mapToPresenter(): IapScreenData =
        IapScreenData(
                en = en.mapToPresenter(),
                de = de.mapToPresenter(en),
                es = es.mapToPresenter(en),
                ru = ru.mapToPresenter(en),
                pt = pt.mapToPresenter(en),
                ko = ko.mapToPresenter(en)
        )

/**
 * Mapping for English copies or maps every field one to one with no fallback. The localized
 * overload falls back to the same English response fields, mapped through these same functions.
 */
fun IapScreenDataItemMainResponse.mapToPresenter(): IapScreenDataItem =
        IapScreenDataItem(
                title = title.mapToPresenter(),
                subtitle = subtitle.mapToPresenter(),
                iapButton = iapButton,
                iapButtonTextBelow = iapButtonTextBelow,
                bullets = bullets.mapToPresenter(),
                planToggleButton = planToggleButton.mapToPresenter(),
                activeSubscriptions = activeSubscriptions.mapToPresenter(),
                subscriptions = subscriptions.mapToPresenter(),
                valueMonthBreakdownText = valueMonthBreakdownText,
                secondaryText = secondaryText,
                valueSavingText = valueSavingText,
                discountText = discountText
        )

/**
 * The localized overload falls back only when its whole title object is null. It then takes the
 * entire English PlanTitle, so a present German title is used as is and is not merged with English
 * per plan.
 */
fun PlanTitleResponse.mapToPresenter(): PlanTitle =
        PlanTitle(
                indi = indi,
                pro = pro,
                business = business
        )

fun PlanSubtitleResponse.mapToPresenter(): PlanSubtitle =
        PlanSubtitle(
                indi = indi,
                pro = pro,
                business = business
        )

/**
 * Each plan's bullets are mapped separately through the ItemBullet mapping below. In the localized
 * path, fallback happens for the whole PlanBullets at once, not per plan or per bullet.
 */
fun PlanBulletsResponse.mapToPresenter(): PlanBullets =
        PlanBullets(
                indi = indi.mapToPresenter(),
                pro = pro.mapToPresenter(),
                business = business.mapToPresenter()
        )

fun ItemBulletResponse.mapToPresenter(): ItemBullet =
        ItemBullet(
                first = first,
                second = second,
                third = third,
                fourth = fourth
        )

/**
 * Copied as is. In the localized path, the entire English toggle-button object is used whenever
 * the localized one is null.
 */
fun PlanToggleButtonResponse.mapToPresenter(): PlanToggleButton =
        PlanToggleButton(
                indi = indi,
                pro = pro,
                business = business
        )

/**
 * The localized overload never reads a localized activeSubscriptions. It always maps the English
 * one, so these values are identical in every language.
 */
fun ActiveSubscriptionsResponse.mapToPresenter(): ActiveSubscriptions =
        ActiveSubscriptions(
                indi = indi.mapToPresenter(),
                pro = pro.mapToPresenter(),
                business = business.mapToPresenter()
        )

/**
 * Used for English directly, and also by the localized path when a language's subscriptions object
 * is null. In that case, titles and billing text appear in English too.
 */
fun SubscriptionsMainResponse.mapToPresenter(): Subscriptions =
        Subscriptions(
                indi = indi.mapToPresenter(),
                pro = pro.mapToPresenter(),
                business = business.mapToPresenter()
        )

/**
 * Copied as is; the same mapping serves every language, because only English active-subscription
 * data is ever mapped.
 */
fun PlanActiveSubscriptionsResponse.mapToPresenter(): PlanActiveSubscriptions =
        PlanActiveSubscriptions(
                first = first,
                second = second,
                default = default
        )

/**
 * The threeMonth slot is tagged MONTHLY, just like monthly, so PlanType alone cannot tell these
 * two subscriptions apart. Indi is the only plan with a third slot; Pro and Business carry only
 * monthly and yearly.
 */
fun IndiMainResponse.mapToPresenter(): Indi =
        Indi(
                monthly = monthly.mapToPresenter(MONTHLY),
                yearly = yearly.mapToPresenter(YEARLY),
                threeMonth = threeMonth.mapToPresenter(MONTHLY)
        )

fun ProMainResponse.mapToPresenter(): Pro =
        Pro(
                monthly = monthly.mapToPresenter(MONTHLY),
                yearly = yearly.mapToPresenter(YEARLY)
        )

fun BusinessMainResponse.mapToPresenter(): Business =
        Business(
                monthly = monthly.mapToPresenter(MONTHLY),
                yearly = yearly.mapToPresenter(YEARLY)
        )

/**
 * Copies every English field unchanged and attaches the planType chosen by the caller.
 */
fun SubscriptionMainResponse.mapToPresenter(planType: PlanType): Subscription =
        Subscription(
                title = title,
                billing = billing,
                valueMonthBreakdownDividePriceBy = valueMonthBreakdownDividePriceBy,
                valueSavingsMultiplePriceBy = valueSavingsMultiplePriceBy,
                valueSavingPriceIapIdIos = valueSavingPriceIapIdIos,
                valueSavingPriceIapIdAndroid = valueSavingPriceIapIdAndroid,
                discount = discount,
                iapIdIos = iapIdIos,
                iapIdAndroid = iapIdAndroid,
                planType = planType
        )

/**
 *      Map a response with translations to domain data with translations
 */
fun IapScreenDataItemResponse.mapToPresenter(en: IapScreenDataItemMainResponse): IapScreenDataItem =
        IapScreenDataItem(
                title = title?.mapToPresenter() ?: en.title.mapToPresenter(),
                subtitle = subtitle?.mapToPresenter() ?: en.subtitle.mapToPresenter(),
                iapButton = iapButton ?: en.iapButton,
                iapButtonTextBelow = iapButtonTextBelow ?: en.iapButtonTextBelow,
                bullets = bullets?.mapToPresenter() ?: en.bullets.mapToPresenter(),
                planToggleButton = planToggleButton?.mapToPresenter() ?: en.planToggleButton.mapToPresenter(),
                activeSubscriptions = en.activeSubscriptions.mapToPresenter(),
                subscriptions = subscriptions?.mapToPresenter(en.subscriptions) ?: en.subscriptions.mapToPresenter(),
                secondaryText = secondaryText ?: en.secondaryText,
                valueMonthBreakdownText = valueMonthBreakdownText ?: en.valueMonthBreakdownText,
                valueSavingText = valueSavingText ?: en.valueSavingText,
                discountText = discountText ?: en.discountText
        )

/**
 * Each plan is paired with the English data for the same plan, so a localized indi is completed
 * only from English indi, never from another plan.
 */
fun SubscriptionsResponse.mapToPresenter(en: SubscriptionsMainResponse): Subscriptions =
        Subscriptions(
                indi = indi.mapToPresenter(en.indi),
                pro = pro.mapToPresenter(en.pro),
                business = business.mapToPresenter(en.business)
        )

/**
 * Slot-to-PlanType pairing mirrors the English Indi mapping: monthly and threeMonth become
 * MONTHLY, and yearly becomes YEARLY. Each slot receives the matching English slot as en.
 */
fun IndiResponse.mapToPresenter(en: IndiMainResponse): Indi =
        Indi(
                monthly = monthly.mapToPresenter(MONTHLY, en.monthly),
                yearly = yearly.mapToPresenter(YEARLY, en.yearly),
                threeMonth = threeMonth.mapToPresenter(MONTHLY, en.threeMonth)
        )

/**
 * Same as the English Pro mapping, except each slot is paired with its English counterpart.
 */
fun ProResponse.mapToPresenter(en: ProMainResponse): Pro =
        Pro(
                monthly = monthly.mapToPresenter(MONTHLY, en.monthly),
                yearly = yearly.mapToPresenter(YEARLY, en.yearly)
        )

/**
 * Same as the English Business mapping, except each slot is paired with its English counterpart.
 */
fun BusinessResponse.mapToPresenter(en: BusinessMainResponse): Business =
        Business(
                monthly = monthly.mapToPresenter(MONTHLY, en.monthly),
                yearly = yearly.mapToPresenter(YEARLY, en.yearly)
        )

/**
 * Only title and billing come from the localized response. Every numeric pricing field, the
 * discount and all store product IDs come from en. For example, a German yearly Pro subscription
 * shows German title and billing text but carries exactly the same iapIdAndroid and discount as
 * the English yearly Pro.
 */
fun SubscriptionResponse.mapToPresenter(
        planType: PlanType,
        en: SubscriptionMainResponse
): Subscription =
        Subscription(
                title = title,
                billing = billing,
                valueMonthBreakdownDividePriceBy = en.valueMonthBreakdownDividePriceBy,
                valueSavingsMultiplePriceBy = en.valueSavingsMultiplePriceBy,
                valueSavingPriceIapIdIos = en.valueSavingPriceIapIdIos,
                valueSavingPriceIapIdAndroid = en.valueSavingPriceIapIdAndroid,
                discount = en.discount,
                iapIdIos = en.iapIdIos,
                iapIdAndroid = en.iapIdAndroid,
                planType = planType
        )
