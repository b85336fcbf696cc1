/*
 * Routes a view click to one of fifteen static adapter handlers, chosen by an integer code fixed
 * at construction, so one listener class can serve many rows and buttons. The two captured objects
 * are cast only inside onClick. A code paired with objects of the wrong types still constructs,
 * but fails with a ClassCastException on the first tap.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.IPlanItem;
import air.com.musclemotion.model.ExerciseFolder;

import android.app.Activity;
import android.view.View;

// Shared click listener; kind selects which adapter handler receives the click.
public final class ActionClickListener implements View.OnClickListener {

	/**
	 * Values 0 to 13 select the cases below. Every other value, negative ones included, falls to
	 * the default handler.
	 */
	public final int kind;
	public final Object owner;
	public final Object argument;

	public ActionClickListener(int kind, Object owner, Object argument) {
		this.kind = kind;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final void onClick(View v) {
		// Each case casts owner and argument to its handler's types and passes the clicked view on
		// unchanged. For example, kind 7 with a MyPlansAdapter and a PlanEntity calls
		// MyPlansAdapter.onPlanItemClicked(adapter, plan, v).
		switch (kind) {
			case 0:
				BookChaptersAdapter.onLockedChapterClick((BookChaptersAdapter) owner,
						(BookChaptersAdapter.BookChapterViewHolder) argument, v
				);
				break;
			case 1:
				CalendarAdapter.onCalendarItemClick((CalendarAdapter) owner, (CalendarAdapter.CalendarItem) argument, v);
				break;
			case 2:
				EditSetsAdapter.addSetButtonClicked((EditSetsAdapter) owner, (EditSetsAdapter.AddButtonViewHolder) argument, v);
				break;
			case 3:
				WorkoutSearchExercisesAdapter.dispatchItemClick((WorkoutSearchExercisesAdapter) owner,
						(WorkoutSearchExercisesAdapter.WorkoutSearchExercisesViewHolder) argument, v
				);
				break;
			case 4:
				BookChaptersAdapter.onChapterClick((BookChaptersAdapter) owner, (BookChapter) argument, v);
				break;
			case 5:
				EditSetsAdapter.watchExercise((EditSetsAdapter) owner, (WorkoutItemEntity) argument, v);
				break;
			case 6:
				FoldersAdapter.handleFolderClick((FoldersAdapter) owner, (ExerciseFolder) argument, v);
				break;
			case 7:
				MyPlansAdapter.onPlanItemClicked((MyPlansAdapter) owner, (PlanEntity) argument, v);
				break;
			case 8:
				PlansAdapter.onItemClicked((PlansAdapter) owner, (IPlanItem) argument, v);
				break;
			case 9:
				// Unlike the other kinds, the owner here is the plan itself and the argument is
				// the hosting Activity.
				PlansAdapter.onLockClicked((PlanEntity) owner, (Activity) argument, v);
				break;
			case 10:
				SkeletalActionsVideoAdapter.onVideoItemClicked((SkeletalActionsVideoAdapter) owner,
						(VideoAdapter.ViewHolder) argument, v);
				break;
			case 11:
				TraineesAdapter.handleItemClick((TraineesAdapter) owner, (Trainee) argument, v);
				break;
			case 12:
				VideoAdapter.itemClick((VideoAdapter) owner, (VideoAdapter.ViewHolder) argument, v);
				break;
			case 13:
				VideoAdapter.deleteItemClick((VideoAdapter) owner, (VideoItem) argument, v);
				break;
			// An unexpected code is not rejected. It is treated as a WorkoutExercisesItemsAdapter
			// item click and needs a VideoAdapter.ViewHolder argument.
			default:
				WorkoutExercisesItemsAdapter.dispatchItemClick((WorkoutExercisesItemsAdapter) owner,
						(VideoAdapter.ViewHolder) argument, v);
				break;
		}
	}
}
