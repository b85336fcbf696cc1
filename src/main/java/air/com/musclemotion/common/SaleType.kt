/*
 * A closed set of sale kinds, each a singleton carrying its display name in type.
 */
package air.com.musclemotion.common

sealed class SaleType(val type: String) {

    object BlackFriday : SaleType("Black Friday")

    object NewYear : SaleType("New Year")
}
