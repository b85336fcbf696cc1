/*
 * Drives the stages of BaseSplashModel from RxJava callbacks: an auth Response, Boolean check
 * results, three Completable steps and their errors. Each subscription gets a kind code that fixes
 * its handler.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class SplashConsumer implements Consumer {
    public final int kind;
    public final BaseSplashModel model;

    public SplashConsumer(BaseSplashModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 1 and 7 both go to onSplashError, while kind 5 uses onStepError. Kind 8, and any
        // value outside 0 to 7, reaches onStepResult with a Boolean.
        switch (kind) {
            case 0:
                BaseSplashModel.onAuthResponse(model, (Response) object);
                return;
            case 1:
                BaseSplashModel.onSplashError(model, (Throwable) object);
                return;
            case 2:
                BaseSplashModel.onSplashCheckResult(model, (Boolean) object);
                return;
            case 3:
                // Kinds 3, 4 and 6 receive a Completable as the emitted value and hand it to the
                // matching step method.
                BaseSplashModel.runStepOne(model, (Completable) object);
                return;
            case 4:
                BaseSplashModel.runStepTwo(model, (Completable) object);
                return;
            case 5:
                BaseSplashModel.onStepError(model, (Throwable) object);
                return;
            case 6:
                BaseSplashModel.runStepThree(model, (Completable) object);
                return;
            case 7:
                BaseSplashModel.onSplashError(model, (Throwable) object);
                return;
            default:
                BaseSplashModel.onStepResult(model, (Boolean) object);
                return;
        }
    }
}
