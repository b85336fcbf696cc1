package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

/**
 * Base of the sign-up and sign-in-with-email screens: the language picker of BaseLanguageActivity,
 * the texts set again on a language change, and an optional terms checkbox.
 */
public abstract class BaseSignInActivity<T extends IBaseLanguagePA.VA> extends BaseLanguageActivity<T> {

    @Nullable
    public CheckBox termsCheckbox;

    public abstract String getClassName();

    @Override
    public String getScreenClassName() {
        return getClassName();
    }

    @Override
    public void refreshUi() {
        setupTexts();
    }

    public void setupTexts() {
    }

    public static void onViewClicked(BaseSignInActivity activity, View view) {
        activity.hideKeyboard();
    }
}
