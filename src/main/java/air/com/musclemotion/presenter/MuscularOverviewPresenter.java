/*
 * Loads one sub-muscle through the model, caches it, shows its title and builds one filter button
 * per part, then unlocks the view. A part is chosen as current when none is set yet. Buttons are
 * built on an IO thread and handed to the view on the main thread. Clicking a button that is not
 * current clears the view's selection, marks that button, stores its part id and tells the view
 * the muscle changed. restoreCache repeats the display path from the cached sub-muscle.
 * Pull-to-refresh reloads through the model, and the refreshed callback only asks the view to
 * refresh its actions.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.MuscularOverviewErrorConsumer;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IMuscularOverviewMA;
import air.com.musclemotion.interfaces.presenter.IMuscularOverviewPA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MuscularOverviewPresenter extends PullToRefreshPresenter<IMuscularOverviewVA, IMuscularOverviewMA> implements
        IMuscularOverviewPA.VA, IMuscularOverviewPA.MA {

    /**
     * Fixed at construction and sent with both the initial load and the pull-to-refresh reload.
     */
    private String muscleId;
    private SubMuscleCJ cachedSubMuscle;
    /**
     * Id of the selected part, null until processMuscle picks one; button listeners and
     * getCurrentPartId read it.
     */
    private String currentPartId;
    /**
     * May be null; passed to the model unchanged on load and on reload.
     */
    @Nullable
    private String senderDeeplinkId;

    public MuscularOverviewPresenter(IMuscularOverviewVA view,
                                     @NonNull String muscleId, @Nullable String senderId) {
        super(view);
        this.muscleId = muscleId;
        senderDeeplinkId = senderId;
    }

    private void processMuscle() {
        if (getView() != null && cachedSubMuscle != null) {
            getView().displayMuscleTitle(cachedSubMuscle.getName());
        }
        // Only fills the id while it is unset, so restoreCache or a later load keeps the part the
        // user already picked instead of jumping back to the first one; with no parts it stays
        // null.
        if (currentPartId == null && cachedSubMuscle != null &&
                cachedSubMuscle.getParts() != null && cachedSubMuscle.getParts().size() > 0) {
            currentPartId = cachedSubMuscle.getParts().get(0).getId();
        }

        // The subscription is kept in the composite subscription, and any error from building the
        // buttons goes to MuscularOverviewErrorConsumer instead of reaching the view.
        getCompositeSubscription().add(createFilterButtons().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(filterTypeButtons -> {
                    if (getView() != null) {
                        getView().filterButtonsCreated(filterTypeButtons);
                    }
                    // Runs after the buttons are handed over, so the view is unlocked only once
                    // its filter row exists.
                    displayMuscleData();
                }, new MuscularOverviewErrorConsumer(this)));
    }

    private void displayMuscleData() {
        if (getView() != null) {
                getView().unlockUi();
                getView().displayMuscleData();
        }
    }

    private Observable<List<FilterTypeButton>> createFilterButtons() {
        // Reads cachedSubMuscle when subscribed, not when created, so it must be set before
        // processMuscle runs; emits one list and completes.
        return Observable.create(e -> {
            List<PartCJ> parts = cachedSubMuscle.getParts();
            List<FilterTypeButton> buttons = new ArrayList<>();

            // Orientation is read once per build: portrait gives wrap-content width and names
            // split by divideString, landscape gives match-parent width.
            int currentOrientation = App.getApp().getResources().getConfiguration().orientation;
            // A single params instance is shared by every button in this build.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    currentOrientation == Configuration.ORIENTATION_PORTRAIT ?
                            LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            for (PartCJ part : parts) {
                FilterTypeButton auxButton = new FilterTypeButton(App.getApp(),currentOrientation == Configuration.ORIENTATION_PORTRAIT,false);
                String filterName = part.getName();
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    filterName = ValidateUtils.divideString(filterName);
                }

                auxButton.setName(filterName);
                // Preselects the button whose part id matches the current one.
                auxButton.setButtonSelected(part.getId().equals(currentPartId));
                auxButton.setLayoutParams(params);
                auxButton.setOnClickListener(v -> {
                    // A click on the already-selected part does nothing, so muscleChanged fires
                    // only on a real change.
                    if (currentPartId.equals(part.getId()) || getView() == null) {
                        return;
                    }

                    // Clearing all buttons first and then selecting this one leaves exactly this
                    // button marked; the reverse order would clear it too.
                    getView().unselectFilterButtons();
                    auxButton.setButtonSelected(true);

                    currentPartId = part.getId();
                    muscleSelected();
                });
                buttons.add(auxButton);
            }

            e.onNext(buttons);
            e.onComplete();
        });
    }

    private void muscleSelected() {
        if (getView() != null) {
            getView().muscleChanged();
        }
    }

    @Override
    public void restoreCache() {
        processMuscle();
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            getView().showProgressView();
            if (getModel() != null) {
                getModel().loadSubMuscle(muscleId, getContext(), senderDeeplinkId);
            }
        }
    }

    @Nullable
    @Override
    public String getCurrentPartId() {
        return currentPartId;
    }

    @Nullable
    @Override
    public SubMuscleCJ getCachedSubMuscle() {
        return cachedSubMuscle;
    }

    @Override
    public IMuscularOverviewMA createModelInstance() {
        return new MuscularOverviewModel(this);
    }

    /**
     * The loaded sub-muscle replaces the cache before display, so later restoreCache calls show
     * this one.
     */
    @Override
    public void submuscleLoaded(SubMuscleCJ submuscle) {
        cachedSubMuscle = submuscle;
        processMuscle();

    }

    @Override
    public void submuscleRefreshed(SubMuscleCJ submuscle) {
        if (getView() != null) {
            getView().refreshActions();
        }

    }

    @Override
    public void pullToRefreshDone() {
        if (getModel() != null) {
            getModel().reloadSubMuscleAfterPullToRefresh(muscleId, getContext(), senderDeeplinkId);
        }
    }
}
