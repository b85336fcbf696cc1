/*
 * Delivers a login or sign-up outcome to BaseAuthModel along with the three texts and the flag
 * captured at construction. Kinds 0 and 4 expect a Boolean result, while kinds 1, 2 and 3, and any
 * other value, expect a Throwable. One instance therefore fits either the success slot or the
 * error slot of a subscription, not both.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

public final class BaseAuthResultConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BaseAuthModel model;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;

    public BaseAuthResultConsumer(BaseAuthModel model, String firstText, String secondText, String thirdText,
            boolean flag, int kind) {
        this.kind = kind;
        this.model = model;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
    }

    @Override
    public final void accept(Object o) {
        // For example, kind 3 routes an error to onProfileFailure, while kind 6 falls to the
        // default and reaches onSignUpFailure.
        switch (kind) {
            case 0:
                // The Boolean cast means a value of another type throws ClassCastException here
                // instead of reaching the model.
                BaseAuthModel.onLoginSuccess(model, firstText, secondText, thirdText, flag, (Boolean) o);
                return;
            case 1:
                BaseAuthModel.onLoginFailure(model, firstText, secondText, thirdText, flag, (Throwable) o);
                return;
            case 2:
                BaseAuthModel.onTokenFailure(model, firstText, secondText, thirdText, flag, (Throwable) o);
                return;
            case 3:
                BaseAuthModel.onProfileFailure(model, firstText, secondText, thirdText, flag, (Throwable) o);
                return;
            case 4:
                BaseAuthModel.onSignUpSuccess(model, firstText, secondText, thirdText, flag, (Boolean) o);
                return;
            default:
                BaseAuthModel.onSignUpFailure(model, firstText, secondText, thirdText, flag, (Throwable) o);
                return;
        }
    }
}
