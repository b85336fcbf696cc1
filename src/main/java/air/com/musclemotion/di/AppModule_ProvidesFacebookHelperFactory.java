/*
 * Supplies a FacebookHelper straight from AppModule, with no dependencies and no qualifier. The
 * factory holds only the module, and get() simply delegates to the static provide method.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.utils.helpers.auth.FacebookHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFacebookHelperFactory implements Factory<FacebookHelper> {
  private final AppModule module;

  public AppModule_ProvidesFacebookHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookHelper get() {
    return providesFacebookHelper(module);
  }

  public static AppModule_ProvidesFacebookHelperFactory create(AppModule module) {
    return new AppModule_ProvidesFacebookHelperFactory(module);
  }

  public static FacebookHelper providesFacebookHelper(AppModule instance) {
    // A null helper from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookHelper());
  }
}
