/*
 * Dagger factory that hands out a ScreenCacheManager; both get() and the static
 * provideScreenCacheManager build a new instance on each call and ignore the AppModule they are
 * given.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.utils.ScreenCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScreenCacheManagerFactory implements Factory<ScreenCacheManager> {
    private final AppModule module;

    public AppModule_ProvideScreenCacheManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ScreenCacheManager get() {
        return provideScreenCacheManager(module);
    }

    public static AppModule_ProvideScreenCacheManagerFactory create(AppModule module) {
        return new AppModule_ProvideScreenCacheManagerFactory(module);
    }

    public static ScreenCacheManager provideScreenCacheManager(AppModule module) {
        // checkNotNull cannot fail here, since a constructor result is never null.
        return Preconditions.checkNotNull(new ScreenCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
