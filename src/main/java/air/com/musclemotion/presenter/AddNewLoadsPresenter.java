/*
 * Holds the target id, type id, repetitions and rests picked for a new load entry, and passes work
 * between the view and the model. Choosing a type or target records the id and refreshes the
 * action button. dataPrepared stores the numbers and asks the model for names, and
 * autoloadWithNamesLoaded shows a confirmation dialog. addLoadsConfirmed builds an AutoLoadEntity
 * from the stored values and hands it to the model, whose reply newAutoloadInserted closes the
 * screen. Both exits report whether a new target was created meanwhile.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.interfaces.model.IAddNewLoadsMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAddNewLoadsPA;
import air.com.musclemotion.interfaces.view.IAddNewLoadsVA;
import air.com.musclemotion.model.AddNewLoadsModel;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.utils.Utils;

import android.content.Context;

import androidx.annotation.NonNull;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class AddNewLoadsPresenter extends BasePresenter
        implements IAddNewLoadsPA.MA, IAddNewLoadsPA.VA {

    /**
     * Set by newTargetWasCreated and passed to finishActivity on both exits, so the caller learns
     * of a new target even when no load is saved.
     */
    private boolean newTargetWasAdded;

    /**
     * -1 means nothing is selected; dataPrepared does nothing while either id is -1.
     */
    private int targetId = -1;
    private int typeId = -1;
    /**
     * Filled only by dataPrepared; addLoadsConfirmed copies both lists into the entity, so it
     * relies on dataPrepared having run first.
     */
    private List<RealmInteger> repetitions;
    private List<RealmInteger> rests;

    public AddNewLoadsPresenter(@NonNull IAddNewLoadsVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new AddNewLoadsModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public int getTypeId() {
        return typeId;
    }

    @Override
    public void setSelectedTypeId(int id) {
        typeId = id;
        // Each selection change asks the view again whether its data is valid, so the button state
        // follows the selection.
        configActionButton();
    }

    @Override
    public int getTargetId() {
        return targetId;
    }

    @Override
    public void setSelectedTargetId(int targetId) {
        this.targetId = targetId;
        configActionButton();
    }

    @Override
    public void newTargetWasCreated() {
        this.newTargetWasAdded = true;
    }

    @Override
    public void newAutoloadInserted() {
        // unlockUi ends the progress bar shown in addLoadsConfirmed; the second argument true
        // marks a saved load, unlike false in closeScreenSelected.
        if (getView() != null) {
            ((IAddNewLoadsVA) getView()).unlockUi();
            ((IAddNewLoadsVA) getView()).finishActivity(newTargetWasAdded, true);
        }
    }

    @Override
    public void autoloadWithNamesLoaded(AutoloadWithNames autoloadWithNames) {
        Context context = getContext();
        // Without a Context the dialog text can't be built, so nothing is shown.
        if (context == null) {
            return;
        }
        // The dialog text uses the names returned by the model and the repetitions stored by
        // dataPrepared; rests are not part of it.
        if (getView() != null) {
            ((IAddNewLoadsVA) getView()).showAddNewLoadsDialog(Utils.prepareAutoloadsInfo(context,
                    autoloadWithNames.getTargetName(), autoloadWithNames.getTypeName(), repetitions));
        }
    }

    @Override
    public void dataPrepared(List<Integer> repetitions, List<Integer> rests) {
        // Stops silently when target or type is unset or there are no repetitions. For example,
        // targetId 3 with typeId -1 gives no model call and no dialog; an empty rests list is
        // still accepted.
        if (targetId == -1 || typeId == -1 || repetitions.size() <= 0) {
            return;
        }
        // Fresh lists on each call replace values from an earlier run instead of appending to
        // them.
        this.repetitions = new ArrayList<>();
        for (Integer rep : repetitions) {
            this.repetitions.add(new RealmInteger(rep));
        }

        this.rests = new ArrayList<>();
        for (Integer rest : rests) {
            this.rests.add(new RealmInteger(rest));
        }
        // The model answers through autoloadWithNamesLoaded.
        if (getModel() != null) {
            ((IAddNewLoadsMA) getModel()).loadInfo(targetId, typeId);
        }
    }

    @Override
    public void addLoadsConfirmed() {
        if (getView() != null) {
            ((IAddNewLoadsVA) getView()).showProgressBar();
        }
        AutoLoadEntity autoLoadEntity = new AutoLoadEntity();
        autoLoadEntity.setMyLoads(true);
        autoLoadEntity.setTargetId(targetId);
        autoLoadEntity.setTypeId(typeId);
        // The entity setters take RealmList, so the stored lists are copied into new RealmLists.
        RealmList<RealmInteger> loads = new RealmList<>();
        loads.addAll(repetitions);
        autoLoadEntity.setLoads(loads);
        RealmList<RealmInteger> rests = new RealmList<>();
        rests.addAll(this.rests);
        autoLoadEntity.setRests(rests);
        // The model's reply arrives in newAutoloadInserted.
        if (getModel() != null) {
            ((IAddNewLoadsMA) getModel()).addAutoload(autoLoadEntity);
        }
    }

    @Override
    public void closeScreenSelected() {
        if (getView() != null) {
            ((IAddNewLoadsVA) getView()).finishActivity(newTargetWasAdded, false);
        }
    }

    @Override
    public void configActionButton() {
        if (getView() == null) {
            return;
        }
        ((IAddNewLoadsVA) getView()).updateActionButton(((IAddNewLoadsVA) getView()).checkIsDataValidated());
    }

    @Override
    public void simpleClearTypeSelected() {
        // Resets the type to unselected without calling configActionButton, unlike
        // setSelectedTypeId.
        typeId = -1;
    }
}
