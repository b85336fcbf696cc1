/*
 * Runs one deferred side effect on a captured argument: removing a favorite from a cache by its
 * string, or refreshing purchases on a BuyNowModel.
 */
package air.com.musclemotion.model;

public final class ModelRunnable implements Runnable {

    public final int caseIndex;
    public final Object arg;

    public ModelRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.arg = obj;
    }

    @Override
    public final void run() {
        // Index 0 needs a String arg; any other index needs a BuyNowModel.
        switch (this.caseIndex) {
            case 0:
                BaseFavoriteVideoModel.removeFavoriteFromCache((String) this.arg);
                return;
            default:
                BuyNowModel.refreshPurchases((BuyNowModel) this.arg);
                return;
        }
    }
}
