package air.com.musclemotion.common.interfaces;

import air.com.musclemotion.entities.LocalUpdate;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * The old data layer's sync state: when each url was last synced and whether the server has
 * newer content.
 */
public interface IDataManager {

    Observable<LocalUpdate> getLocalSync(@NonNull String url);

    Observable<Boolean> isNeedUpdateFromServer(@NonNull String url);

    Observable<Boolean> isNeedUpdateFromServer(@NonNull String url, long localLastSync, String language);
}
