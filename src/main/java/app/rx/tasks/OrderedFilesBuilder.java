/*
 * Maps each VideoItem in the given list to an OrderedFile made of its id and its position, then
 * emits the new list and completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.OrderedFile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class OrderedFilesBuilder implements ObservableOnSubscribe {

    public final List items;

    public OrderedFilesBuilder(List items) {
        this.items = items;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List toBurden = items;
        List<OrderedFile> orderedFiles = new ArrayList<>();
        int i = 0;
        for (Object item : toBurden) {
            // i++ hands out 0, 1, 2 in iteration order, so items a, b, c become (a,0), (b,1),
            // (c,2). An empty list emits an empty result.
            orderedFiles.add(new OrderedFile(((VideoItem) item).getId(), i++));
        }
        emitter.onNext(orderedFiles);
        emitter.onComplete();
    }
}
