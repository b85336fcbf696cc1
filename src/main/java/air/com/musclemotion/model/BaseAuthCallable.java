/*
 * Defers building an authentication call until call() runs. The three texts and the flag captured
 * at construction go unchanged to one of four BaseAuthModel factory methods, and that method's
 * return value becomes the result.
 */
package air.com.musclemotion.model;

import java.util.concurrent.Callable;

public final class BaseAuthCallable implements Callable {
    // Selects which model call is made.
    public final int kind;
    public final BaseAuthModel model;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;

    /**
     * All five values are stored as given and none is checked here, so a null text reaches the
     * model method as null.
     */
    public BaseAuthCallable(BaseAuthModel model, String firstText, String secondText, String thirdText, boolean flag,
            int kind) {
        this.kind = kind;
        this.model = model;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        // Kinds 0, 1 and 2 select login, sign-up and social login; any other value, for example 7
        // or -1, falls to the guest call.
        switch (kind) {
            case 0:
                return BaseAuthModel.createLoginCall(model, firstText, secondText, thirdText, flag);
            case 1:
                return BaseAuthModel.createSignUpCall(model, firstText, secondText, thirdText, flag);
            case 2:
                return BaseAuthModel.createSocialLoginCall(model, firstText, secondText, thirdText, flag);
            default:
                return BaseAuthModel.createGuestCall(model, firstText, secondText, thirdText, flag);
        }
    }
}
