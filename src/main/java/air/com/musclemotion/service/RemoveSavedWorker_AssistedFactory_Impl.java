/*
 * Implements the RemoveSavedWorker assisted factory by passing each create call to
 * RemoveSavedWorker_Factory. That factory adds the injected delete use case to the caller's
 * context and parameters.
 */
package air.com.musclemotion.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveSavedWorker_AssistedFactory_Impl implements RemoveSavedWorker_AssistedFactory {
  private final RemoveSavedWorker_Factory delegateFactory;

  public RemoveSavedWorker_AssistedFactory_Impl(RemoveSavedWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoveSavedWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RemoveSavedWorker_AssistedFactory> create(
      RemoveSavedWorker_Factory delegateFactory) {
    // Wraps a single instance, so every get on the returned provider yields the same factory
    // object.
    return InstanceFactory.create(new RemoveSavedWorker_AssistedFactory_Impl(delegateFactory));
  }
}
