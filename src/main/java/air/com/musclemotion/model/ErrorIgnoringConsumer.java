package air.com.musclemotion.model;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Used with doOnError, which only observes errors and cannot stop or replace them.
 */
class ErrorIgnoringConsumer implements Consumer<Throwable> {
    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // Nothing to do; the error still goes on down the chain
    }
}
