/*
 * Shows the exercises for one muscle: onCreate reads the muscle id and name from the launching
 * intent, titles the screen and places the exercises fragment in the container. Taps on the search
 * field open SearchActivity with a shared-element transition from the search view, and the
 * presenter pushes filter buttons that are drawn into the filters row. Subclasses can swap in
 * their own fragment, fragment tag, search intent or click listener, and can reuse prepareIntent
 * with their own class so the same extra keys are read back here.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.interfaces.presenter.IExercisesByMusclePA
import air.com.musclemotion.interfaces.view.IExercisesByMuscleVA
import air.com.musclemotion.presenter.ExercisesByMusclePresenter
import air.com.musclemotion.view.custom.AppSearchView
import air.com.musclemotion.view.custom.FilterTypeButton
import air.com.musclemotion.view.fragments.ByModelExercisesFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

open class ExercisesByMuscleActivity<PA : IExercisesByMusclePA.VA> : BaseViewActivity<PA>(), IExercisesByMuscleVA {

    private lateinit var filtersContainer: LinearLayout
    private lateinit var searchView: AppSearchView

    final override fun initView(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    final override fun getLayoutId(): Int = R.layout.exercises_by_muscle_activity

    open fun getFragmentTagName(): String = "ByModelExercisesFragment"

    override fun getTagName(): String = "ExercisesByMuscleActivity"

    /**
     * The cast to PA is unchecked at runtime, so the returned ExercisesByMusclePresenter only fits
     * where PA is a type it implements.
     */
    override fun createPresenter(): PA = ExercisesByMusclePresenter(this) as PA

    open fun getExercisesFragment(muscleId: String): Fragment =
            ByModelExercisesFragment.prepareFragment(muscleId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no muscle id the activity finishes and returns at once, so neither the views nor
        // the fragment are set up.
        val muscleId = intent.getStringExtra(KEY_MUSCLE_ID) ?: run {
            finish()
            return
        }
        intent.getStringExtra(KEY_MUSCLE_NAME)?.let { title = it }
        searchView = findViewById<AppSearchView>(R.id.searchView)!!
        searchView.setOnSearchFieldClickListener(prepareSearchFieldClickListener())

        filtersContainer = findViewById<LinearLayout>(R.id.filtersLayout)!!
        // After recreation the FragmentManager restores the tagged fragment itself, so this check
        // stops a second copy being added on top.
        if (supportFragmentManager.findFragmentByTag(getFragmentTagName()) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, getExercisesFragment(muscleId), getFragmentTagName())
                    .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow turned on in initView; it closes this screen rather than
        // navigating to a parent activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun orientationScreen() {
        setOrientationSensorForAndroid()
    }

    open fun prepareSearchFieldClickListener(): AppSearchView.OnSearchFieldClickListener =
            AppSearchView.OnSearchFieldClickListener {
                startActivity(createSearchIntent(),
                        SearchActivity.makeSceneTransitionAnimation(this, searchView))
            }

    override fun showFilters(filtersDataModelsViews: MutableList<FilterTypeButton>) {
        // Clearing first makes each call replace the previous buttons instead of appending to
        // them.
        filtersContainer.removeAllViews()
        filtersDataModelsViews.forEach { filtersContainer.addView(it) }
    }

    override fun removeFilterButtons() {
        // NotImplemented
    }

    override fun isFilterButtonsClickEnabled(): Boolean = true

    /**
     * Filters by model are drawn exactly like ordinary filters.
     */
    override fun showFiltersByModel(filtersDataModelsViews: MutableList<FilterTypeButton>) {
        showFilters(filtersDataModelsViews)
    }

    // 1 is the exercise search type
    open fun createSearchIntent(): Intent = SearchActivity.prepareIntent(this, 1)

    override fun showError(error: AppError?) {
    }

    companion object {
        private const val KEY_MUSCLE_ID = "key_muscle_id"
        private const val KEY_MUSCLE_NAME = "key_muscle_name"

        /**
         * Targets this activity; the overload below lets subclasses build an intent for their own
         * class with the same extras.
         */
        fun prepareIntent(context: Context, id: String, name: String): Intent {
            return prepareIntent(context, id, name, ExercisesByMuscleActivity::class.java)
        }

        fun prepareIntent(context: Context, id: String, name: String, className: Class<*>): Intent {
            val intent = Intent(context, className)
            intent.putExtra(KEY_MUSCLE_ID, id)
            intent.putExtra(KEY_MUSCLE_NAME, name)
            return intent
        }
    }

}
