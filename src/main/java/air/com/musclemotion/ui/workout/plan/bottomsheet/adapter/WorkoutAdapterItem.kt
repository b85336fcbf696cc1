/*
 * Models the rows of a workout list as a closed hierarchy of items, each carrying an integer type
 * code fixed by its subclass. Private constructors keep subclassing within this class's nested
 * types. Exercise rows share one code, superset and circuit headers get their own, and singleton
 * objects stand for rows with no data, such as the footer.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.adapter

import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem

abstract class WorkoutAdapterItem private constructor(val type: Int) {

    object FooterItem : WorkoutAdapterItem(1)

    /**
     * isSetsListOpened belongs to this base rather than to the data classes, so it starts false,
     * is left out of their equals, hashCode and toString, and copy() resets it to false.
     */
    abstract class EntityContainingItem private constructor(var isSetsListOpened: Boolean = false): WorkoutAdapterItem(2) {

        abstract val workoutItem: WorkoutItem

        abstract val setInfo: String

        abstract var isEditable: Boolean

        data class EntityItem(
            override val workoutItem: WorkoutItem,
            override val setInfo: String,
            override var isEditable: Boolean = true
        ) : EntityContainingItem()

        /**
         * Grouped rows default to not editable, while EntityItem defaults to editable.
         */
        data class EntityItemGrouped(
            override val workoutItem: WorkoutItem,
            override val setInfo: String,
            var circuitGrouped: Boolean,
            var supersetGrouped: Boolean,
            override var isEditable: Boolean = false
        ) : EntityContainingItem()
    }

    abstract class MultipleHeader private constructor(type: Int) : WorkoutAdapterItem(type) {

        abstract val groupSize: Int

        abstract var collapsed: Boolean

        /**
         * collapsed is declared in the data-class constructor, so toggling it changes equality,
         * unlike isSetsListOpened.
         */
        data class CircuitItem(
            val headerName: String, override val groupSize: Int,
            val multiple: Int, val index: Int, override var collapsed: Boolean = false
        ) : MultipleHeader(4)

        data class SupersetItem(
            val headerName: String, override val groupSize: Int,
            val index: Int, override var collapsed: Boolean = false
        ) : MultipleHeader(3)
    }

    data class WorkoutAdapterDescriptionHeaderItem(
            var description: String,
            var showSetAutoLoadsBtn: Boolean
    ) : WorkoutAdapterItem(8)

    /* BottomSheet */
    data class BottomSheetHeaderItem(
        var workoutName: String,
        var generalTime: String?,
        var workoutDescription: String,
        var planName: String? = null
    ) : WorkoutAdapterItem(8)

    object BottomSheetYellowLineItem : WorkoutAdapterItem(10)

    data class BottomSheetTitleItem(var title: String) : WorkoutAdapterItem(9)

    object EmptyItem : WorkoutAdapterItem(12)
}
