/*
 * Collects a new client's name, email, phone and avatar. Each field change updates the presenter's
 * state and re-checks whether the next button may be enabled. Photo uploads go through the model
 * and come back through avatarUploaded, which refreshes the avatar and its label. Saving sends the
 * fields to the model; success opens the screen for the client's further data. A 403 error with a
 * body is read as a limit response and triggers loading client counts, whose result goes to
 * Utils.checkCanAddNewClient.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ClientsCountsInfo;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.response.LimitReachedResponse;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IClientContactMA;
import air.com.musclemotion.interfaces.presenter.IClientContactPA;
import air.com.musclemotion.interfaces.view.IClientContactVA;
import air.com.musclemotion.model.ClientContactModel;
import air.com.musclemotion.utils.Utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class ClientContactPresenter extends BasePresenter implements IClientContactPA.MA, IClientContactPA.VA {

    /**
     * These hold the latest raw input; trimming is used only for validation, so saved values stay
     * untrimmed and are null if never entered.
     */
    private String name;
    private String email;
    private String phoneNumber;
    private String avatar;

    public ClientContactPresenter(@NonNull IClientContactVA view) {
        super(view);
    }

    @Override
    public void clientsCountsInfoLoaded(ClientsCountsInfo clientsCountsInfo) {
        if (getView() != null && ((IClientContactVA) getView()).getActivity() != null) {
            Utils.checkCanAddNewClient(((IClientContactVA) getView()).getActivity(), clientsCountsInfo);
        }
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ClientContactModel(this);
    }

    @Override
    public void onViewCreated() {
        // At first the avatar is null, so the "add picture" label is shown.
        displayAvatar();
    }

    @Override
    public void avatarUploaded(String avatar) {
        this.avatar = avatar;
        if (getView() != null) {
            ((IClientContactVA) getView()).unlockUi();
        }
        displayAvatar();
    }

    @Override
    public void nameChanged(String name) {
        this.name = name;
        dataChanged();
    }

    @Override
    public void emailChanged(String email) {
        this.email = email;
        dataChanged();
    }

    @Override
    public void phoneChanged(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        dataChanged();
    }

    @Override
    public void saveNewClient() {
        if (getView() != null) {
            ((IClientContactVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IClientContactMA) getModel()).addNewClient(name, email, phoneNumber, avatar);
        }
    }

    @Override
    public void setAvatarUrl(String photoUrl) {
        // A URL set directly is handled like an upload result, which also unlocks the UI.
        this.avatarUploaded(photoUrl);
    }

    @Override
    public void uploadPhoto(String photoPath) {
        if (getView() != null) {
            ((IClientContactVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IClientContactMA) getModel()).uploadImage(photoPath);
        }
    }

    @Override
    public void updateTraineeModel(Trainee trainee) {
        // Copies the current state into the given trainee, untrimmed and possibly null.
        trainee.setName(name);
        trainee.setEmail(email);
        trainee.setPhoneNumber(phoneNumber);
        trainee.setPicture(avatar);
    }

    /**
     * The phone number is not checked. Example: name "  " trims to "", so the button is disabled;
     * name "Ann" with email "a@b" enables it.
     */
    private void dataChanged() {
        String name = this.name;
        String email = this.email;
        if (name != null) {
            name = name.trim();
        }
        if (email != null) {
            email = email.trim();
        }
        if (name == null || email == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
            disableActionButton();
        } else {
            enableActionButton();
        }
    }

    private void displayAvatar() {
        if (getView() != null) {
            // TextUtils.isEmpty is true for both null and "", so either shows the add-picture
            // label.
            if (TextUtils.isEmpty(avatar)) {
                ((IClientContactVA) getView()).displayAvatarText(R.string.add_client_picture);
            } else {
                ((IClientContactVA) getView()).displayAvatarText(R.string.change_picture);
            }
            ((IClientContactVA) getView()).displayAvatar(avatar);
        }
    }

    @Override
    public void addedNewClient(String email) {
        if (getView() != null) {
            ((IClientContactVA) getView()).unlockUi();
            ((IClientContactVA) getView()).launchAddClientDataScreen(email);
        }
    }

    private void disableActionButton() {
        if (getView() != null) {
            ((IClientContactVA) getView()).enableNextButton(false);
        }
    }

    private void enableActionButton() {
        if (getView() != null) {
            ((IClientContactVA) getView()).enableNextButton(true);
        }
    }

    @Override
    public void onError(@Nullable AppError error) {
        if (getView() != null) {
            ((IClientContactVA) getView()).unlockUi();
            // A null error only unlocks the UI.
            if (error != null) {
                // A 403 with a body is parsed as a limit response. Any exception in parsing or in
                // the model call falls back to showError. Without a model, such an error shows
                // nothing beyond unlocking the UI.
                if (error.getCode() == 403 && error.getErrorBodyToString() != null) {
                    if (getModel() != null) {
                        try {
                            Gson gson = new Gson();
                            LimitReachedResponse limitReachedResponse = gson.fromJson(error.getErrorBodyToString(), LimitReachedResponse.class);
                            ((IClientContactMA) getModel()).loadClientsCountsAndMaxClientsInPlan(limitReachedResponse.getLimit());
                        } catch (Exception e) {
                            ((IClientContactVA) getView()).showError(error);
                        }
                    }
                } else {
                    ((IClientContactVA) getView()).showError(error);
                }
            }
        }
    }
}
