/*
 * Runs one presenter routine on the stored target, chosen by type: 0 for a BuyNowPresenter$1
 * object, 1 for MyDownloadsPresenter, and any other value for PullToRefreshPresenter. target is
 * held as Object and cast per branch, so it must match the chosen type.
 */
package air.com.musclemotion.presenter;

public final class PresenterRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PresenterRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                BuyNowPresenter$1.runPageFinishedAction((BuyNowPresenter$1) this.target);
                return;
            case 1:
                MyDownloadsPresenter.runDownloadsTask((MyDownloadsPresenter) this.target);
                return;
            default:
                PullToRefreshPresenter.invokeSyncFinishedCallback((PullToRefreshPresenter) this.target);
                return;
        }
    }
}
