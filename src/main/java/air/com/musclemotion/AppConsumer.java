/*
 * An RxJava Consumer that hands each emitted value to one of three App handlers, chosen by the
 * caseId fixed at construction. A Retrofit Response goes to the paid-status check, and a Throwable
 * goes either to logging or to the logout error action.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.Logger;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class AppConsumer implements Consumer {
    public final int caseId;
    public final App app;

    public AppConsumer(App app, int i) {
        this.caseId = i;
        this.app = app;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        int i = this.caseId;
        App app = this.app;
        // Any caseId other than 0 or 1 lands in the default branch, so obj must then be a
        // Throwable or the cast throws ClassCastException.
        switch (i) {
            case 0:
                App.handleCheckPaidResponse(app, (Response) obj);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                Logger.e("App", "BaseError", th);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                App.runLogoutErrorAction(app, th2);
                return;
        }
    }
}
