/*
 * Dagger members injector that fills a BaseAuthModel's injected fields after construction. The
 * providers are captured once and asked for values on each injectMembers call. Each call first
 * sets the three BaseLanguageModel fields through that class's static injectors and then sets the
 * four fields declared in BaseAuthModel. AuthApiManager and SharedPreferences each have two
 * providers, one for the superclass fields and one for this class's own, which may resolve to
 * different or shared instances depending on the bindings.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseAuthModel_MembersInjector<T extends IBaseAuthPA.MA>
        implements MembersInjector<BaseAuthModel<T>> {
    /**
     * This provider and the next feed the superclass's apiManager and preferences, not
     * BaseAuthModel's fields with the same names.
     */
    private final Provider<AuthApiManager> baseApiManagerProvider;

    private final Provider<SharedPreferences> basePreferencesProvider;

    /**
     * Used only for the superclass field set through BaseLanguageModel_MembersInjector.
     */
    private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

    private final Provider<AuthApiManager> apiManagerProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<SyncApiManager> syncApiManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * The argument order must match create, and the order in which the component passes providers;
     * swapping the two AuthApiManager or the two SharedPreferences providers would still compile
     * but fill the wrong fields.
     */
    public BaseAuthModel_MembersInjector(
            Provider<AuthApiManager> baseApiManagerProvider,
            Provider<SharedPreferences> basePreferencesProvider,
            Provider<PositiveExperienceProvider> positiveExperienceProvider,
            Provider<AuthApiManager> apiManagerProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<SyncApiManager> syncApiManagerProvider,
            Provider<DataManager> dataManagerProvider) {
        this.baseApiManagerProvider = baseApiManagerProvider;
        this.basePreferencesProvider = basePreferencesProvider;
        this.positiveExperienceProvider = positiveExperienceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.syncApiManagerProvider = syncApiManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * This static factory only forwards to the constructor, keeping the type parameter T for the
     * caller.
     */
    public static <T extends IBaseAuthPA.MA> MembersInjector<BaseAuthModel<T>> create(
            Provider<AuthApiManager> baseApiManagerProvider,
            Provider<SharedPreferences> basePreferencesProvider,
            Provider<PositiveExperienceProvider> positiveExperienceProvider,
            Provider<AuthApiManager> apiManagerProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<SyncApiManager> syncApiManagerProvider,
            Provider<DataManager> dataManagerProvider) {
        return new BaseAuthModel_MembersInjector<T>(
                baseApiManagerProvider,
                basePreferencesProvider,
                positiveExperienceProvider,
                apiManagerProvider,
                preferencesProvider,
                syncApiManagerProvider,
                dataManagerProvider);
    }

    /**
     * Superclass fields are set before this class's own, and each get() call may return a new
     * instance if the binding is unscoped.
     */
    @Override
    public void injectMembers(BaseAuthModel<T> instance) {
        BaseLanguageModel_MembersInjector.injectApiManager(instance, baseApiManagerProvider.get());
        BaseLanguageModel_MembersInjector.injectPreferences(instance, basePreferencesProvider.get());
        BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
        injectApiManager(instance, apiManagerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectSyncApiManager(instance, syncApiManagerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Writes the public field directly, so it works from any class without reflection; the
     * annotation names the exact field being set.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.apiManager")
    public static <T extends IBaseAuthPA.MA> void injectApiManager(
            BaseAuthModel<T> instance, AuthApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.preferences")
    public static <T extends IBaseAuthPA.MA> void injectPreferences(
            BaseAuthModel<T> instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.syncApiManager")
    public static <T extends IBaseAuthPA.MA> void injectSyncApiManager(
            BaseAuthModel<T> instance, SyncApiManager syncApiManager) {
        instance.syncApiManager = syncApiManager;
    }

    @InjectedFieldSignature("air.com.musclemotion.model.BaseAuthModel.dataManager")
    public static <T extends IBaseAuthPA.MA> void injectDataManager(
            BaseAuthModel<T> instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
