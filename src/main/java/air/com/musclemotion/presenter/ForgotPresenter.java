/*
 * Drives the screen where the user enters the received code and a new password twice, then asks
 * the model to set that password for the mail given at construction. Each field change re-runs its
 * own check and marks the field in the view. The submit click re-runs all three checks and calls
 * the model only when all pass. The confirmation check compares against the last password seen by
 * isPassValid, so the two share the pass field.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IForgotMA;
import air.com.musclemotion.interfaces.presenter.IForgotPA;
import air.com.musclemotion.interfaces.view.IForgotVA;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.utils.ValidateUtils;

import android.text.TextUtils;

import javax.inject.Inject;

public class ForgotPresenter extends BasePresenter
        implements IForgotPA.VA, IForgotPA.MA {

    @Inject
    public ValidateUtils validator;

    private String pass;
    private String email;


    public ForgotPresenter(String email, IForgotVA view) {
        super(view);
        injector().inject(this);
        // The mail is kept to send along with the code and new password; the user never types it
        // on this screen.
        this.email = email;
    }


    /**
     * Any non-empty code counts as valid; both null and an empty string are invalid.
     */
    private boolean isCodeValid(String code) {
        boolean codeValid = !TextUtils.isEmpty(code);
        if (getView() != null) {
            ((IForgotVA) getView()).showCodeValid(codeValid);
        }
        return codeValid;
    }


    private boolean isConfirmValid(String confirm) {
        // Compares with the stored pass, so a confirmation typed before any password fails while
        // pass is still null. A later password change does not re-check the confirmation until it
        // is edited again or submit is clicked.
        boolean confirmValid = validator.validPassword(confirm) && confirm.equals(pass);
        if (getView() != null) {
            ((IForgotVA) getView()).showConfirmValid(confirmValid);
        }
        return confirmValid;
    }


    private boolean isPassValid(String pass) {
        // Stored before validation, so even an invalid password becomes the reference for the
        // confirmation check.
        this.pass = pass;
        boolean passValid = validator.validPassword(pass);
        if (this.getView() != null) {
            ((IForgotVA) getView()).showPassValid(passValid);
        }
        return passValid;
    }


    @Override
    public IBaseMA createModelInstance() {
        return new ForgotModel(this);
    }


    @Override
    public void onCodeUpdated(String code) {
        isCodeValid(code);
    }


    @Override
    public void onConfirmUpdated(String confirm) {
        isConfirmValid(confirm);
    }


    @Override
    public void onPassUpdated(String pass) {
        isPassValid(pass);
    }


    @Override
    public void onSubmitClick(String code, String pass, String confirm) {
        boolean codeValid = isCodeValid(code);
        // Must run before isConfirmValid so the confirmation is compared with the password being
        // submitted, not an older one.
        boolean passValid = isPassValid(pass);
        boolean confirmValid = isConfirmValid(confirm);

        if (passValid && confirmValid & codeValid) {
            if (getView() != null) {
                ((IForgotVA) getView()).showProgressBar();
            }
            if (getModel() != null) {
                ((IForgotMA) getModel()).updatePassword(email, pass, code);
            }
        }
    }


    @Override
    public void passwordUpdated() {
        if (getView() != null) {
            ((IForgotVA) getView()).unlockUi();
            ((IForgotVA) getView()).goLogin();
        }
    }


    @Override
    public void onViewCreated() {}
}
