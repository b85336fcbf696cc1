/*
 * Predicate whose invoke returns false every time it is called.
 */
package air.com.musclemotion

internal object ToolbarDefaultCondition : () -> Boolean {

    override fun invoke(): Boolean = false
}
