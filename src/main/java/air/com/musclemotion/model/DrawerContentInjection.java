package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;

import javax.inject.Inject;

/**
 * What the old drawer screens' content takes from the graph (AppComponent.inject).
 */
public class DrawerContentInjection {

    @Inject
    public AuthApiManager apiManager;

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;
}
