/*
 * Registers the RemoveSavedWorker assisted factory in an application-wide map of worker factories.
 * The map key is the worker's fully qualified class name, so a lookup by that name finds the
 * factory that creates the worker.
 */
package air.com.musclemotion.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RemoveSavedWorker.class
)
public interface RemoveSavedWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("air.com.musclemotion.service.RemoveSavedWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RemoveSavedWorker_AssistedFactory factory);
}
