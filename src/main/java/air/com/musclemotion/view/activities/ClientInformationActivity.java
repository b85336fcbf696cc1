/*
 * Edits one trainee's details. The trainee id from the launch intent goes to the presenter, which
 * loads the trainee and calls displayTraineeInfo. That method sets the toolbar title and hands the
 * trainee to up to two form fragments. The action button, enabled only while the presenter reports
 * valid data through dataValidate, collects those fragments' fields into a new Trainee and sends
 * it for update. The presenter ends the flow with closeScreenAndSendSuccess, which returns
 * RESULT_OK to the caller.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.IEditClientFragmentListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientInformationPA;
import air.com.musclemotion.interfaces.view.IClientInformationVA;
import air.com.musclemotion.presenter.ClientInformationPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ClientInformationActivity extends BaseToolbarViewActivity implements IClientInformationVA {

    private static final String KEY_ID = "key_id";
    private final String IS_CLIENT_INFORMATION = "is_client_information";

    private TextView actionButton;


    @Override
    public String getTagName() {
        return "ClientInformationActivity";
    }

    @NonNull
    @Override
    public final IBasePA.VA createPresenter() {
        return new ClientInformationPresenter(this);
    }

    @SuppressWarnings("unused")
    public static Intent prepareIntent(Context context, String id) {
        // Puts the trainee id under KEY_ID, which onCreate reads back.
        return AppUtils2.createExtraIntent(context, ClientInformationActivity.class, KEY_ID, id);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.getBoolean(IS_CLIENT_INFORMATION);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_CLIENT_INFORMATION, true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.client_information_activity;
    }

    @Override
    public final void setupToolbarListeners() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up after super.onCreate so the layout is already inflated. dataValidate and the
        // click handler both use this field.
        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this::handleActionButtonClick);

        // Null if the extra is missing, and it is passed to the presenter as is.
        String traineeId = getIntent().getStringExtra(KEY_ID);

        if (getPresenter() != null) {
            ((IClientInformationPA.VA) getPresenter()).loadTrainee(traineeId);
        }

    }

    @Override
    public void onFragmentBackPressed() {

    }

    @Override
    public void showError(@Nullable AppError error) {
        // Nothing is shown when there is no coordinator or no error.
        if (coordinator != null && error != null) {
            Snackbar.make(coordinator, error.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void actionEvent(String actionType, Bundle bundle) {
        //block static action
    }

    @Override
    public void actionEvent(String actionType) {
        //block static action
    }

    // Collects the entered data from the forms and sends it to the presenter
    private void handleActionButtonClick(View view) {

        List<IEditClientFragmentListener> fragmentListeners = getEditClientFragments();

        // A fresh Trainee, so any field neither fragment writes keeps its default. If neither
        // fragment is found, an unfilled Trainee is still sent.
        Trainee trainee = new Trainee();

        // Fragments write in turn, contact first and data second, so if both set the same field
        // the data fragment's value wins.
        for (IEditClientFragmentListener fragmentListener : fragmentListeners) {
            fragmentListener.updateTraineeModel(trainee);
        }

        if (getPresenter() != null) {
            ((IClientInformationPA.VA) getPresenter()).updateTrainee(trainee);
        }
    }

    /**
     * Missing fragments are skipped, so the list holds zero, one or two listeners, always contact
     * before data.
     */
    private List<IEditClientFragmentListener> getEditClientFragments() {
        List<IEditClientFragmentListener> fragmentListeners = new ArrayList<>();
        IEditClientFragmentListener editContactFragment = getEditContactFragment();
        IEditClientFragmentListener editDataFragment = getEditDataFragment();

        if (editContactFragment != null) {
            fragmentListeners.add(editContactFragment);
        }

        if (editDataFragment != null) {
            fragmentListeners.add(editDataFragment);
        }

        return fragmentListeners;
    }

    @Nullable
    private IEditClientFragmentListener getEditDataFragment() {
        // A fragment under this id that does not implement IEditClientFragmentListener makes this
        // cast throw.
        return (IEditClientFragmentListener) getSupportFragmentManager()
                .findFragmentById(R.id.editDataFragment);
    }

    @Nullable
    private IEditClientFragmentListener getEditContactFragment() {
        return (IEditClientFragmentListener) getSupportFragmentManager()
                .findFragmentById(R.id.editContactFragment);
    }

    @Override
    public void dataValidate(boolean isDataValid) {
        // All three flags are set so that an invalid form leaves the button neither focusable nor
        // clickable.
        actionButton.setEnabled(isDataValid);
        actionButton.setFocusable(isDataValid);
        actionButton.setClickable(isDataValid);
    }

    @Override
    public void displayTraineeInfo(Trainee trainee) {
        setToolbarTitle(trainee.getName());

        List<IEditClientFragmentListener> formListeners = getEditClientFragments();
        for (IEditClientFragmentListener listener : formListeners) {
            listener.displayTrainee(trainee);
        }
    }

    @Nullable
    @Override
    public String getTraineeId() {
        // Null when there is no presenter.
        return getPresenter() != null ? ((IClientInformationPA.VA) getPresenter()).getTraineeId() : null;
    }

    @Override
    public void closeScreenAndSendSuccess() {
        setResult(RESULT_OK);
        finish();
    }

}
