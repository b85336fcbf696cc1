/*
 * Routes each emitted value to one of five static EditPlanWithNotifyModel methods, chosen by an
 * action code set once in the constructor. Each call passes the stored model together with the
 * value cast to that method's parameter type.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

// Forwards the received value to the EditPlanWithNotifyModel callback selected by action.
public final class EditPlanWithNotifyConsumer implements Consumer {
    /**
     * Codes 0 and 2 carry a Long. Code 1, code 3 and every unlisted code carry a Throwable, and
     * unlisted codes reach onNotifyError.
     */
    public final int action;
    public final EditPlanWithNotifyModel model;

    public EditPlanWithNotifyConsumer(EditPlanWithNotifyModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // A value whose type does not match the chosen case fails the cast with
        // ClassCastException.
        switch (this.action) {
            case 0:
                EditPlanWithNotifyModel.onPlanSaved(this.model, (Long) obj);
                return;
            case 1:
                EditPlanWithNotifyModel.onPlanSaveError(this.model, (Throwable) obj);
                return;
            case 2:
                EditPlanWithNotifyModel.onPlanDeleted(this.model, (Long) obj);
                return;
            case 3:
                EditPlanWithNotifyModel.onPlanDeleteError(this.model, (Throwable) obj);
                return;
            default:
                EditPlanWithNotifyModel.onNotifyError(this.model, (Throwable) obj);
                return;
        }
    }
}
