/*
 * Bridges two widget callbacks to ExerciseScreenActivity. TabLayoutMediator calls onConfigureTab
 * for each tab position, and the search view reports field clicks; each call hands the stored
 * activity to a static activity method. With no kind field, one instance can serve both roles.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.view.custom.AppSearchView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ExerciseScreenCallback implements AppSearchView.OnSearchFieldClickListener, TabLayoutMediator.TabConfigurationStrategy
{
	public final ExerciseScreenActivity activity;

	public ExerciseScreenCallback(ExerciseScreenActivity exerciseScreenActivity)
	{
		this.activity = exerciseScreenActivity;
	}

	public final void onConfigureTab(TabLayout.Tab tab, int position)
	{
		ExerciseScreenActivity.configureTab(this.activity, tab, position);
	}

	public final void searchFieldClicked()
	{
		ExerciseScreenActivity.onSearchFieldClicked(this.activity);
	}
}
