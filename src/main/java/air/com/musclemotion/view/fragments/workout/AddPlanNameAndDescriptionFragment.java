/*
 * Extends the shared add-name screen with a second input for a plan description, used when
 * creating a new plan. The base class wires the name field, hint, tutorial and next button. This
 * subclass supplies the titles and its own layout, and adds a watcher that sends each description
 * edit to its AddPlanNameAndDescriptionPresenter. When goNextScreen is called with the new plan
 * id, it passes that id to the host listener.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IAddPlanAndDescriptionPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddPlanNameAndDescriptionVA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.presenter.AddPlanNameAndDescriptionPresenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class AddPlanNameAndDescriptionFragment extends BaseAddNameFragment implements IAddPlanNameAndDescriptionVA {
    public static final int defaultIndex2;
    /**
     * Reports the whole current description text on every change, not just the edited part. Edits
     * made while getPresenter returns null are dropped rather than queued.
     */
    private TextWatcher descriptionTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (AddPlanNameAndDescriptionFragment.this.getPresenter() != null) {
                ((IAddPlanAndDescriptionPA.VA) AddPlanNameAndDescriptionFragment.this.getPresenter()).planDescriptionChanged(charSequence.toString());
            }
        }
    };

    static {
        defaultIndex2 = 0;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.add_plan_and_description);
    }

    @Override
    public String getTagName() {
        return "AddPlanNameAndDescriptionFragment";
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.create_new_plan);
    }

    @Override
    public String getTutorialTitle() {
        return getString(R.string.creating_plan_first_time_title);
    }

    /**
     * Hands the new plan's id to the host listener under the create_new_plan event. The second
     * bundle value is always empty here.
     */
    @Override
    public void goNextScreen(String planId) {
        ((IBasePlanListener) this.eventListener).actionEvent("create_new_plan", BasePlanFragment.createBundle(planId, ""));
    }

    /**
     * Left empty, so a request to open a separate description screen has no effect; the
     * description is typed into this screen's own description_input field.
     */
    @Override
    public void launchDescriptionScreen(String planName) {
    }

    /**
     * super runs first, so the base class has wired the name input, hint, button and presenter
     * before the description watcher is added.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((EditText) view.findViewById(R.id.description_input)).addTextChangedListener(this.descriptionTextWatcher);
    }

    @Override
    public void setHint() {
        // The hint is the localized text, then a space, then an asterisk; only the asterisk is
        // coloured.
        String hint = getString(R.string.create_plan_hint) + " ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(hint);
        // length marks where the asterisk starts. For a 10-character hint plus the space, length
        // is 11, so the span covers index 11 to 12, which is the asterisk alone.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append("*");
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the asterisk
        // does not pick up the yellow colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.workout_yellow)), length, spannableStringBuilder.length(), 33);
        this.nameInput.setHint(spannableStringBuilder);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // Returns a new presenter bound to this fragment; the base onViewCreated then calls
        // setView and onViewCreated on it.
        return new AddPlanNameAndDescriptionPresenter(this);
    }

    @Override
    public final int getLayoutResId() {
        // Replaces the base add_name_fragment layout, so this layout must still contain every id
        // that the base onViewCreated looks up (name_input, titleView, tutorialView, tutorialTitle
        // and actionButton) as well as description_input.
        return R.layout.add_plan_name_and_description_fragment;
    }
}
