/*
 * Validates a sign-up form with email field by field and starts sign-up once every field and the
 * terms checkbox pass. Each field check stores its flag and shows the result on the view, whether
 * it runs on a single field update or all together on submit. The confirm check compares against
 * the password stored by the last password check. The validator is injected inside the
 * constructor, so it is ready before any check runs.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISignInWithEmailMA;
import air.com.musclemotion.interfaces.presenter.ISignInWithEmailPA;
import air.com.musclemotion.interfaces.view.ISignInWithEmailVA;
import air.com.musclemotion.model.SignInWithEmailModel;
import air.com.musclemotion.utils.ValidateUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class SignInWithEmailPresenter extends BaseLanguagePresenter implements ISignInWithEmailPA.MA,
    ISignInWithEmailPA.VA {
  @Inject
  public ValidateUtils validator;
  /**
   * Password from the last password check, used by isConfirmValid for the match.
   */
  private String pass;
  private boolean nameValid;
  private boolean mailValid;
  private boolean passValid;
  private boolean confirmValid;

  public SignInWithEmailPresenter(@NonNull final ISignInWithEmailVA view) {
    super(view);
    injector().inject(this);
  }

  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    return new SignInWithEmailModel(this);
  }

  private boolean isNameValid(String text) {
    // nullToString makes a null name count as empty, so a name needs at least one character.
    boolean valid = validator.nullToString(text).length() >= 1;
    if (getView() != null) {
      ((ISignInWithEmailVA) getView()).showNameValid(valid);
    }
    nameValid = valid;
    return nameValid;
  }

  @Override
  public void onSuccessSignUp(String type, LoginResponse response, @io.reactivex.annotations.NonNull String localBase) {
    if (getView() != null) {
      ((ISignInWithEmailVA) getView()).logSuccessSignUpEvent(response.getEmail(), type, localBase);
      ((ISignInWithEmailVA) getView()).unlockUi();
      ((ISignInWithEmailVA) getView()).goNext();
    }
  }

  @Override
  public void tryLoginOrSignUp(String method) {

  }

  private boolean isMailValid(String text) {
    boolean valid = validator.validMail(text);
    if (getView() != null) {
      ((ISignInWithEmailVA) getView()).showMailValid(valid);
    }
    mailValid = valid;
    return mailValid;
  }

  private boolean isPassValid(String text) {
    pass = text;
    boolean valid = validator.validPassword(pass);
    if (getView() != null) {
      ((ISignInWithEmailVA) getView()).showPassValid(valid);
    }
    passValid = valid;
    return passValid;
  }

  private boolean isConfirmValid(String text) {
    // Valid only if the confirmation passes the password rule and equals the stored password
    // exactly, case included.
    boolean valid = validator.validPassword(text) && text.equals(pass);
    if (getView() != null) {
      ((ISignInWithEmailVA) getView()).showConfirmValid(valid);
    }
    confirmValid = valid;
    return confirmValid;
  }

  @Override
  public void onViewCreated() {
    loadLanguage();
  }

  @Override
  public void onNameUpdated(String text) {
    isNameValid(text);
  }

  @Override
  public void onMailUpdated(String text) {
    isMailValid(text);
  }

  @Override
  public void onPassUpdated(String text) {
    isPassValid(text);
  }

  @Override
  public void onConfirmUpdated(String text) {
    isConfirmValid(text);
  }

  @Override
  public void onSignUpClick(String name, String mail, String pass, String confirm) {
    boolean isNameValid = isNameValid(name);
    boolean isMailValid = isMailValid(mail);
    // Must run before isConfirmValid, so that the confirmation is compared with this submitted
    // password and not an older one.
    boolean isPassValid = isPassValid(pass);
    boolean isConfirmValid = isConfirmValid(confirm);

    if (getView() != null) {
      // The terms box is only checked after all four fields pass; if any field fails, no terms
      // error is shown.
      boolean isTermsChecked = ((ISignInWithEmailVA) getView()).isTermsChecked();
      if (isNameValid && isMailValid && isPassValid && isConfirmValid) {
        if (isTermsChecked) {
          // The progress bar appears only when a model is attached to start sign-up.
          if (getModel() != null) {
            ((ISignInWithEmailVA) getView()).showProgressBar();
            ((ISignInWithEmailMA) getModel()).attemptSignUp(name, mail, pass);
          }
        } else {
          ((ISignInWithEmailVA) getView()).showTermsError();
        }
      }
    }
  }
}
