/*
 * Assembles the ratings screen's object graph. The public factory null-checks the six
 * caller-supplied dependencies and hands them, with fresh NetworkModule and MappersModule
 * instances, to a component that wires its providers once in initialize. Data flows from the
 * OkHttpClientFactory to an OkHttpClient, then to the avia and bus review APIs. Those APIs and
 * their mappers feed the reviews repo, then the interactor, and finally the presenter. Every
 * derived binding is wrapped in DoubleCheck, so each object is built at most once per component
 * and then shared. No client, API, mapper or presenter is constructed until inject runs.
 */
package ru.torbetra.ratings;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.ratings.data.ReviewsRepo;
import ru.torbetra.ratings.data.api.AviaReviewApi;
import ru.torbetra.ratings.data.api.BusReviewApi;
import ru.torbetra.ratings.data.mappers.AviaReviewMapper;
import ru.torbetra.ratings.data.mappers.BusReviewMapper;
import ru.torbetra.ratings.data.mappers.ReviewDateFormatter;
import ru.torbetra.ratings.domain.RatingsInteractor;
import ru.torbetra.ratings.presentation.RatingsBottomSheetView;
import ru.torbetra.ratings.presentation.RatingsBottomSheetView_MembersInjector;
import ru.torbetra.ratings.presentation.RatingsPresenter;
import ru.torbetra.ratings.presentation.RatingsView;

public final class DaggerRatingsComponent {
  private DaggerRatingsComponent() {}

  /**
   * Each call returns a new stateless Factory, so components created through it share no state
   * with one another.
   */
  public static RatingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RatingsComponent.Factory {
    @Override
    public RatingsComponent create(RatingsView view, Context context, AuthService authService,
        LocaleService localeService, ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory) {
      // Fails fast with NullPointerException if any supplied dependency is null, before any module
      // or provider is created.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(authService);
      Preconditions.checkNotNull(localeService);
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(okHttpClientFactory);
      // The two modules are instantiated here rather than supplied by the caller, so callers
      // cannot replace them, and each component gets its own pair.
      return new RatingsComponentImpl(new NetworkModule(), new MappersModule(), view, context, authService, localeService, serverConfig, okHttpClientFactory);
    }
  }

  private static final class RatingsComponentImpl implements RatingsComponent {
    private final RatingsComponentImpl ratingsComponentImpl = this;

    private Provider<ServerConfig> serverConfigProvider;

    private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

    private Provider<AviaReviewApi> provideAviaReviewApiProvider;

    private Provider<AviaReviewMapper> provideAviaReviewMapperProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<BusReviewApi> provideBusReviewApiProvider;

    private Provider<LocaleService> localeServiceProvider;

    private Provider<ReviewDateFormatter> provideBusReviewDateFormatterProvider;

    private Provider<BusReviewMapper> provideBusReviewMapperProvider;

    private Provider<ReviewsRepo> provideRepoProvider;

    private Provider<RatingsInteractor> provideInteractorProvider;

    private Provider<RatingsView> viewProvider;

    private Provider<RatingsPresenter> providePresenterProvider;

    private RatingsComponentImpl(NetworkModule networkModuleParam,
        MappersModule mappersModuleParam, RatingsView viewParam, Context contextParam,
        AuthService authServiceParam, LocaleService localeServiceParam,
        ServerConfig serverConfigParam, OkHttpClientFactory okHttpClientFactoryParam) {

      initialize(networkModuleParam, mappersModuleParam, viewParam, contextParam, authServiceParam, localeServiceParam, serverConfigParam, okHttpClientFactoryParam);

    }

    private void initialize(final NetworkModule networkModuleParam,
        final MappersModule mappersModuleParam, final RatingsView viewParam,
        final Context contextParam, final AuthService authServiceParam,
        final LocaleService localeServiceParam, final ServerConfig serverConfigParam,
        final OkHttpClientFactory okHttpClientFactoryParam) {
      // Order matters. Each provider field is assigned before any factory that captures it,
      // because factories store the Provider reference when created. Passing a field that is still
      // null would make a later get throw NullPointerException.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.okHttpClientFactoryProvider = InstanceFactory.create(okHttpClientFactoryParam);
      // DoubleCheck memoizes the client, so the avia and bus review APIs below are both built on
      // the same OkHttpClient instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, okHttpClientFactoryProvider));
      this.serverConfigProvider = InstanceFactory.create(serverConfigParam);
      this.provideAviaReviewApiProvider = DoubleCheck.provider(NetworkModule_ProvideAviaReviewApiFactory.create(networkModuleParam, provideOkHttpClientProvider, serverConfigProvider));
      this.localeServiceProvider = InstanceFactory.create(localeServiceParam);
      // This single memoized date formatter, built from the locale service, is shared by both the
      // avia mapper and the bus mapper below.
      this.provideBusReviewDateFormatterProvider = DoubleCheck.provider(MappersModule_ProvideBusReviewDateFormatterFactory.create(mappersModuleParam, localeServiceProvider));
      this.provideAviaReviewMapperProvider = DoubleCheck.provider(MappersModule_ProvideAviaReviewMapperFactory.create(mappersModuleParam, provideBusReviewDateFormatterProvider));
      this.provideBusReviewApiProvider = DoubleCheck.provider(NetworkModule_ProvideBusReviewApiFactory.create(networkModuleParam, provideOkHttpClientProvider, serverConfigProvider));
      this.provideBusReviewMapperProvider = DoubleCheck.provider(MappersModule_ProvideBusReviewMapperFactory.create(mappersModuleParam, provideBusReviewDateFormatterProvider));
      // The repo needs both API and mapper pairs. Resolving it for the first time therefore forces
      // the whole network and mapper chain to be built.
      this.provideRepoProvider = DoubleCheck.provider(RatingsModule_ProvideRepoFactory.create(provideAviaReviewApiProvider, provideAviaReviewMapperProvider, provideBusReviewApiProvider, provideBusReviewMapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(RatingsModule_ProvideInteractorFactory.create(provideRepoProvider));
      // The presenter is memoized per component. Repeated inject calls all receive the same
      // presenter, bound to the view passed to create.
      this.providePresenterProvider = DoubleCheck.provider(RatingsModule_ProvidePresenterFactory.create(viewProvider, provideInteractorProvider));
    }

    @Override
    public void inject(RatingsBottomSheetView ratingsBottomSheetView) {
      injectRatingsBottomSheetView(ratingsBottomSheetView);
    }

    private RatingsBottomSheetView injectRatingsBottomSheetView(
        RatingsBottomSheetView instance) {
      // Only the presenter field is injected. The first call here triggers construction of the
      // entire chain behind it.
      RatingsBottomSheetView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
