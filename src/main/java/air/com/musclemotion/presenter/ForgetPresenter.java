/*
 * Validates the mail typed on the password-restore screen and starts the restore request. Every
 * mail change and the restore click run the same check. That check updates the field's valid mark
 * and the restore button's enabled state. Only a valid mail, with both view and model present,
 * reaches the model. The model's success callback unlocks the UI and moves on with that mail.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IForgetMA;
import air.com.musclemotion.interfaces.presenter.IForgetPA;
import air.com.musclemotion.interfaces.view.IForgetVA;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.utils.ValidateUtils;

import javax.inject.Inject;

public class ForgetPresenter extends BasePresenter
        implements IForgetPA.VA, IForgetPA.MA {

    @Inject
    public ValidateUtils validator;

    private boolean mailValid;


    public ForgetPresenter(IForgetVA forgetVA) {
        super(forgetVA);
        // Dagger sets validator here; this must happen before any mail check, because isMailValid
        // dereferences it.
        injector().inject(this);
    }


    /**
     * Shared by typing and clicking, so the field mark, the button state and the stored flag all
     * match the last mail checked.
     */
    private boolean isMailValid(String mail) {
        boolean mailValid = validator.validMail(mail);
        if (getView() != null) {
            ((IForgetVA) getView()).showMailValid(mailValid);
            ((IForgetVA) getView()).setRestoreEnabled(mailValid);
        }
        this.mailValid = mailValid;
        return mailValid;
    }


    @Override
    public IBaseMA createModelInstance() {
        return new ForgetModel(this);
    }


    @Override
    public void onMailUpdated(String mail) {
        isMailValid(mail);
    }


    @Override
    public void onRestorePassClick(String mail) {
        boolean mailValid = isMailValid(mail);
        // Validation runs before this test, so the view gets its feedback even when the model is
        // missing.
        if (getView() != null && getModel() != null && mailValid) {
            ((IForgetVA) getView()).showProgressBar();
            ((IForgetMA) getModel()).attemptRestore(mail);
        }
    }


    @Override
    public void onSuccessRestore(String email) {
        if (getView() != null) {
            ((IForgetVA) getView()).unlockUi();
            ((IForgetVA) getView()).goNext(email);
        }
    }


    @Override
    public void onViewCreated() {}
}
