/*
 * Drives the target picker. Targets from the model get a synthetic "other" entry appended before
 * the view shows them. The selection decides whether the name input is shown. A typed name,
 * trimmed, is sent to the model to create a target, and the created target is handed back to the
 * view.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.interfaces.model.IAddNewTargetMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAddNewTargetPA;
import air.com.musclemotion.interfaces.view.IAddNewTargetVA;
import air.com.musclemotion.model.AddNewTargetModel;

import androidx.annotation.NonNull;

import java.util.List;

public class AddNewTargetPresenter extends BasePresenter
        implements IAddNewTargetPA.MA, IAddNewTargetPA.VA {

    /**
     * Id of the appended "other" entry, kept apart from -1, which selectionChanged and
     * isDataEntered treat as no selection.
     */
    public static final int OTHER_ITEM_ID = -1000;

    public AddNewTargetPresenter(@NonNull IAddNewTargetVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new AddNewTargetModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadData() {
        if (getModel() != null) {
            ((IAddNewTargetMA) getModel()).loadTargets();
        }
    }

    @Override
    public void targetsLoaded(List<TargetEntity> targets) {
        // Without a context the label falls back to an empty string. The entry is added to the
        // list passed in, so the caller's list gains it too.
        String otherText = getContext() != null ? getContext().getString(R.string.other) : "";
        targets.add(new TargetEntity(OTHER_ITEM_ID, otherText));
        if (getView() != null) {
            ((IAddNewTargetVA) getView()).displayTargets(targets);
        }
    }

    @Override
    public void selectionChanged(int position) {
        if (getView() == null) {
            return;
        }
        // Only OTHER_ITEM_ID opens the name input; -1 and every real target id hide it.
        if (position == -1 || position == OTHER_ITEM_ID) {
            if (position == OTHER_ITEM_ID) {
                ((IAddNewTargetVA) getView()).showInitialInputTargetState();
            } else {
                ((IAddNewTargetVA) getView()).hideInputTargetViews();
            }
        } else {
            ((IAddNewTargetVA) getView()).hideInputTargetViews();
        }
    }

    @Override
    public void onAddTargetClicked(String targetName) {
        if (getView() == null) {
            return;
        }
        // Blank input such as "  " hides the input instead of creating a target; otherwise the
        // trimmed name is sent.
        if (targetName.trim().length() > 0) {
            ((IAddNewTargetVA) getView()).hideKeyboard();
            ((IAddNewTargetVA) getView()).showProgressBar();
            if (getModel() != null) {
                ((IAddNewTargetMA) getModel()).createNewTarget(targetName.trim());
            }
        } else {
            ((IAddNewTargetVA) getView()).hideInputTargetViews();
        }
    }

    @Override
    public void targetCreated(TargetEntity newTarget) {
        // unlockUi ends the progress bar shown in onAddTargetClicked.
        if (getView() != null) {
            ((IAddNewTargetVA) getView()).unlockUi();
            ((IAddNewTargetVA) getView()).addCreatedTarget(newTarget);
        }
    }

    @Override
    public void inputTargetNameChanged(String text) {
        if (getView() == null) {
            return;
        }
        // The add button is shown only while the text has a non-blank character.
        if (text.trim().length() > 0) {
            ((IAddNewTargetVA) getView()).showAddButton();
        } else {
            ((IAddNewTargetVA) getView()).hideAddButton();
        }
    }

    @Override
    public boolean isDataEntered(int selection) {
        // Neither "nothing" nor "other" counts as a choice; for example 5 gives true, while -1 and
        // -1000 give false.
        return selection != -1 && selection != OTHER_ITEM_ID;
    }
}
