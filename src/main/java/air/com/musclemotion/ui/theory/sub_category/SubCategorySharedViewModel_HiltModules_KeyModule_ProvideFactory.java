/*
 * Supplies KeyModule's key string as a Dagger Factory<String>. create() hands out one shared
 * instance held in InstanceHolder. Both get() and provide() delegate to KeyModule.provide(),
 * passing the result through checkNotNullFromProvides so a null key fails at once.
 */
package air.com.musclemotion.ui.theory.sub_category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubCategorySharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubCategorySharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubCategorySharedViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only on first access, from create(), which gives lazy,
  // thread-safe creation of the single instance.
  public static final class InstanceHolder {
    private static final SubCategorySharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategorySharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
