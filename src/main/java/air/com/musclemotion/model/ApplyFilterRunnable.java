package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.MuscleEJ;

import io.realm.RealmObject;

// Runs the model action selected by action with the given Realm object.
public final class ApplyFilterRunnable implements Runnable {
    public final int action;
    public final AllExercisesThumbsModel model;
    public final RealmObject entity;

    public ApplyFilterRunnable(AllExercisesThumbsModel model, RealmObject entity, int action) {
        this.action = action;
        this.model = model;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // Action 0 needs entity to be an AssetsFilter; any other action does nothing.
        switch (this.action) {
            case 0:
                AllExercisesThumbsModel.applyFilter(this.model, (AssetsFilter) this.entity);
                return;
        }
    }
}
