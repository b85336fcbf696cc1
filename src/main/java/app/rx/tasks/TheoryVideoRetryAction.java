/*
 * Keeps the id, type and section of a theory video load so the same loadTheory call can be
 * repeated through call, which always returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.TheoryBaseVideoModel;

import java.util.concurrent.Callable;

/**
 * Loads the same theory video again.
 */
public final class TheoryVideoRetryAction implements Callable<Void> {
    public final TheoryBaseVideoModel model;
    public final String id;
    public final String type;
    public final String section;

    public TheoryVideoRetryAction(TheoryBaseVideoModel model, String id, String type, String section) {
        this.model = model;
        this.id = id;
        this.type = type;
        this.section = section;
    }

    @Override
    public Void call() {
        // Arguments go in the order id, type, section, the same order the constructor takes them.
        model.loadTheory(id, type, section);
        return null;
    }
}
