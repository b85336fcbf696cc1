/*
 * Supplies the CoroutineScope marked with the ApplicationScope qualifier by calling
 * CoroutineScopeModule.provideApplicationCoroutineScope. The module method takes no arguments, so
 * this factory has no providers and holds only the module. Each get() calls the module again, and
 * no scope object is stored in this class.
 */
package air.com.musclemotion.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("air.com.musclemotion.di.ApplicationScope")
@DaggerGenerated
public final class CoroutineScopeModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineScopeModule module;

  public CoroutineScopeModule_ProvideApplicationCoroutineScopeFactory(CoroutineScopeModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineScopeModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineScopeModule module) {
    return new CoroutineScopeModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoroutineScopeModule instance) {
    // Throws NullPointerException when the module returns null instead of a scope.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope());
  }
}
