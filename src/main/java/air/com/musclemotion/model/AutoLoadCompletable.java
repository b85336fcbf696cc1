/*
 * Supplies the subscribe body of a Completable that saves one AutoLoadEntity. Variant 0 hands the
 * entity and emitter to AddNewLoadsModel.saveAutoloadToRealm, and any other variant hands them to
 * AutoloadTypeModel.runInsertNewAutoload.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AutoLoadEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class AutoLoadCompletable
implements CompletableOnSubscribe {
    public final int variant;
    public final AutoLoadEntity entity;

    public AutoLoadCompletable(AutoLoadEntity entity, int variant) {
        this.variant = variant;
        this.entity = entity;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Both branches get the same entity and emitter; only the target model method, fixed at
        // construction, differs.
        switch (this.variant) {
            case 0: {
                AddNewLoadsModel.saveAutoloadToRealm(this.entity, emitter);
                return;
            }
            default: {
                AutoloadTypeModel.runInsertNewAutoload(this.entity, emitter);
                return;
            }
        }
    }
}
