/*
 * Runnable that, each time it runs, passes its SplashPresenter to the static
 * SplashPresenter.invokeCheckDeferred method.
 */
package air.com.musclemotion.presenter;

public final class SplashRunnable implements Runnable {
    public final int caseIndex;
    public final SplashPresenter presenter;

    public SplashRunnable(SplashPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SplashPresenter.invokeCheckDeferred(presenter);
    }
}
