/*
 * Exercise player that also carries a workout item id, which it passes into
 * WorkoutFullAccessExercisePlayerPresenter. The id is read from the intent before super.onCreate,
 * so it is already set when the parent creates the presenter.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.interfaces.presenter.IExercisePA
import air.com.musclemotion.presenter.WorkoutFullAccessExercisePlayerPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Full access exercise player screen for a workout item.
 */
open class WorkoutFullAccessExercisePlayerActivity<VA : IExercisePA.VA> : ExercisePlayerActivity<VA>() {

    // Takes the workout item id from the given intent.
    val workoutItemInit: (Intent?) -> Unit = { source: Intent? -> source?.extras?.let { workoutItemId = it.getString(KEY_WORKOUT_ITEM_ID, null) } }

    companion object {
        const val KEY_WORKOUT_ITEM_ID = "workout_item_id"

        /**
         * section may be null. The workout item id is stored under KEY_WORKOUT_ITEM_ID.
         */
        fun prepareIntent(context: Context, id: String, workoutItemId: String, section: String?): Intent {
            val intent = Intent(context, WorkoutFullAccessExercisePlayerActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra("key_section", section)
            intent.putExtra(KEY_WORKOUT_ITEM_ID, workoutItemId)
            return intent
        }
    }

    override fun orientationScreen() {
        setOrientationSensorForAndroid()
    }

    override fun createPresenter(): VA {
        return createExercisePresenter()
    }

    override fun createExercisePresenter(): VA {
        // The presenter receives the field values at creation time. It does not see later changes
        // to workoutItemId.
        return WorkoutFullAccessExercisePlayerPresenter(this, exerciseId, workoutItemId, videoId, section) as VA
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, because presenter creation reads workoutItemId.
        workoutItemInit(intent)
        super.onCreate(savedInstanceState)

    }

    /**
     * Final, so subclasses can't skip re-reading the workout item id from a new intent.
     */
    final override fun onNewIntent(intent: Intent) {
        workoutItemInit(intent)
        super.onNewIntent(intent)

    }
    
    /**
     * Stays unchanged when the intent has no extras. If extras exist but lack the key, it is set
     * to null.
     */
    var workoutItemId: String? = null
}
