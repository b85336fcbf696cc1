/*
 * Dagger assisted factory that builds RemoveSavedWorker from a context and worker parameters.
 */
package air.com.musclemotion.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoveSavedWorker_AssistedFactory extends WorkerAssistedFactory<RemoveSavedWorker> {
}
