/*
 * Covers three callback roles for a single target object: a Play Services task completion
 * listener, a video adapter click listener and an RxJava Observable source. The two listener
 * methods ignore type and always cast target to one fixed presenter. subscribe uses type both to
 * choose a routine and to decide what target is: a presenter, a HashMap, a WorkoutEntity or a
 * RealmList. The emitter is handed to that routine, which does the emitting and completing.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.view.adapters.VideoAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.util.HashMap;

public final class MultiEventHandler implements ObservableOnSubscribe, OnCompleteListener, VideoAdapter.TheoryClickListener {
    public final int type;
    public final Object target;

    /**
     * Here target comes first and type second.
     */
    public MultiEventHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FavoriteVideoPresenter.onFavoriteTaskComplete((FavoriteVideoPresenter) this.target, task);
    }

    @Override // air.com.musclemotion.view.adapters.VideoAdapter.TheoryClickListener
    public final void onTheoryClick(VideoItem videoItem) {
        MyDownloadsPresenter.onVideoItemClick((MyDownloadsPresenter) this.target, videoItem);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Only 0, 1, 3, 4, 5, 7 and 8 have named branches, and every other value goes to the
        // default.
        switch (this.type) {
            case 0:
                EditCalendarPresenter.emitWorkoutsEmpty((HashMap) this.target, observableEmitter);
                return;
            case 1:
                EditSetsPresenter.runGetWorkoutExerciseItems((WorkoutEntity) this.target, observableEmitter);
                return;
            case 3:
                FavoritesByCategoryPresenter.emitFavoriteItems((FavoritesByCategoryPresenter) this.target, observableEmitter);
                return;
            case 4:
                MuscularAnatomyPresenter.emitAnatomyItems((MuscularAnatomyPresenter) this.target, observableEmitter);
                return;
            case 5:
                MuscularOverviewPresenter.emitOverviewItems((MuscularOverviewPresenter) this.target, observableEmitter);
                return;
            case 7:
                SkeletalScreenPresenter.emitSkeletalItems((SkeletalScreenPresenter) this.target, observableEmitter);
                return;
            case 8:
                TheorySubChapterPresenter.invokeProcessCategory((TheorySubChapterPresenter) this.target, observableEmitter);
                return;
            // Reached by 2, 6, 9 and any other unlisted value. It casts target to RealmList for
            // WorkoutsPresenter.collectWorkoutIds, which emits one day-to-ids map and completes.
            default:
                WorkoutsPresenter.collectWorkoutIds((RealmList) this.target, observableEmitter);
                return;
        }
    }
}
