package app.rx.tasks;

import air.com.musclemotion.model.BaseAuthModel;

import java.util.concurrent.Callable;

/**
 * Defers processFbLoginResult until called, passing the three strings and the flag in the same
 * order. call always returns null.
 */
public final class ProcessFbLoginCallable implements Callable {

    public final BaseAuthModel model;
    public final String firstArg, secondArg, thirdArg;
    public final boolean flag;

    public ProcessFbLoginCallable(BaseAuthModel model,
                         String firstArg,
                         String secondArg,
                         String thirdArg,
                         boolean flag) {
        this.model = model;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        model.invokeProcessFbLogin(firstArg, secondArg, thirdArg, flag);
        return null;
    }
}
