package air.com.musclemotion.service.sockets;

import air.com.musclemotion.entities.response.ServerUpdateData;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Saves the server's update times that came with a socket message.
 */
public class ServerUpdatesSaveFunction implements Function<ServerUpdateData, ObservableSource<Completable>> {
    public final BaseEventServiceImpl service;

    public ServerUpdatesSaveFunction(BaseEventServiceImpl service) {
        this.service = service;
    }

    @Override
    public ObservableSource<Completable> apply(ServerUpdateData data) {
        return service.dataManager.saveUpdatesFromServer(data);
    }
}
