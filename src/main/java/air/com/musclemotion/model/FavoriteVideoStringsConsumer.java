/*
 * Error consumer for saving or removing a favourite video. It carries four strings captured at
 * construction, and the handler receives them alongside the Throwable.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

public final class FavoriteVideoStringsConsumer implements Consumer {
    public final int kind;
    public final BaseFavoriteVideoModel model;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;

    /**
     * The four strings reach the handler in exactly this order, so callers must build the instance
     * with the same argument order the handler expects.
     */
    public FavoriteVideoStringsConsumer(BaseFavoriteVideoModel model, String firstArg, String secondArg, String thirdArg, String fourthArg, int kind) {
        this.kind = kind;
        this.model = model;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 routes the Throwable to handleSaveError; every other kind routes it to
        // handleRemoveError.
        switch (kind) {
            case 0:
                BaseFavoriteVideoModel.handleSaveError(model, firstArg, secondArg, thirdArg, fourthArg, (Throwable) object);
                return;
            default:
                BaseFavoriteVideoModel.handleRemoveError(model, firstArg, secondArg, thirdArg, fourthArg, (Throwable) object);
                return;
        }
    }
}
