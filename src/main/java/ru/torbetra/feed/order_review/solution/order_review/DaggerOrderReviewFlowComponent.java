/*
 * Builds the object graph for the order review flow with Dagger. The factory checks the config and
 * the host dependencies object, then a single initialize pass wires every provider. Host services
 * such as the HTTP client, connectivity manager, server type, locale, auth data, dispatchers,
 * analytics and output handler are read lazily through small adapter providers. Data runs from the
 * API through the fetcher and sender into the repo and interactor, which the screen dependencies
 * use. Each screen's input/output object is one cached instance shared by that screen's
 * dependencies and its coordinator delegate, and callers reach the graph only through the three
 * getters.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalyticsImpl;
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalyticsImpl_Factory;
import ru.torbetra.feed.order_review.analytics.userway.OrderReviewCreationUserWayAnalytics;
import ru.torbetra.feed.order_review.analytics.userway.OrderReviewCreationUserWayAnalytics_Factory;
import ru.torbetra.feed.order_review.coordinator.OrderReviewFlowCoordinator;
import ru.torbetra.feed.order_review.coordinator.OrderReviewFlowCoordinator_Factory;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewFailCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewFailCoordinatorDelegate_Factory;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewGuestsCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewGuestsCoordinatorDelegate_Factory;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewMarkCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewMarkCoordinatorDelegate_Factory;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewSuccessCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewSuccessCoordinatorDelegate_Factory;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewTextCoordinatorDelegate;
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewTextCoordinatorDelegate_Factory;
import ru.torbetra.feed.order_review.data.OrderReviewCreationUserInputHolderImpl_Factory;
import ru.torbetra.feed.order_review.data.api.OrderReviewApi;
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoErrorParser;
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoErrorParser_Factory;
import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoResponseMapper;
import ru.torbetra.feed.order_review.data.repo.OrderReviewCreationFlowInfoCreationSender;
import ru.torbetra.feed.order_review.data.repo.OrderReviewCreationFlowInfoCreationSender_Factory;
import ru.torbetra.feed.order_review.data.repo.OrderReviewCreationFlowInfoFetcher;
import ru.torbetra.feed.order_review.data.repo.OrderReviewCreationFlowInfoFetcher_Factory;
import ru.torbetra.feed.order_review.data.repo.OrderReviewRepoImpl;
import ru.torbetra.feed.order_review.data.repo.OrderReviewRepoImpl_Factory;
import ru.torbetra.feed.order_review.domain.OrderReviewCreationUserInputHolder;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor_Factory;
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo;
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenDependencies;
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenDependencies_Factory;
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput;
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenDependencies;
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenDependencies_Factory;
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput;
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies;
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies_Factory;
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput;
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenDependencies;
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenDependencies_Factory;
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenOutput;
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies;
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies_Factory;
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class DaggerOrderReviewFlowComponent {
  // Never instantiated; the class is only an entry point for the static factory method.
  private DaggerOrderReviewFlowComponent() {
  }

  // Factory holds no state, so a new one per call behaves the same as a shared one.
  public static OrderReviewFlowComponent.Factory factory() {
    return new Factory();
  }

  // Every create call builds a fully independent component, with its own set of cached singletons.
  private static final class Factory implements OrderReviewFlowComponent.Factory {
    @Override
    public OrderReviewFlowComponent create(OrderReviewFlowConfig config,
        OrderReviewFlowDependencies orderReviewFlowDependencies) {
      // Both checks throw NullPointerException before any provider exists, so a bad argument fails
      // here rather than on first use deep inside the graph.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(orderReviewFlowDependencies);
      // The constructor takes the dependencies first and the config second, the reverse of this
      // method's parameters.
      return new OrderReviewFlowComponentImpl(orderReviewFlowDependencies, config);
    }
  }

  // Owns every provider as a field, so each DoubleCheck-cached instance lives exactly as long as
  // this component object.
  private static final class OrderReviewFlowComponentImpl implements OrderReviewFlowComponent {
    private final OrderReviewFlowComponentImpl orderReviewFlowComponentImpl = this;

    /**
     * Cached, and the same instance is handed to both the mark screen dependencies and the mark
     * coordinator delegate.
     */
    private Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> provideOrderReviewMarkScreenInputOutputProvider;

    private Provider<ConnectivityManager> getConnectivityManagerProvider;

    private Provider<InternetCheckInterceptor> provideInternetCheckInterceptorProvider;

    /**
     * Raw client taken from the host dependencies.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Client the API actually uses, built from the host client plus the internet check
     * interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<OrderReviewApi> provideOrderReviewApiProvider;

    /**
     * Not cached, so each consumer that asks for it gets a new parser.
     */
    private Provider<OrderReviewCreationFlowInfoErrorParser> orderReviewCreationFlowInfoErrorParserProvider;

    private Provider<OrderReviewCreationFlowInfoFetcher> orderReviewCreationFlowInfoFetcherProvider;

    private Provider<OrderReviewCreationFlowInfoCreationSender> orderReviewCreationFlowInfoCreationSenderProvider;

    private Provider<ZonedDateTimeParser> provideZonedDateTimeParserProvider;

    private Provider<OrderReviewCreationFlowInfoResponseMapper> provideCreateReviewResponseMapperProvider;

    private Provider<OrderReviewRepoImpl> orderReviewRepoImplProvider;

    private Provider<OrderReviewCreationUserInputHolder> bindOrderReviewCreationUserInputHolderProvider;

    private Provider<OrderReviewInteractor> orderReviewInteractorProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<OrderReviewCreationUserWayAnalytics> orderReviewCreationUserWayAnalyticsProvider;

    /**
     * Wraps the config passed to create, so every consumer sees that same object.
     */
    private Provider<OrderReviewFlowConfig> configProvider;

    private Provider<OrderReviewAnalyticsImpl> orderReviewAnalyticsImplProvider;

    private Provider<OrderReviewMarkScreenDependencies> orderReviewMarkScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> provideOrderReviewGuestsScreenInputOutputProvider;

    private Provider<OrderReviewGuestsScreenDependencies> orderReviewGuestsScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, OrderReviewTextScreenOutput>> provideOrderReviewTextScreenInputOutputProvider;

    private Provider<OrderReviewTextScreenDependencies> orderReviewTextScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, OrderReviewSuccessScreenOutput>> provideOrderReviewSuccessScreenInputOutputProvider;

    private Provider<OrderReviewSuccessScreenDependencies> orderReviewSuccessScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> provideOrderReviewFailScreenInputOutputProvider;

    private Provider<OrderReviewFailScreenDependencies> orderReviewFailScreenDependenciesProvider;

    private Provider<OrderReviewFlowFragmentFactory> orderReviewFlowFragmentFactoryProvider;

    /**
     * One cached scope shared by all five coordinator delegates.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<OrderReviewMarkCoordinatorDelegate> orderReviewMarkCoordinatorDelegateProvider;

    private Provider<OrderReviewGuestsCoordinatorDelegate> orderReviewGuestsCoordinatorDelegateProvider;

    private Provider<OrderReviewTextCoordinatorDelegate> orderReviewTextCoordinatorDelegateProvider;

    private Provider<OrderReviewSuccessCoordinatorDelegate> orderReviewSuccessCoordinatorDelegateProvider;

    private Provider<OrderReviewFailCoordinatorDelegate> orderReviewFailCoordinatorDelegateProvider;

    /**
     * Not cached; its only consumer is the cached flow provider.
     */
    private Provider<OrderReviewFlowCoordinator> orderReviewFlowCoordinatorProvider;

    private Provider<Function1<OrderReviewFlowOutput, Unit>> getOutputHandlerProvider;

    /**
     * Top of the graph and last to be wired.
     */
    private Provider<Solution.Flow> provideFlowProvider;

    /**
     * Construction only wires providers. No host accessor is called and nothing is built until a
     * getter asks, so a null from the host shows up on first use.
     */
    private OrderReviewFlowComponentImpl(OrderReviewFlowDependencies orderReviewFlowDependenciesParam,
        OrderReviewFlowConfig configParam) {

      initialize(orderReviewFlowDependenciesParam, configParam);

    }

    /**
     * Each factory captures the provider objects passed to it at create time, so a provider must
     * be assigned before any line that passes it on. Moving a line above its inputs would hand a
     * null provider into the graph.
     */
    private void initialize(final OrderReviewFlowDependencies orderReviewFlowDependenciesParam,
        final OrderReviewFlowConfig configParam) {
      // Has no inputs, so it can be wired first.
      this.provideOrderReviewMarkScreenInputOutputProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOrderReviewMarkScreenInputOutputFactory.create());
      // Adapters don't cache, but every consumer of them below is cached, so each host accessor
      // runs at most once per consumer.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(orderReviewFlowDependenciesParam);
      this.getConnectivityManagerProvider = new GetConnectivityManagerProvider(orderReviewFlowDependenciesParam);
      // Cached interceptor built from the host connectivity manager.
      this.provideInternetCheckInterceptorProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideInternetCheckInterceptorFactory.create(getConnectivityManagerProvider));
      // Needs both the host client and the interceptor, so both must be assigned above.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientProvider, provideInternetCheckInterceptorProvider));
      this.getServerTypeProvider = new GetServerTypeProviderProvider(orderReviewFlowDependenciesParam);
      this.provideJsonProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideJsonFactory.create());
      // API built once from the combined client, the server type and the shared Json instance.
      this.provideOrderReviewApiProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOrderReviewApiFactory.create(provideOkHttpClientProvider, getServerTypeProvider, provideJsonProvider));
      // Unscoped factory, so the fetcher and sender below each receive their own parser, both
      // built from the same Json.
      this.orderReviewCreationFlowInfoErrorParserProvider = OrderReviewCreationFlowInfoErrorParser_Factory.create(provideJsonProvider);
      // Fetcher and sender share the one cached API instance.
      this.orderReviewCreationFlowInfoFetcherProvider = DoubleCheck.provider(OrderReviewCreationFlowInfoFetcher_Factory.create(provideOrderReviewApiProvider, orderReviewCreationFlowInfoErrorParserProvider));
      this.orderReviewCreationFlowInfoCreationSenderProvider = DoubleCheck.provider(OrderReviewCreationFlowInfoCreationSender_Factory.create(provideOrderReviewApiProvider, orderReviewCreationFlowInfoErrorParserProvider));
      this.provideZonedDateTimeParserProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideZonedDateTimeParserFactory.create());
      // Mapper reuses the single cached date-time parser.
      this.provideCreateReviewResponseMapperProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideCreateReviewResponseMapperFactory.create(provideZonedDateTimeParserProvider));
      // Cached repo combining fetcher, sender and mapper. getOrderReviewRepo returns this same
      // object, so outside callers and the interactor share it.
      this.orderReviewRepoImplProvider = DoubleCheck.provider(OrderReviewRepoImpl_Factory.create(orderReviewCreationFlowInfoFetcherProvider, orderReviewCreationFlowInfoCreationSenderProvider, provideCreateReviewResponseMapperProvider));
      // Cached, so the interactor and callers of getOrderReviewCreationUserInputHolder see one
      // instance.
      this.bindOrderReviewCreationUserInputHolderProvider = DoubleCheck.provider((Provider) OrderReviewCreationUserInputHolderImpl_Factory.create());
      // Cached interactor, shared by the mark, guests and text screen dependencies.
      this.orderReviewInteractorProvider = DoubleCheck.provider(OrderReviewInteractor_Factory.create((javax.inject.Provider) orderReviewRepoImplProvider, bindOrderReviewCreationUserInputHolderProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(orderReviewFlowDependenciesParam);
      // Locale provider is read from the host once, when the formatter is first built.
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideThreeLetterMonthDateFormatterFactory.create(getLocaleProvider));
      this.getAuthDataProvider = new GetAuthDataProviderProvider(orderReviewFlowDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(orderReviewFlowDependenciesParam);
      // Analytics scope derived from the host dispatchers provider.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(orderReviewFlowDependenciesParam);
      this.orderReviewCreationUserWayAnalyticsProvider = DoubleCheck.provider(OrderReviewCreationUserWayAnalytics_Factory.create(getAnalyticsProvider));
      // InstanceFactory wraps the already checked config. No DoubleCheck is needed because the
      // instance is fixed.
      this.configProvider = InstanceFactory.create(configParam);
      // Cached, so the mark, guests, text and fail screens all report through one analytics object
      // bound to the same config.
      this.orderReviewAnalyticsImplProvider = DoubleCheck.provider(OrderReviewAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, orderReviewCreationUserWayAnalyticsProvider, configProvider));
      // Not cached: each get builds a new dependencies object, and each build also calls the host
      // auth data accessor. Everything else inside is a cached singleton, so two builds still
      // share one interactor, one mark input/output and one analytics instance.
      this.orderReviewMarkScreenDependenciesProvider = OrderReviewMarkScreenDependencies_Factory.create(provideOrderReviewMarkScreenInputOutputProvider, orderReviewInteractorProvider, provideThreeLetterMonthDateFormatterProvider, getAuthDataProvider, (Provider) orderReviewAnalyticsImplProvider);
      this.provideOrderReviewGuestsScreenInputOutputProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOrderReviewGuestsScreenInputOutputFactory.create());
      // Same pattern as the mark screen, without the formatter and auth data.
      this.orderReviewGuestsScreenDependenciesProvider = OrderReviewGuestsScreenDependencies_Factory.create(provideOrderReviewGuestsScreenInputOutputProvider, orderReviewInteractorProvider, (javax.inject.Provider) orderReviewAnalyticsImplProvider);
      this.provideOrderReviewTextScreenInputOutputProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOrderReviewTextScreenInputOutputFactory.create());
      this.orderReviewTextScreenDependenciesProvider = OrderReviewTextScreenDependencies_Factory.create(provideOrderReviewTextScreenInputOutputProvider, orderReviewInteractorProvider, (javax.inject.Provider) orderReviewAnalyticsImplProvider);
      this.provideOrderReviewSuccessScreenInputOutputProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOrderReviewSuccessScreenInputOutputFactory.create());
      // Success screen needs only its input/output object, with no interactor or analytics.
      this.orderReviewSuccessScreenDependenciesProvider = OrderReviewSuccessScreenDependencies_Factory.create(provideOrderReviewSuccessScreenInputOutputProvider);
      this.provideOrderReviewFailScreenInputOutputProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideOrderReviewFailScreenInputOutputFactory.create());
      // Fail screen takes its input/output and analytics but no interactor.
      this.orderReviewFailScreenDependenciesProvider = OrderReviewFailScreenDependencies_Factory.create(provideOrderReviewFailScreenInputOutputProvider, (javax.inject.Provider) orderReviewAnalyticsImplProvider);
      // Cached factory holding the providers of all five screen dependencies, not built instances.
      this.orderReviewFlowFragmentFactoryProvider = DoubleCheck.provider(OrderReviewFlowFragmentFactory_Factory.create(orderReviewMarkScreenDependenciesProvider, orderReviewGuestsScreenDependenciesProvider, orderReviewTextScreenDependenciesProvider, orderReviewSuccessScreenDependenciesProvider, orderReviewFailScreenDependenciesProvider));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideCoroutineScopeFactory.create());
      // The mark delegate and the mark screen dependencies receive the same cached input/output,
      // which is the object that links that screen to the coordinator. This delegate and the
      // guests delegate also take the config.
      this.orderReviewMarkCoordinatorDelegateProvider = DoubleCheck.provider(OrderReviewMarkCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideOrderReviewMarkScreenInputOutputProvider, configProvider));
      this.orderReviewGuestsCoordinatorDelegateProvider = DoubleCheck.provider(OrderReviewGuestsCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideOrderReviewGuestsScreenInputOutputProvider, configProvider));
      // Text, success and fail delegates take only the shared scope and their screen's
      // input/output.
      this.orderReviewTextCoordinatorDelegateProvider = DoubleCheck.provider(OrderReviewTextCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideOrderReviewTextScreenInputOutputProvider));
      this.orderReviewSuccessCoordinatorDelegateProvider = DoubleCheck.provider(OrderReviewSuccessCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideOrderReviewSuccessScreenInputOutputProvider));
      this.orderReviewFailCoordinatorDelegateProvider = DoubleCheck.provider(OrderReviewFailCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideOrderReviewFailScreenInputOutputProvider));
      // Built uncached from all five delegates, which are themselves cached.
      this.orderReviewFlowCoordinatorProvider = OrderReviewFlowCoordinator_Factory.create(orderReviewMarkCoordinatorDelegateProvider, orderReviewGuestsCoordinatorDelegateProvider, orderReviewTextCoordinatorDelegateProvider, orderReviewSuccessCoordinatorDelegateProvider, orderReviewFailCoordinatorDelegateProvider);
      // Host-provided handler for the flow's final output.
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(orderReviewFlowDependenciesParam);
      // Assembled last because it needs the fragment factory, the coordinator and the output
      // handler. Being cached, it calls the coordinator provider once, so one coordinator exists
      // per component.
      this.provideFlowProvider = DoubleCheck.provider(OrderReviewFlowModule_Companion_ProvideFlowFactory.create(orderReviewFlowFragmentFactoryProvider, orderReviewFlowCoordinatorProvider, getOutputHandlerProvider));
    }

    @Override
    public Solution.Flow getFlow() {
      // The first call builds the whole chain of cached objects beneath the flow. Later calls
      // return the same flow.
      return provideFlowProvider.get();
    }

    @Override
    public OrderReviewRepo getOrderReviewRepo() {
      // Returns the cached implementation typed as the repo interface, the same instance the
      // interactor holds.
      return orderReviewRepoImplProvider.get();
    }

    @Override
    public OrderReviewCreationUserInputHolder getOrderReviewCreationUserInputHolder() {
      // Same cached holder the interactor was built with.
      return bindOrderReviewCreationUserInputHolderProvider.get();
    }

    /**
     * Each Get...Provider adapter forwards to one host accessor and keeps no copy, so every get()
     * calls the host again.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetOkHttpClientProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public OkHttpClient get() {
        // Throws NullPointerException if the host returns null, stopping the null before it
        // reaches the module client provider.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getOkHttpClient());
      }
    }

    /**
     * Its only consumer is the cached interceptor provider, so the host accessor runs once per
     * component.
     */
    private static final class GetConnectivityManagerProvider implements Provider<ConnectivityManager> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetConnectivityManagerProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public ConnectivityManager get() {
        // A null manager fails here, when the interceptor is first built.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getConnectivityManager());
      }
    }

    /**
     * Read once, when the cached API is first built.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetServerTypeProviderProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public ServerTypeProvider get() {
        // Null check as in the other adapters, so the API never receives a null server type.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getServerTypeProvider());
      }
    }

    /**
     * Read once, by the cached date formatter.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetLocaleProviderProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getLocaleProvider());
      }
    }

    /**
     * Used by the unscoped mark screen dependencies, so this accessor runs every time those
     * dependencies are built.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetAuthDataProviderProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public AuthDataProvider get() {
        // A null fails at each mark dependencies build, not only the first.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getAuthDataProvider());
      }
    }

    /**
     * Feeds the cached analytics scope, so it is read once.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetDispatchersProviderProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        // Null check before the dispatchers reach the analytics scope provider.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getDispatchersProvider());
      }
    }

    /**
     * Feeds the cached user-way analytics, so the host analytics object is read once.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetAnalyticsProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public Analytics get() {
        // Null check before the analytics reach the user-way analytics.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getAnalytics());
      }
    }

    /**
     * Supplies the Function1 that receives OrderReviewFlowOutput values. It is fetched once, when
     * the cached flow is built.
     */
    private static final class GetOutputHandlerProvider implements Provider<Function1<OrderReviewFlowOutput, Unit>> {
      private final OrderReviewFlowDependencies orderReviewFlowDependencies;

      GetOutputHandlerProvider(OrderReviewFlowDependencies orderReviewFlowDependenciesParam) {
        this.orderReviewFlowDependencies = orderReviewFlowDependenciesParam;
      }

      @Override
      public Function1<OrderReviewFlowOutput, Unit> get() {
        // A null handler makes the first getFlow call fail with NullPointerException.
        return Preconditions.checkNotNullFromComponent(orderReviewFlowDependencies.getOutputHandler());
      }
    }
  }
}
