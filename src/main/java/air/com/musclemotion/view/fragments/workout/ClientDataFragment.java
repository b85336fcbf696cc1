/*
 * Collects a client's age, gender, height, weight and notes on one screen and reports each change
 * to a presenter of type IClientDataPA.VA. Tapping a field only tells the presenter; the presenter
 * then calls one of the show*Picker methods, which opens an ApplicationPicker with a
 * ClientDataResultListener. The picked value comes back through the static dispatch methods to a
 * private handler and then to an update* method, which rewrites the field label and passes the raw
 * value on to the presenter. The action button starts as Skip when the views are bound, and the
 * presenter can switch it to Next. The client id arrives in the arguments built by prepareBundle
 * and is handed to the presenter before any view is bound.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.interfaces.view.IClientDataVA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;
import air.com.musclemotion.presenter.ClientDataPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.ClientEditActivity;
import air.com.musclemotion.view.custom.ApplicationPicker;
import air.com.musclemotion.view.custom.ConvertingMeasurements;
import air.com.musclemotion.view.dialogs.SuccessClientCreationDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

/**
 * Every presenter call is guarded by a null check on getPresenter() and casts the result to
 * IClientDataPA.VA, because the base class returns the generic presenter type.
 */
public class ClientDataFragment<VA extends IClientDataPA.VA, L extends IEventActivityListener> extends BaseEventActivityListenerToolbarFragment implements IClientDataVA {
    /**
     * Argument key written by prepareBundle and read back in onViewCreated.
     */
    private static final String CLIENT_ID = "client id";
    public static final int defaultIndex = 0;
    private EditText ageView;
    private EditText genderView;
    private EditText hightView;
    private EditText weightView;
    /**
     * Each edit is sent to the presenter as the full current text by the watcher set up in
     * onViewCreated.
     */
    public EditText notesView;
    /**
     * Looked up in bindViews and may be absent from the layout, so both configure methods check it
     * for null before using it.
     */
    @Nullable
    private TextView actionButton;
    /**
     * Anchor view for the Snackbar in showError; it is assigned in onViewCreated, so errors can
     * only be shown after that.
     */
    private View coordinator;

    /**
     * Picker results are routed through the update* methods, so the label refresh and the
     * presenter notification always happen together.
     */
    private void onAgePicked(String age) {
        updateAge(age);
    }

    private void onGenderPicked(String gender) {
         updateGender(gender);
    }

    private void onHeightPicked(String height) {
        updateHeight(height);
    }

    private void onWeightPicked(String weight) {
        updateWeight(weight);
    }

    /**
     * Both popup callbacks report the same successPopupDismissed event, and neither reads the
     * Boolean argument.
     */
    private void onSuccessPopupDismissed(Boolean dismissed) {
        if(getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).successPopupDismissed();
        }
    }

    private void onCreationPopupClosed(Boolean dismissed) {
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).successPopupDismissed();
        }
    }

    /**
     * The keyboard, which may still be open from the notes field, is hidden before the presenter
     * handles the tap.
     */
    private void onNextClicked(View v) {
        if (getActivity() != null){
            AppUtils.hideKeyBoard(getActivity());
        }
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).onNextBtnClicked();
        }
    }

    private void onSkipClicked(View v) {
        if (getActivity() != null) {
            AppUtils.hideKeyBoard(getActivity());
        }
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).onSkipButtonClicked();
        }
    }

    /**
     * The tap does not open a picker here; the presenter decides and calls back showAgePicker with
     * the current value.
     */
    private void onAgeClicked(View v) {
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).onAgeClicked();
        }
    }

    private void onGenderClicked(View v) {
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).onGenderClicked();
        }
    }

    private void onHeightClicked(View v) {
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).onHeightClicked();
        }
    }

    private void onWeightClicked(View v) {
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).onWeightClicked();
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so the client id
     * travels in the arguments rather than as a constructor parameter.
     */
    public ClientDataFragment() {
    }

    public static Bundle prepareBundle(String id) {
        // The id is stored under CLIENT_ID, which is the only key onViewCreated reads.
        return AppUtils2.createStringBundle(CLIENT_ID, id);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.client_data_fragment;
    }

    @Override
    public boolean useBackStack() {
        return false;
    }

    @Override
    public String getTagName() {
        return "ClientDataFragment";
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        coordinator = view.findViewById(R.id.coordinator);
        // With no arguments the id stays null, and null is still passed to the presenter.
        String id = null;
        Bundle bundle = getArguments();
        if(bundle != null){
            id = getArguments().getString(CLIENT_ID, null);
        }



        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).setClientId(id);
        }

        // Binding first puts the action button into its Skip state before any field listener
        // exists.
        bindViews(view);
        ageView = view.findViewById(R.id.ageView);
        ageView.setOnClickListener(new ClientDataClickListener(this, 1));

        genderView = view.findViewById(R.id.genderView);
        genderView.setOnClickListener(new ClientDataClickListener(this, 2));

        hightView = view.findViewById(R.id.hightView);
        // The initial label fills the height_cm template with the current unit designation;
        // getActivity() is assumed non-null at this point.
        hightView.setText(String.format(getActivity().getString(R.string.height_cm), getActivity().getString(ConvertingMeasurements.centimetersOrFootDesignation())));
        hightView.setOnClickListener(new ClientDataClickListener(this, 3));

        weightView = view.findViewById(R.id.weightView);
        weightView.setText(String.format(getActivity().getString(R.string.weight_kg), getActivity().getString(ConvertingMeasurements.kilogramsOrPoundsDesignation())));
        weightView.setOnClickListener(new ClientDataClickListener(this, 4));

        notesView = view.findViewById(R.id.notesInputView);
        // Only onTextChanged does any work, so the presenter gets the whole text after every
        // keystroke.
        notesView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getPresenter() != null) {
                    ((IClientDataPA.VA) getPresenter()).notesChanged(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // On recreation a success dialog that is already showing is looked up and given a new
        // listener bound to this fragment instance.
        if (savedInstanceState != null) {
            SuccessClientCreationDialog dialog = SuccessClientCreationDialog.get(this);
            if (dialog != null) {
                dialog.setOnClickListener(new ClientDataResultListener(this, 3));
            }
        }
    }

    @Override
    public void configNextActionBtn() {
        if (actionButton != null) {
            actionButton.setText(R.string.next);
            actionButton.setOnClickListener(new ClientDataClickListener(this, 0));
        }
    }

    @Override
    public void configSkipActionBtn() {
        if (actionButton != null) {
            actionButton.setText(R.string.skip);
            actionButton.setOnClickListener(new ClientDataClickListener(this, 5));
        }
    }

    @Override
    public void showGenderPicker(String genderValue) {
        ApplicationPicker.showGenderPicker(getActivity(), genderValue, new ClientDataResultListener(this, 0));
    }

    @Override
    public void showHeightPicker(String heightValue) {
        ApplicationPicker.showHeightPicker(getActivity(), heightValue, new ClientDataResultListener(this, 4));
    }

    @Override
    public void showWeightPicker(String weightValue) {
        // weightValue must be null or a numeric string; it is treated as kilograms and converted
        // for display before the picker opens, while null is passed through so the picker gets no
        // preset.
        String convertedValue = null;
        if (weightValue != null) {
            convertedValue = String.valueOf(ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(Float.parseFloat(weightValue),false));
        }
        ApplicationPicker.showWeightPicker(getActivity(), convertedValue, new ClientDataResultListener(this, 2));
    }

    @Override
    public void showAgePicker(String age) {
        ApplicationPicker.showAgePicker(getActivity(), age, new ClientDataResultListener(this, 5));
    }

    @SuppressLint("SetTextI18n")
    public final void updateAge(String age) {
        // An empty value leaves out the colon separator; for "35" the label reads as the age
        // string followed by ": 35". The presenter receives the raw value in both cases.
        if (TextUtils.isEmpty(age)) {
            ageView.setText(getString(R.string.age) + age);
        } else {
            ageView.setText(getString(R.string.age) + ": " + age);
        }

        if(getPresenter() != null){
            ((IClientDataPA.VA) getPresenter()).ageChanged(age);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateGender(String gender) {
        if (TextUtils.isEmpty(gender)) {
            genderView.setText(getString(R.string.gender) + gender);
        } else {
            genderView.setText(getString(R.string.gender) + ": " + gender);
        }

        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).genderChanged(gender);
        }
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public final void updateHeight(String height) {
        String sHeight;
        // In metric, or when empty, the value is shown as given. Otherwise it must be an integer
        // string of centimetres, shown as feet followed by inches.
        if (ConvertingMeasurements.isMetricSystem() || TextUtils.isEmpty(height)) {
            sHeight = height;
        } else {
            // Outside metric, height must be an integer string of centimetres, or parseInt throws
            // NumberFormatException.
            Integer mHeight = Integer.parseInt(height);
            sHeight = ConvertingMeasurements.centimetersToFootConversion(mHeight) + getString(ConvertingMeasurements.centimetersOrFootDesignation()) + " " + ConvertingMeasurements.centimetersToInConversion(mHeight) + getString(ConvertingMeasurements.centimetersOrInDesignation());
        }
        // The label prefix is the height_cm template filled with the current unit designation, and
        // the presenter always receives the unconverted height, not the formatted text.
        if (TextUtils.isEmpty(height)) {
            hightView.setText(String.format(getString(R.string.height_cm), getString(ConvertingMeasurements.centimetersOrFootDesignation())) + sHeight);
        } else {
            hightView.setText(String.format(getString(R.string.height_cm), getString(ConvertingMeasurements.centimetersOrFootDesignation())) + ": " + sHeight);
        }

        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).heightChanged(height);
        }
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public final void updateWeight(String weight) {

        // The weight is shown exactly as given, with no unit conversion, unlike the value prepared
        // in showWeightPicker.
        if (TextUtils.isEmpty(weight)) {
            weightView.setText(String.format(getString(R.string.weight_kg), getString(ConvertingMeasurements.kilogramsOrPoundsDesignation())) + weight);
        } else {
            weightView.setText(String.format(getString(R.string.weight_kg), getString(ConvertingMeasurements.kilogramsOrPoundsDesignation())) + ": " + weight);
        }

        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).weightChanged(weight);
        }
    }


    /**
     * Called from onViewCreated, so every newly created view starts in the Skip state.
     */
    public void bindViews(View view) {
        actionButton = view.findViewById(R.id.actionButton);
        configSkipActionBtn();
    }

    @Override
    public void showError(@Nullable AppError appError) {
        // A null error is ignored silently.
        if(appError != null){
            Snackbar.make(coordinator, appError.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchEditClientScreen(String clientId) {
        Intent intent = ClientEditActivity.prepareIntent(getActivity(), clientId);
        launchIntent(intent, true);
    }

    @Override
    public void showSuccessUserCreationPopup(String clientName) {
        SuccessClientCreationDialog.show(this, clientName, new ClientDataResultListener(this, 1));
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // The presenter is bound to this view, and every handler above reaches it through
        // getPresenter().
        return new ClientDataPresenter(this);
    }

    // Entry points used by ClientDataClickListener and ClientDataResultListener
    public static void dispatchHeightPicked(ClientDataFragment fragment, String height) {
        fragment.onHeightPicked(height);
    }

    public static void dispatchSuccessPopupDismissed(ClientDataFragment fragment, Boolean dismissed) {
        fragment.onSuccessPopupDismissed(dismissed);
    }

    public static void dispatchWeightPicked(ClientDataFragment fragment, String weight) {
        fragment.onWeightPicked(weight);
    }

    public static void dispatchGenderClicked(ClientDataFragment fragment, View v) {
        fragment.onGenderClicked(v);
    }

    public static void dispatchSkipClicked(ClientDataFragment fragment, View v) {
        fragment.onSkipClicked(v);
    }

    public static void dispatchAgePicked(ClientDataFragment fragment, String age) {
        fragment.onAgePicked(age);
    }

    public static void dispatchNextClicked(ClientDataFragment fragment, View v) {
        fragment.onNextClicked(v);
    }

    public static void dispatchGenderPicked(ClientDataFragment fragment, String gender) {
        fragment.onGenderPicked(gender);
    }

    public static void dispatchWeightClicked(ClientDataFragment fragment, View v) {
        fragment.onWeightClicked(v);
    }

    public static void dispatchCreationPopupClosed(ClientDataFragment fragment, Boolean dismissed) {
        fragment.onCreationPopupClosed(dismissed);
    }

    public static void dispatchAgeClicked(ClientDataFragment fragment, View v) {
        fragment.onAgeClicked(v);
    }

    public static void dispatchHeightClicked(ClientDataFragment fragment, View v) {
        fragment.onHeightClicked(v);
    }
}
