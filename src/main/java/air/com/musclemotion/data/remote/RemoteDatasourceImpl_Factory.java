/*
 * Dagger factory that builds RemoteDatasourceImpl from eighteen providers: the remote service
 * interfaces, an OkHttpClient bound under the ContentOkHttpClient qualifier, a RealtimeDataSource,
 * a ResourceProvider, and the home and FAQ services. create or the constructor only stores the
 * providers. Each call to get pulls one value from every provider and passes them, in parameter
 * order, to newInstance, which calls the RemoteDatasourceImpl constructor. Nothing is cached here,
 * so every get builds a new RemoteDatasourceImpl.
 */
package air.com.musclemotion.data.remote;

import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.data.realtime.RealtimeDataSource;
import air.com.musclemotion.data.remote.services.AnatomyService;
import air.com.musclemotion.data.remote.services.AuthService;
import air.com.musclemotion.data.remote.services.FenviviaService;
import air.com.musclemotion.data.remote.services.BookService;
import air.com.musclemotion.data.remote.services.ClientsServices;
import air.com.musclemotion.data.remote.services.CollectionService;
import air.com.musclemotion.data.remote.services.ContentService;
import air.com.musclemotion.data.remote.services.ExercisesService;
import air.com.musclemotion.data.remote.services.FaqService;
import air.com.musclemotion.data.remote.services.FastspringService;
import air.com.musclemotion.data.remote.services.HomeService;
import air.com.musclemotion.data.remote.services.SearchService;
import air.com.musclemotion.data.remote.services.SyncService;
import air.com.musclemotion.data.remote.services.TheoryService;
import air.com.musclemotion.data.remote.services.WorkoutPlansService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The empty ScopeMetadata means the binding is unscoped. QualifierMetadata names the qualifier on
 * the OkHttpClient parameter, which picks that client out of any other OkHttpClient bindings.
 */
@ScopeMetadata
@QualifierMetadata("air.com.musclemotion.di.ContentOkHttpClient")
@DaggerGenerated
public final class RemoteDatasourceImpl_Factory implements Factory<RemoteDatasourceImpl> {
  /**
   * The providers themselves are stored, not their values, so no dependency is created until get
   * is called.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<ExercisesService> exercisesServiceProvider;

  private final Provider<AnatomyService> anatomyServiceProvider;

  private final Provider<TheoryService> theoryServiceProvider;

  private final Provider<WorkoutPlansService> workoutPlansServiceProvider;

  private final Provider<ClientsServices> clientsServicesProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<CollectionService> collectionServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FastspringService> fastspringServiceProvider;

  private final Provider<FenviviaService> fenviviaServiceProvider;

  private final Provider<BookService> bookServiceProvider;

  /**
   * Supplies the OkHttpClient bound under the ContentOkHttpClient qualifier named in the
   * annotation on this class. It is passed on as the contentOkHttpClient argument.
   */
  private final Provider<OkHttpClient> contentOkHttpClientProvider;

  private final Provider<RealtimeDataSource> realtimeDataSourceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<FaqService> faqServiceProvider;

  /**
   * Only assigns fields. No provider is invoked here, so building the factory has no side effects
   * on the services.
   */
  public RemoteDatasourceImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<ExercisesService> exercisesServiceProvider,
      Provider<AnatomyService> anatomyServiceProvider,
      Provider<TheoryService> theoryServiceProvider,
      Provider<WorkoutPlansService> workoutPlansServiceProvider,
      Provider<ClientsServices> clientsServicesProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<CollectionService> collectionServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<FastspringService> fastspringServiceProvider,
      Provider<FenviviaService> fenviviaServiceProvider,
      Provider<BookService> bookServiceProvider,
      Provider<OkHttpClient> contentOkHttpClientProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<HomeService> homeServiceProvider,
      Provider<FaqService> faqServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.exercisesServiceProvider = exercisesServiceProvider;
    this.anatomyServiceProvider = anatomyServiceProvider;
    this.theoryServiceProvider = theoryServiceProvider;
    this.workoutPlansServiceProvider = workoutPlansServiceProvider;
    this.clientsServicesProvider = clientsServicesProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.collectionServiceProvider = collectionServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.fastspringServiceProvider = fastspringServiceProvider;
    this.fenviviaServiceProvider = fenviviaServiceProvider;
    this.bookServiceProvider = bookServiceProvider;
    this.contentOkHttpClientProvider = contentOkHttpClientProvider;
    this.realtimeDataSourceProvider = realtimeDataSourceProvider;
    this.resourceProvider = resourceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.faqServiceProvider = faqServiceProvider;
  }

  @Override
  public RemoteDatasourceImpl get() {
    // Calls each provider's get once, in the same order as newInstance's parameters. Whether two
    // RemoteDatasourceImpl objects share, say, the same AuthService depends on how that provider
    // is scoped, not on this factory.
    return newInstance(authServiceProvider.get(), syncServiceProvider.get(), exercisesServiceProvider.get(), anatomyServiceProvider.get(), theoryServiceProvider.get(), workoutPlansServiceProvider.get(), clientsServicesProvider.get(), contentServiceProvider.get(), collectionServiceProvider.get(), searchServiceProvider.get(), fastspringServiceProvider.get(), fenviviaServiceProvider.get(), bookServiceProvider.get(), contentOkHttpClientProvider.get(), realtimeDataSourceProvider.get(), resourceProvider.get(), homeServiceProvider.get(), faqServiceProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does. It takes the eighteen
   * providers in the same order and wraps them in a new factory.
   */
  public static RemoteDatasourceImpl_Factory create(Provider<AuthService> authServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<ExercisesService> exercisesServiceProvider,
      Provider<AnatomyService> anatomyServiceProvider,
      Provider<TheoryService> theoryServiceProvider,
      Provider<WorkoutPlansService> workoutPlansServiceProvider,
      Provider<ClientsServices> clientsServicesProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<CollectionService> collectionServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<FastspringService> fastspringServiceProvider,
      Provider<FenviviaService> fenviviaServiceProvider,
      Provider<BookService> bookServiceProvider,
      Provider<OkHttpClient> contentOkHttpClientProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<HomeService> homeServiceProvider,
      Provider<FaqService> faqServiceProvider) {
    return new RemoteDatasourceImpl_Factory(authServiceProvider, syncServiceProvider, exercisesServiceProvider, anatomyServiceProvider, theoryServiceProvider, workoutPlansServiceProvider, clientsServicesProvider, contentServiceProvider, collectionServiceProvider, searchServiceProvider, fastspringServiceProvider, fenviviaServiceProvider, bookServiceProvider, contentOkHttpClientProvider, realtimeDataSourceProvider, resourceProvider, homeServiceProvider, faqServiceProvider);
  }

  /**
   * Constructs directly from ready values, with no providers involved. All eighteen parameter
   * types are distinct, so passing arguments in the wrong order fails to compile rather than
   * mixing up services.
   */
  public static RemoteDatasourceImpl newInstance(AuthService authService,
      SyncService syncService, ExercisesService exercisesService, AnatomyService anatomyService,
      TheoryService theoryService, WorkoutPlansService workoutPlansService,
      ClientsServices clientsServices, ContentService contentService,
      CollectionService collectionService, SearchService searchService,
      FastspringService fastspringService, FenviviaService fenviviaService,
      BookService bookService, OkHttpClient contentOkHttpClient,
      RealtimeDataSource realtimeDataSource, ResourceProvider resourceProvider,
      HomeService homeService, FaqService faqService) {
    // The argument order mirrors the RemoteDatasourceImpl constructor. Adding or reordering a
    // constructor parameter requires matching changes here, in get, in create and in the fields
    // above.
    return new RemoteDatasourceImpl(authService, syncService, exercisesService, anatomyService, theoryService, workoutPlansService, clientsServices, contentService, collectionService, searchService, fastspringService, fenviviaService, bookService, contentOkHttpClient, realtimeDataSource, resourceProvider, homeService, faqService);
  }
}
