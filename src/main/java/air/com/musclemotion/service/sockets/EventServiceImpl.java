package air.com.musclemotion.service.sockets;

import air.com.musclemotion.di.AppComponent;

/**
 * The socket service with its fields from the old graph.
 */
public class EventServiceImpl extends BaseEventServiceImpl {

    public EventServiceImpl(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
