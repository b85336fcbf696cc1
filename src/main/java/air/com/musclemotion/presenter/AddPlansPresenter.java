/*
 * Lets the user pick plans to assign to one trainee. loadPlans records the trainee and asks the
 * model for all plans. plansLoaded sorts them on an io thread into scratch lists, then copies them
 * on the main thread into the lists the view reads through getPlans. A set of selected ids drives
 * the action button and is passed either to the assign screen or back to the caller.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IAddPlansMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAddPlansPA;
import air.com.musclemotion.interfaces.view.IAddPlansVA;
import air.com.musclemotion.model.AddPlansModel;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddPlansPresenter extends BasePresenter
        implements IAddPlansPA.MA, IAddPlansPA.VA {

    /**
     * Filled on the main thread from the lists built by sortPlans. Plans already assigned to the
     * trainee are left out.
     */
    private List<PlanEntity> myPlans = new ArrayList<>();
    /**
     * Counterpart of myPlans for the "mm_plans" type, read by the view through getPlans.
     */
    private List<PlanEntity> mmPlans = new ArrayList<>();
    /**
     * Scratch lists written by sortPlans on an io thread; both sides lock the presenter, so
     * onPlansLoaded never copies a half-filled list.
     */
    private final List<PlanEntity> sortedMyPlans = new ArrayList<>();
    private final List<PlanEntity> sortedMmPlans = new ArrayList<>();
    /**
     * A set, so selecting the same id twice keeps one entry. getSelectedIds returns this set
     * itself, not a copy.
     */
    private Set<String> selectedPlans = new HashSet<>();
    /**
     * Stored by loadPlans before the model is called; sortPlans reads it to leave out the
     * trainee's plans.
     */
    private String traineeId;

    public AddPlansPresenter(@NonNull IAddPlansVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new AddPlansModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public Set<String> getSelectedIds() {
        return selectedPlans;
    }

    @Override
    public String getTraineeId() {
        return traineeId;
    }

    @Override
    public List<PlanEntity> getPlans(String plansType) {
        // Any key other than the two plan types returns null.
        switch (plansType) {
            case "mm_plans":
                return mmPlans;
            case "my_plans":
                return myPlans;
            default: return null;
        }
    }

    @Override
    public void loadPlans(String traineeId) {
        this.traineeId = traineeId;
        if (getModel() != null) {
            ((IAddPlansMA) getModel()).loadAllPlans();
        }
    }

    @Override
    public void plansLoaded(List<PlanEntity> allPlans) {
        // Sorting runs off the main thread. Success and error both call onPlansLoaded, so the UI
        // unlocks even if sorting throws; the lists then hold whatever sortPlans left in them.
        Disposable disposable = sortPlans(allPlans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlansLoaded, throwable -> onPlansLoaded());
        // Added to the base presenter's composite so the subscription can be disposed with it.
        getCompositeDisposable().add(disposable);
    }

    private void onPlansLoaded() throws Exception {
        // Uses the same lock as sortPlans.
        synchronized (this) {
            mmPlans.clear();
            mmPlans.addAll(sortedMmPlans);
            myPlans.clear();
            myPlans.addAll(sortedMyPlans);
        }
        if (getView() != null) {
            ((IAddPlansVA) getView()).unlockUi();
            ((IAddPlansVA) getView()).plansLoaded();
        }
    }

    @Override
    public void selectId(String id) {
        selectedPlans.add(id);
        // The button is enabled only while something is selected; selecting "a" then unselecting
        // "a" leaves size 0 and disables it.
        updateActionButton();
    }

    @Override
    public void unSelectId(String id) {
        selectedPlans.remove(id);
        updateActionButton();
    }

    private void updateActionButton() {
        if (getView() != null) {
            ((IAddPlansVA) getView()).updateAccessibility(selectedPlans.size() > 0);
        }
    }

    @Override
    public void actionButtonSelected() {
        // An empty selection is ignored.
        if (selectedPlans.size() == 0) {
            return;
        }
        if (getView() != null) {
            ((IAddPlansVA) getView()).launchAssignPlansToClientScreen(traineeId, new ArrayList<>(selectedPlans));
        }
    }

    @Override
    public void addPlans() {
        if (getView() != null) {
            ((IAddPlansVA) getView()).sendSelectedPlansAndCloseScreen(selectedPlans);
        }
    }

    // Splits plans into MM and own plans, skipping those already assigned to the trainee
    private Completable sortPlans(List<PlanEntity> allPlans) {
        return Completable.create(emitter -> {
            synchronized (this) {
                sortedMmPlans.clear();
                sortedMyPlans.clear();
                // Each plan's trainee list is checked against a RealmString built from the stored
                // traineeId.
                RealmString traineeIdRealm = new RealmString(traineeId);
                for (PlanEntity plan : allPlans) {
                    // Plans with no trainee list are kept.
                    if (plan.getTrainees() != null && plan.getTrainees().contains(traineeIdRealm)) {
                        continue;
                    }
                    // Types other than the two keys are dropped. A null type makes the String
                    // switch throw NullPointerException, which ends in the error path.
                    switch (plan.getType()) {
                        case "mm_plans":
                            sortedMmPlans.add(plan);
                            break;
                        case "my_plans":
                            sortedMyPlans.add(plan);
                            break;
                    }
                }
                // Completes while still holding the lock, after both scratch lists are filled.
                emitter.onComplete();
            }
        });
    }
}
