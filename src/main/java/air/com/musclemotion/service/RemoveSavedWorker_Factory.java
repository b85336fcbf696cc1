/*
 * Builds RemoveSavedWorker objects by pairing a DeleteFileUseCase from its provider with a context
 * and worker parameters supplied on each call. create wraps a provider in a factory, get performs
 * the lookup, and newInstance calls the constructor directly with values it is given.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoveSavedWorker_Factory {
  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  public RemoveSavedWorker_Factory(Provider<DeleteFileUseCase> deleteFileUseCaseProvider) {
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
  }

  public RemoveSavedWorker get(Context context, WorkerParameters workerParams) {
    // The provider is queried on every get, so whether workers share one use case depends on how
    // that provider is bound.
    return newInstance(deleteFileUseCaseProvider.get(), context, workerParams);
  }

  public static RemoveSavedWorker_Factory create(
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider) {
    return new RemoveSavedWorker_Factory(deleteFileUseCaseProvider);
  }

  public static RemoveSavedWorker newInstance(DeleteFileUseCase deleteFileUseCase, Context context,
      WorkerParameters workerParams) {
    return new RemoveSavedWorker(deleteFileUseCase, context, workerParams);
  }
}
