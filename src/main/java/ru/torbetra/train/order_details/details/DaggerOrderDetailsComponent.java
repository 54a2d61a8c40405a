/*
 * Builds the object graph for the order-details screen and injects it into `OrderDetailsFragment`.
 * The `Builder` collects four required inputs: the module, the parent train component, the
 * booking-upsale component and the dependency interface. `build()` hands them to
 * `OrderDetailsComponentImpl`, whose `initialize` connects provider objects into a chain. That
 * chain runs from train service, cache and prefs through repo and interactor to the presenter, and
 * in parallel through the BDUI config, IO and HTTP client to the `BduiProvider`. Most links are
 * wrapped in `DoubleCheck`, so each is created once per component instance on first use. `inject`
 * then pulls the presenter, BDUI objects and helpers out of that graph and sets them on the
 * fragment.
 */
package ru.torbetra.train.order_details.details;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionDependencies_Factory;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.booking_upsale_payment.di.cancel.BookingUpsaleComponent;
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor;
import ru.torbetra.booking_upsale_payment.presentation.mappers.TrainPaymentScreenConfigMapper_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.CacheService;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent;
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter;
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition;

@SuppressWarnings("variablename")
public final class DaggerOrderDetailsComponent {
  private DaggerOrderDetailsComponent() {
  }

  /**
   * Entry point; the returned builder must receive all four inputs before `build()` succeeds.
   */
  public static DaggerOrderDetailsComponent.Builder builder() {
    return new DaggerOrderDetailsComponent.Builder();
  }

  /**
   * One instance holds one graph: every `DoubleCheck`-wrapped provider here yields the same object
   * for the lifetime of this instance. Two fragments injected through the same instance therefore
   * share one presenter, one repo and one `BduiProvider`.
   */
  private static final class OrderDetailsComponentImpl implements OrderDetailsComponent {
    private final DaggerOrderDetailsComponent.OrderDetailsComponentImpl orderDetailsComponentImpl = this;

    private Provider<TrainService> getServiceProvider;

    private Provider<CacheService> provideCacheServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<Prefs> getPrefsProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<OrderDetailsRepo> provideRepoProvider;

    private Provider<OrderDetailsInteractor> provideInteractorProvider;

    private Provider<BookingUpsaleInteractor> getBookingUpsaleInteractorProvider;

    private Provider<TrainOrderDetailsRouter> getRouterProvider;

    private Provider<OrderDetailsAnalytics> provideOrderDetailsAnalyticsProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<ServerTypeProvider> providerServerTypeProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<GlobalAuthStateFlowProvider> getGlobalAuthStateFlowProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    /**
     * This is the only chain link built from a factory without `DoubleCheck`, so it creates a new
     * `BduiSolutionDependencies` each time it is asked. The BDUI repo and the `BduiProvider` each
     * ask once, so they may hold separate dependency objects built from the same shared inputs.
     */
    private Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<BduiProvider<TrainOrderDetailsAreaPosition>> provideBduiProvider;

    /**
     * Cached, so repeated `inject` calls on this component hand out the same presenter rather than
     * building a fresh repo, interactor and analytics chain.
     */
    private Provider<OrderDetailsContract.Presenter> providePresenterProvider;

    /**
     * Kept as fields, besides being passed to `initialize`, because `injectOrderDetailsFragment`
     * reads the bind helper and application info directly from these objects.
     */
    private final TrainOrderDetailsComponent trainOrderDetailsComponent;

    private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

    /**
     * Both fields are assigned before `initialize` runs, although `initialize` only uses the
     * parameters and never reads these fields.
     */
    private OrderDetailsComponentImpl(OrderDetailsModule orderDetailsModuleParam,
        TrainOrderDetailsComponent trainOrderDetailsComponentParam,
        BookingUpsaleComponent bookingUpsaleComponentParam,
        TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
      this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
      this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      initialize(orderDetailsModuleParam, trainOrderDetailsComponentParam, bookingUpsaleComponentParam, trainOrderDetailsDependenciesParam);
    }

    /**
     * Assignment order matters: each `create(...)` call captures the provider field values at that
     * moment. A line moved above the assignment of a provider it consumes would capture null, and
     * the failure would only show on the first `get()`. Nothing is instantiated here; objects are
     * built lazily on the first `get()` down the chain.
     */
    private void initialize(final OrderDetailsModule orderDetailsModuleParam,
        final TrainOrderDetailsComponent trainOrderDetailsComponentParam,
        final BookingUpsaleComponent bookingUpsaleComponentParam,
        final TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
      this.getServiceProvider = new OrderDetailsComponentImpl.GetServiceProvider(trainOrderDetailsComponentParam);
      this.getContextProvider = new OrderDetailsComponentImpl.GetContextProvider(trainOrderDetailsComponentParam);
      // The cache service depends only on `Context` from the parent component, so
      // `getContextProvider` must be set on the line above.
      this.provideCacheServiceProvider = DoubleCheck.provider(OrderDetailsModule_ProvideCacheServiceFactory.create(orderDetailsModuleParam, getContextProvider));
      this.getPrefsProvider = new OrderDetailsComponentImpl.GetPrefsProvider(trainOrderDetailsComponentParam);
      this.getResourceManagerProvider = new OrderDetailsComponentImpl.GetResourceManagerProvider(trainOrderDetailsComponentParam);
      // The repo combines the remote service, the cache service, prefs and resources. Wrapping it
      // in `DoubleCheck` means the interactor and anything else in this graph share one repo.
      this.provideRepoProvider = DoubleCheck.provider(OrderDetailsModule_ProvideRepoFactory.create(orderDetailsModuleParam, getServiceProvider, provideCacheServiceProvider, getPrefsProvider, getResourceManagerProvider));
      this.provideInteractorProvider = DoubleCheck.provider(OrderDetailsModule_ProvideInteractorFactory.create(orderDetailsModuleParam, provideRepoProvider));
      this.getBookingUpsaleInteractorProvider = new OrderDetailsComponentImpl.GetBookingUpsaleInteractorProvider(bookingUpsaleComponentParam);
      this.getRouterProvider = new OrderDetailsComponentImpl.GetRouterProvider(trainOrderDetailsComponentParam);
      // Analytics for this screen needs nothing but the module, so it has no upstream providers.
      this.provideOrderDetailsAnalyticsProvider = DoubleCheck.provider(OrderDetailsModule_ProvideOrderDetailsAnalyticsFactory.create(orderDetailsModuleParam));
      this.getApplicationInfoProvider = new OrderDetailsComponentImpl.GetApplicationInfoProviderProvider(trainOrderDetailsDependenciesParam);
      // The BDUI configuration is derived from the application info exposed by the dependency
      // interface. It is cached and fed into both the BDUI repo and the `BduiProvider`.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiOrderDetailsModule_ProvideBduiSolutionConfigFactory.create(getApplicationInfoProvider));
      this.getAnalyticsProvider = new OrderDetailsComponentImpl.GetAnalyticsProvider(trainOrderDetailsDependenciesParam);
      this.getLocaleProvider = new OrderDetailsComponentImpl.GetLocaleProviderProvider(trainOrderDetailsDependenciesParam);
      // The IO object has no inputs and is cached. The fragment receives the same instance that
      // `BduiSolutionDependencies` is built with.
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiOrderDetailsModule_ProvideBduiSolutionIOFactory.create());
      this.getOkHttpClientFactoryProvider = new OrderDetailsComponentImpl.GetOkHttpClientFactoryProvider(trainOrderDetailsDependenciesParam);
      // The OkHttp client comes from the factory in the dependency interface and is cached, so all
      // BDUI requests from this graph reuse one client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(BduiOrderDetailsModule_ProvideOkHttpClientFactory.create(getOkHttpClientFactoryProvider));
      this.getServerTypeProvider = new OrderDetailsComponentImpl.GetServerTypeProviderProvider(trainOrderDetailsDependenciesParam);
      // Adapts the foundation-level server type provider into the `ServerTypeProvider` type that
      // `BduiSolutionDependencies` takes.
      this.providerServerTypeProvider = DoubleCheck.provider(OrderDetailsModule_ProviderServerTypeProviderFactory.create(orderDetailsModuleParam, getServerTypeProvider));
      this.getSystemSettingsManagerProvider = new OrderDetailsComponentImpl.GetSystemSettingsManagerProvider(trainOrderDetailsDependenciesParam);
      this.getGlobalAuthStateFlowProvider = new OrderDetailsComponentImpl.GetGlobalAuthStateFlowProviderProvider(trainOrderDetailsDependenciesParam);
      this.getDispatchersProvider = new OrderDetailsComponentImpl.GetDispatchersProviderProvider(trainOrderDetailsDependenciesParam);
      this.getSystemTimeProvider = new OrderDetailsComponentImpl.GetSystemTimeProviderProvider(trainOrderDetailsDependenciesParam);
      // Gathers ten inputs into one object. The four cached ones (IO, HTTP client, server type,
      // context wrapper excluded) stay shared across calls, while the getter-based ones re-query
      // the dependency interface on each build.
      this.bduiSolutionDependenciesProvider = BduiSolutionDependencies_Factory.create(getContextProvider, getAnalyticsProvider, getLocaleProvider, provideBduiSolutionIOProvider, provideOkHttpClientProvider, providerServerTypeProvider, getSystemSettingsManagerProvider, getGlobalAuthStateFlowProvider, getDispatchersProvider, getSystemTimeProvider);
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiOrderDetailsModule_ProvideBduiRepoFactory.create(provideBduiSolutionConfigProvider, bduiSolutionDependenciesProvider));
      // Takes the cached repo built on the line above. The presenter and the fragment both read
      // this cached `BduiProvider`, so they work with the same instance.
      this.provideBduiProvider = DoubleCheck.provider(BduiOrderDetailsModule_ProvideBduiProviderFactory.create(provideBduiSolutionConfigProvider, bduiSolutionDependenciesProvider, provideBduiRepoProvider));
      // The last link. The mapper factory is passed inline and unscoped, but because the presenter
      // itself is cached, the mapper is created only once per component.
      this.providePresenterProvider = DoubleCheck.provider(OrderDetailsModule_ProvidePresenterFactory.create(orderDetailsModuleParam, provideInteractorProvider, getBookingUpsaleInteractorProvider, getRouterProvider, TrainPaymentScreenConfigMapper_Factory.create(), provideOrderDetailsAnalyticsProvider, provideBduiProvider, getApplicationInfoProvider));
    }

    @Override
    public void inject(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment(orderDetailsFragment);
    }

    /**
     * The presenter field belongs to the base fragment type, so it is set through
     * `BaseFragment_MembersInjector`. The remaining fields are declared on `OrderDetailsFragment`.
     * Calling `providePresenterProvider.get()` first triggers construction of the whole presenter
     * chain, including the BDUI repo and provider.
     */
    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // The bind helper has no provider field; it is fetched from the parent component on every
      // injection. A null result throws `NullPointerException` instead of leaving the field empty.
      OrderDetailsFragment_MembersInjector.injectBindHelper(instance, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getBindHelper()));
      OrderDetailsFragment_MembersInjector.injectBduiProvider(instance, provideBduiProvider.get());
      OrderDetailsFragment_MembersInjector.injectBduiSolutionIO(instance, provideBduiSolutionIOProvider.get());
      // Read straight from the dependency interface rather than through
      // `getApplicationInfoProvider`; both paths call the same getter, so the result is the same.
      OrderDetailsFragment_MembersInjector.injectApplicationInfoProvider(instance, Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getApplicationInfoProvider()));
      return instance;
    }

    /**
     * Adapter pattern repeated by every `Get...Provider` class below: it holds a parent object and
     * forwards each `get()` to one of its getters. It caches nothing, so whether the same instance
     * comes back each time depends on the parent.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetApplicationInfoProviderProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public ApplicationInfoProvider get() {
        // Converts a null from the parent into an immediate `NullPointerException` that names the
        // component method. This keeps nulls from propagating into the graph.
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetAnalyticsProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getAnalytics());
      }
    }

    /**
     * The only adapter backed by `BookingUpsaleComponent`. It feeds the presenter the upsale
     * interactor owned by that separate graph.
     */
    private static final class GetBookingUpsaleInteractorProvider implements Provider<BookingUpsaleInteractor> {
      private final BookingUpsaleComponent bookingUpsaleComponent;

      GetBookingUpsaleInteractorProvider(BookingUpsaleComponent bookingUpsaleComponentParam) {
        this.bookingUpsaleComponent = bookingUpsaleComponentParam;
      }

      @Override
      public BookingUpsaleInteractor get() {
        return Preconditions.checkNotNullFromComponent(bookingUpsaleComponent.getBookingUpsaleInteractor());
      }
    }

    /**
     * Context comes from the parent train component and is used for both the cache service and the
     * BDUI dependencies.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final TrainOrderDetailsComponent trainOrderDetailsComponent;

      GetContextProvider(TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
        this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getContext());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetDispatchersProviderProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getDispatchersProvider());
      }
    }

    private static final class GetGlobalAuthStateFlowProviderProvider implements Provider<GlobalAuthStateFlowProvider> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetGlobalAuthStateFlowProviderProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public GlobalAuthStateFlowProvider get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getGlobalAuthStateFlowProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetLocaleProviderProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getLocaleProvider());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetOkHttpClientFactoryProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetPrefsProvider implements Provider<Prefs> {
      private final TrainOrderDetailsComponent trainOrderDetailsComponent;

      GetPrefsProvider(TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
        this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getPrefs());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final TrainOrderDetailsComponent trainOrderDetailsComponent;

      GetResourceManagerProvider(TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
        this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getResourceManager());
      }
    }

    private static final class GetRouterProvider implements Provider<TrainOrderDetailsRouter> {
      private final TrainOrderDetailsComponent trainOrderDetailsComponent;

      GetRouterProvider(TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
        this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
      }

      @Override
      public TrainOrderDetailsRouter get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getRouter());
      }
    }

    /**
     * Supplies the foundation-level type that `OrderDetailsModule` adapts into
     * `ServerTypeProvider` for the BDUI dependencies.
     */
    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetServerTypeProviderProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getServerTypeProvider());
      }
    }

    /**
     * Source of the remote train service consumed only by the repo factory.
     */
    private static final class GetServiceProvider implements Provider<TrainService> {
      private final TrainOrderDetailsComponent trainOrderDetailsComponent;

      GetServiceProvider(TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
        this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
      }

      @Override
      public TrainService get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getService());
      }
    }

    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetSystemSettingsManagerProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getSystemSettingsManager());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final TrainOrderDetailsDependencies trainOrderDetailsDependencies;

      GetSystemTimeProviderProvider(TrainOrderDetailsDependencies trainOrderDetailsDependenciesParam) {
        this.trainOrderDetailsDependencies = trainOrderDetailsDependenciesParam;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(trainOrderDetailsDependencies.getSystemTimeProvider());
      }
    }
  }

  /**
   * Mutable collector for the four inputs. Each setter rejects null immediately, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private TrainOrderDetailsComponent trainOrderDetailsComponent;

    private BookingUpsaleComponent bookingUpsaleComponent;

    private TrainOrderDetailsDependencies trainOrderDetailsDependencies;

    private Builder() {
    }

    public DaggerOrderDetailsComponent.Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      // `checkNotNull` throws `NullPointerException` on a null argument, so a missing input
      // surfaces here rather than during wiring.
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public DaggerOrderDetailsComponent.Builder trainOrderDetailsComponent(
        TrainOrderDetailsComponent trainOrderDetailsComponent) {
      this.trainOrderDetailsComponent = Preconditions.checkNotNull(trainOrderDetailsComponent);
      return this;
    }

    public DaggerOrderDetailsComponent.Builder bookingUpsaleComponent(
        BookingUpsaleComponent bookingUpsaleComponent) {
      this.bookingUpsaleComponent = Preconditions.checkNotNull(bookingUpsaleComponent);
      return this;
    }

    public DaggerOrderDetailsComponent.Builder trainOrderDetailsDependencies(
        TrainOrderDetailsDependencies trainOrderDetailsDependencies) {
      this.trainOrderDetailsDependencies = Preconditions.checkNotNull(trainOrderDetailsDependencies);
      return this;
    }

    /**
     * Every input is mandatory; there are no defaults. For example, omitting
     * `bookingUpsaleComponent(...)` makes the third check throw `IllegalStateException` naming
     * `BookingUpsaleComponent`, and no component is created.
     */
    public OrderDetailsComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailsModule, OrderDetailsModule.class);
      Preconditions.checkBuilderRequirement(trainOrderDetailsComponent, TrainOrderDetailsComponent.class);
      Preconditions.checkBuilderRequirement(bookingUpsaleComponent, BookingUpsaleComponent.class);
      Preconditions.checkBuilderRequirement(trainOrderDetailsDependencies, TrainOrderDetailsDependencies.class);
      // Each call builds a new, independent graph, so instances cached in one component are never
      // shared with another built from the same builder.
      return new DaggerOrderDetailsComponent.OrderDetailsComponentImpl(orderDetailsModule, trainOrderDetailsComponent, bookingUpsaleComponent, trainOrderDetailsDependencies);
    }
  }
}
