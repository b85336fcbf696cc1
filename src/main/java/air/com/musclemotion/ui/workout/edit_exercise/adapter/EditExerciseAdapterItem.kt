/*
 * Models the rows of an exercise editing list: a header, set rows and an add button, told apart by
 * type 0, 1 and 3. Each row carries flags for which editors (repetitions, loads, time, distance,
 * notes) are shown, plus a by-default copy of each, and isChanged reports whether the two differ.
 * SetItem fills its defaults from its set's values when it is created.
 */
package air.com.musclemotion.ui.workout.edit_exercise.adapter

import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet

sealed class EditExerciseAdapterItem(val type: Int,
                                     var optionsMenuOpened: Boolean = false,
                                     var showRepetitionsView: Boolean = false,
                                     var showLoadsView: Boolean = false,
                                     var showTimeView: Boolean = false,
                                     var showDistanceView: Boolean = false,
                                     var showNotesView: Boolean = false,
                                     var showRepetitionsByDefault: Boolean = false,
                                     var showLoadsByDefault: Boolean = false,
                                     var showTimeByDefault: Boolean = false,
                                     var showDistanceByDefault: Boolean = false,
                                     var showNotesByDefault: Boolean = false) {
    /**
     * Being an object, its flags are one shared instance wherever it is used.
     */
    object AddButtonItem : EditExerciseAdapterItem(3)
    data class HeaderItem(val workout: WorkoutItem) : EditExerciseAdapterItem(0)

    /**
     * Equality and hashCode of this data class cover only name, workout and set; the visibility
     * flags live in the superclass and are ignored.
     */
    data class SetItem(val name: String,
                       var workout: WorkoutItem,
                       var set: WorkoutSet) :
            EditExerciseAdapterItem(1) {

        init {
            initDefaultStates()
        }

        /**
         * Time, distance and notes defaults reflect only the set's values, since their flags start
         * false. An empty set forces repetitions and loads on before their defaults are read, so
         * reps 0 with no load, time, distance or text gives both defaults true.
         */
        private fun initDefaultStates() {
            showTimeByDefault = isShowTimeView()
            showDistanceByDefault = isShowDistanceView()
            showNotesByDefault = isShowNotesView()

            if (isSetEmpty()) {
                showRepetitionsView = true
                showLoadsView = true
            }
            showRepetitionsByDefault = isShowRepetitionView()
            showLoadsByDefault = isShowLoadsView()
        }

        /**
         * A load of exactly 0 counts as no load.
         */
        private fun isSetEmpty() = set.time == null && set.distance == null &&
                set.text.isNullOrEmpty() && (set.load == null || set.load == 0F) && set.reps == 0

        /**
         * Overwrites all ten flags on the target, including any defaults its own init computed.
         */
        fun copyAdapterConfigToItem(item: EditExerciseAdapterItem) {
            item.showDistanceView = showDistanceView
            item.showDistanceByDefault = showDistanceByDefault
            item.showLoadsView = showLoadsView
            item.showLoadsByDefault = showLoadsByDefault
            item.showTimeView = showTimeView
            item.showTimeByDefault = showTimeByDefault
            item.showRepetitionsView = showRepetitionsView
            item.showRepetitionsByDefault = showRepetitionsByDefault
            item.showNotesView = showNotesView
            item.showNotesByDefault = showNotesByDefault
        }

        /**
         * Each editor shows when its value is present (and positive, for numbers) or its flag is
         * on; a load of 12.5 shows loads whatever the flag.
         */
        fun isShowNotesView(): Boolean = !set.text.isNullOrEmpty() || showNotesView
        fun isShowLoadsView(): Boolean = (set.load != null && set.load!! > 0) || showLoadsView
        fun isShowDistanceView(): Boolean =
            (set.distance != null && set.distance!! > 0) || showDistanceView

        fun isShowTimeView(): Boolean = (set.time != null && set.time!! > 0) || showTimeView
        fun isShowRepetitionView(): Boolean = set.reps > 0 || showRepetitionsView

        /**
         * Compares the defaults with the computed visibility, so typing a value into a hidden
         * editor, such as time 30, counts as a change, as does toggling a flag.
         */
        override fun isChanged(): Boolean {
            return showRepetitionsByDefault != isShowRepetitionView() ||
                    showLoadsByDefault != isShowLoadsView() ||
                    showTimeByDefault != isShowTimeView() ||
                    showDistanceByDefault != isShowDistanceView() ||
                    showNotesByDefault != isShowNotesView()
        }
    }

    open fun isChanged(): Boolean {
        return showRepetitionsByDefault != showRepetitionsView ||
                showLoadsByDefault != showLoadsView ||
                showTimeByDefault != showTimeView ||
                showDistanceByDefault != showDistanceView ||
                showNotesByDefault != showNotesView
    }
}
