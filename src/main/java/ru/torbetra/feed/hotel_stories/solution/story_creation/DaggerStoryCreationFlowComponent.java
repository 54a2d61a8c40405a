/*
 * Builds and wires the objects behind the hotel story creation flow from a host-supplied
 * dependencies object and a config, and hands back one Solution.Flow. The static factory() returns
 * a Factory whose create() checks both arguments and builds StoryCreationFlowComponentImpl. The
 * constructor runs initialize() once, chaining Provider objects so that each one reads from
 * providers assigned before it. Host services are pulled through small adapter providers, network
 * and repository objects are cached per component, and each screen's input/output channel is
 * shared between that screen's dependencies and its coordinator delegate. getFlow() asks the
 * cached flow provider, which triggers the whole chain lazily on first use.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.hotel_stories.coordinator.StoryCreationFlowCoordinator;
import ru.torbetra.feed.hotel_stories.coordinator.StoryCreationFlowCoordinator_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesEntryCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesEntryCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesErrorScreenCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesErrorScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesPromoCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesPromoCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesSuccessCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesSuccessCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesUgcRequirementsCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesUgcRequirementsCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFaqCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFaqCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFormCoordinatorDelegate;
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFormCoordinatorDelegate_Factory;
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi;
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl;
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl_Factory;
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl;
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl_Factory;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryDependencies;
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryDependencies_Factory;
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput;
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenDependencies_Factory;
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenOutput;
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenDependencies_Factory;
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput;
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenDependencies_Factory;
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput;
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsDependencies;
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsDependencies_Factory;
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsOutput;
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenDependencies_Factory;
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput;
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenDependencies;
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenDependencies_Factory;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Holder for the factory entry point; the private constructor keeps it from being instantiated, so
 * factory() is the only way in.
 */
public final class DaggerStoryCreationFlowComponent {
  private DaggerStoryCreationFlowComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each create() on it yields an independent
   * component with its own cached singletons.
   */
  public static StoryCreationFlowComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns a config and a host dependencies object into a component; nothing is built until
   * getFlow() is called on the result.
   */
  private static final class Factory implements StoryCreationFlowComponent.Factory {
    @Override
    public StoryCreationFlowComponent create(StoryCreationFlowConfig config,
        StoryCreationFlowDependencies storyCreationFlowDependencies) {
      // Both arguments are checked before any wiring so a null fails here with a
      // NullPointerException rather than later inside a provider's get().
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(storyCreationFlowDependencies);
      // The constructor takes the dependencies first and the config second, the reverse of
      // create()'s parameter order.
      return new StoryCreationFlowComponentImpl(storyCreationFlowDependencies, config);
    }
  }

  /**
   * Holds every provider for one flow instance; objects wrapped in DoubleCheck live as long as
   * this component, while unwrapped factories create a new object on each get().
   */
  private static final class StoryCreationFlowComponentImpl implements StoryCreationFlowComponent {
    private final StoryCreationFlowComponentImpl storyCreationFlowComponentImpl;

    /**
     * Cached per component, so the promo screen's dependencies and the promo coordinator delegate
     * receive the very same input/output object and can talk through it; the other screen
     * input/output providers below follow the same rule.
     */
    private Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> provideHotelStoriesPromoScreenInputOutputProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<HotelStoriesPromoScreenDependencies> hotelStoriesPromoScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> provideHotelStoryFormScreenInputOutputProvider;

    /**
     * Host's own client, read through the dependencies object; the component builds its own client
     * from it in provideOkHttpClientProvider.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ConnectivityManager> getConnectivityManagerProvider;

    private Provider<InternetCheckInterceptor> provideInternetCheckInterceptorProvider;

    /**
     * Cached client built from the host client and the internet-check interceptor; this one, not
     * the host's, is what the hotel stories API is built on.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<HotelStoriesApi> provideHotelStoryFeedsApiProvider;

    private Provider<CommonErrorMapper> provideCommonErrorMapperProvider;

    private Provider<HotelStoryCategoriesRepoImpl> hotelStoryCategoriesRepoImplProvider;

    /**
     * Repository interface bound to the cached implementation, so every consumer in this component
     * shares one categories repo.
     */
    private Provider<HotelStoryCategoriesRepo> bindHotelStoryCategoriesRepoProvider;

    private Provider<HotelStoryPayloadRepoImpl> hotelStoryPayloadRepoImplProvider;

    /**
     * One payload repo per component, shared by both the form screen and the entry screen
     * dependencies.
     */
    private Provider<HotelStoryPayloadRepo> bindHotelStoryPayloadRepoProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AdvertisingIdProvider> getAdvertisingIdProvider;

    private Provider<HotelStoryFormScreenDependencies> hotelStoryFormScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput> provideHotelStoriesSuccessScreenInputOutputProvider;

    private Provider<HotelStoriesSuccessScreenDependencies> hotelStoriesSuccessScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> provideHotelStoriesEntryInputOutputProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<HotelStoriesEntryDependencies> hotelStoriesEntryDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> provideHotelStoryFaqScreenInputOutputProvider;

    private Provider<HotelStoryFaqScreenDependencies> hotelStoryFaqScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> provideHotelStoriesUgcRequirementsInputOutputProvider;

    private Provider<HotelStoriesUgcRequirementsDependencies> hotelStoriesUgcRequirementsDependenciesProvider;

    private Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> provideHotelStoriesErrorScreenInputOutputProvider;

    private Provider<HotelStoriesErrorScreenDependencies> hotelStoriesErrorScreenDependenciesProvider;

    /**
     * Cached fragment factory that receives the screen dependency providers rather than instances,
     * so each screen's dependencies are created only when requested.
     */
    private Provider<StoryCreationFlowFragmentFactory> storyCreationFlowFragmentFactoryProvider;

    /**
     * Wraps the config passed to create(); get() always returns that same object.
     */
    private Provider<StoryCreationFlowConfig> configProvider;

    /**
     * Callback from the host that receives flow outputs; it is passed to most coordinator
     * delegates and to the flow itself.
     */
    private Provider<Function1<StoryCreationFlowOutput, Unit>> getOutputHandlerProvider;

    /**
     * One coroutine scope per component, handed to every coordinator delegate, so they all run in
     * the same scope.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<HotelStoriesPromoCoordinatorDelegate> hotelStoriesPromoCoordinatorDelegateProvider;

    private Provider<HotelStoriesEntryCoordinatorDelegate> hotelStoriesEntryCoordinatorDelegateProvider;

    private Provider<HotelStoryFormCoordinatorDelegate> hotelStoryFormCoordinatorDelegateProvider;

    private Provider<HotelStoriesSuccessCoordinatorDelegate> hotelStoriesSuccessCoordinatorDelegateProvider;

    private Provider<HotelStoryFaqCoordinatorDelegate> hotelStoryFaqCoordinatorDelegateProvider;

    private Provider<HotelStoriesUgcRequirementsCoordinatorDelegate> hotelStoriesUgcRequirementsCoordinatorDelegateProvider;

    private Provider<HotelStoriesErrorScreenCoordinatorDelegate> hotelStoriesErrorScreenCoordinatorDelegateProvider;

    /**
     * Not cached itself, but it is read only by the cached flow provider, so in practice the
     * coordinator is built once per flow.
     */
    private Provider<StoryCreationFlowCoordinator> storyCreationFlowCoordinatorProvider;

    private Provider<Solution.Flow> provideFlowProvider;

    /**
     * Sets the self-reference first and then wires all providers; no object graph is built here,
     * only provider objects.
     */
    private StoryCreationFlowComponentImpl(
        StoryCreationFlowDependencies storyCreationFlowDependenciesParam,
        StoryCreationFlowConfig configParam) {
      this.storyCreationFlowComponentImpl = this;
      initialize(storyCreationFlowDependenciesParam, configParam);
    }

    /**
     * Assignment order matters: each factory call captures the current value of the fields it
     * receives, so a provider used before its own assignment line would be captured as null and
     * fail on get(). New providers must be placed after everything they depend on.
     */
    private void initialize(StoryCreationFlowDependencies storyCreationFlowDependenciesParam,
        StoryCreationFlowConfig configParam) {
      // DoubleCheck.provider creates the value on the first get() and returns the cached one
      // afterwards, with locking so concurrent first calls still see one instance.
      this.provideHotelStoriesPromoScreenInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoriesPromoScreenInputOutputFactory.create());
      // Adapter that reads analytics from the host on every get() with no caching; the other host
      // adapters created below behave the same way.
      this.getAnalyticsProvider = new GetAnalyticsProvider(storyCreationFlowDependenciesParam);
      // Unscoped, so every get() builds a new promo dependencies object, yet all of them share the
      // cached promo input/output and whatever analytics the host returns.
      this.hotelStoriesPromoScreenDependenciesProvider = HotelStoriesPromoScreenDependencies_Factory.create(provideHotelStoriesPromoScreenInputOutputProvider, getAnalyticsProvider);
      this.provideHotelStoryFormScreenInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoryFormScreenInputOutputFactory.create());
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(storyCreationFlowDependenciesParam);
      this.getConnectivityManagerProvider = new GetConnectivityManagerProvider(storyCreationFlowDependenciesParam);
      // The interceptor needs the system ConnectivityManager from the host and is cached, so the
      // client below reuses one interceptor.
      this.provideInternetCheckInterceptorProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideInternetCheckInterceptorFactory.create(getConnectivityManagerProvider));
      // Combines the host client with the interceptor; being cached, the derived client is built
      // once even though both repositories use the API.
      this.provideOkHttpClientProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideOkHttpClientFactory.create(getOkHttpClientProvider, provideInternetCheckInterceptorProvider));
      this.getServerTypeProvider = new GetServerTypeProviderProvider(storyCreationFlowDependenciesParam);
      // The API needs both the derived client and the server type provider; it is cached and
      // shared by the categories and payload repositories.
      this.provideHotelStoryFeedsApiProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoryFeedsApiFactory.create(provideOkHttpClientProvider, getServerTypeProvider));
      this.provideCommonErrorMapperProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideCommonErrorMapperFactory.create());
      // The implementation factory is unscoped; the next line wraps it in DoubleCheck, and
      // consumers only see the wrapped, cached binding.
      this.hotelStoryCategoriesRepoImplProvider = HotelStoryCategoriesRepoImpl_Factory.create(provideHotelStoryFeedsApiProvider, provideCommonErrorMapperProvider);
      this.bindHotelStoryCategoriesRepoProvider = DoubleCheck.provider((Provider) hotelStoryCategoriesRepoImplProvider);
      // Built from the same cached API and error mapper as the categories repo, so both
      // repositories share one client and mapper.
      this.hotelStoryPayloadRepoImplProvider = HotelStoryPayloadRepoImpl_Factory.create(provideHotelStoryFeedsApiProvider, provideCommonErrorMapperProvider);
      this.bindHotelStoryPayloadRepoProvider = DoubleCheck.provider((Provider) hotelStoryPayloadRepoImplProvider);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(storyCreationFlowDependenciesParam);
      this.getAdvertisingIdProvider = new GetAdvertisingIdProviderProvider(storyCreationFlowDependenciesParam);
      // The form screen gets the most inputs: its input/output channel, both repositories,
      // dispatchers, the advertising id source and analytics.
      this.hotelStoryFormScreenDependenciesProvider = HotelStoryFormScreenDependencies_Factory.create(provideHotelStoryFormScreenInputOutputProvider, bindHotelStoryCategoriesRepoProvider, bindHotelStoryPayloadRepoProvider, getDispatchersProvider, getAdvertisingIdProvider, getAnalyticsProvider);
      // Cached like the other screen channels, so the success screen dependencies and the success
      // coordinator delegate share one object.
      this.provideHotelStoriesSuccessScreenInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoriesSuccessScreenInputOutputFactory.create());
      this.hotelStoriesSuccessScreenDependenciesProvider = HotelStoriesSuccessScreenDependencies_Factory.create(provideHotelStoriesSuccessScreenInputOutputProvider, getAnalyticsProvider);
      this.provideHotelStoriesEntryInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoriesEntryInputOutputFactory.create());
      this.getAuthDataProvider = new GetAuthDataProviderProvider(storyCreationFlowDependenciesParam);
      // The entry screen shares the payload repo with the form screen and also gets auth data from
      // the host.
      this.hotelStoriesEntryDependenciesProvider = HotelStoriesEntryDependencies_Factory.create(provideHotelStoriesEntryInputOutputProvider, bindHotelStoryPayloadRepoProvider, getAnalyticsProvider, getAuthDataProvider);
      this.provideHotelStoryFaqScreenInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoryFaqScreenInputOutputFactory.create());
      // The FAQ, UGC requirements and error screen dependencies each receive only their own cached
      // input/output channel.
      this.hotelStoryFaqScreenDependenciesProvider = HotelStoryFaqScreenDependencies_Factory.create(provideHotelStoryFaqScreenInputOutputProvider);
      this.provideHotelStoriesUgcRequirementsInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoriesUgcRequirementsInputOutputFactory.create());
      this.hotelStoriesUgcRequirementsDependenciesProvider = HotelStoriesUgcRequirementsDependencies_Factory.create(provideHotelStoriesUgcRequirementsInputOutputProvider);
      this.provideHotelStoriesErrorScreenInputOutputProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideHotelStoriesErrorScreenInputOutputFactory.create());
      this.hotelStoriesErrorScreenDependenciesProvider = HotelStoriesErrorScreenDependencies_Factory.create(provideHotelStoriesErrorScreenInputOutputProvider);
      // Receives the seven screen dependency providers in a fixed positional order that must match
      // the fragment factory's constructor parameters.
      this.storyCreationFlowFragmentFactoryProvider = DoubleCheck.provider(StoryCreationFlowFragmentFactory_Factory.create(hotelStoriesPromoScreenDependenciesProvider, hotelStoryFormScreenDependenciesProvider, hotelStoriesSuccessScreenDependenciesProvider, hotelStoriesEntryDependenciesProvider, hotelStoryFaqScreenDependenciesProvider, hotelStoriesUgcRequirementsDependenciesProvider, hotelStoriesErrorScreenDependenciesProvider));
      this.configProvider = InstanceFactory.create(configParam);
      // Every get() asks the host again for the output handler; no copy is kept here.
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(storyCreationFlowDependenciesParam);
      this.provideCoroutineScopeProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideCoroutineScopeFactory.create());
      // Each delegate is cached and takes the same input/output provider as its screen
      // dependencies, which is what lets a screen's output reach its delegate.
      this.hotelStoriesPromoCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoriesPromoCoordinatorDelegate_Factory.create(configProvider, getOutputHandlerProvider, provideCoroutineScopeProvider, provideHotelStoriesPromoScreenInputOutputProvider));
      // The entry delegate takes the same kinds of inputs as the promo delegate, in a different
      // positional order that must match its own factory.
      this.hotelStoriesEntryCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoriesEntryCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelStoriesEntryInputOutputProvider, getOutputHandlerProvider, configProvider));
      this.hotelStoryFormCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoryFormCoordinatorDelegate_Factory.create(configProvider, getOutputHandlerProvider, provideCoroutineScopeProvider, provideHotelStoryFormScreenInputOutputProvider));
      // The success delegate is the only one built without the output handler, receiving just the
      // config, the scope and its screen channel.
      this.hotelStoriesSuccessCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoriesSuccessCoordinatorDelegate_Factory.create(configProvider, provideCoroutineScopeProvider, provideHotelStoriesSuccessScreenInputOutputProvider));
      // The FAQ delegate gets no config, only the output handler, the shared scope and its screen
      // channel.
      this.hotelStoryFaqCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoryFaqCoordinatorDelegate_Factory.create(getOutputHandlerProvider, provideCoroutineScopeProvider, provideHotelStoryFaqScreenInputOutputProvider));
      this.hotelStoriesUgcRequirementsCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoriesUgcRequirementsCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelStoriesUgcRequirementsInputOutputProvider, getOutputHandlerProvider));
      this.hotelStoriesErrorScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelStoriesErrorScreenCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelStoriesErrorScreenInputOutputProvider, getOutputHandlerProvider, configProvider));
      // Collects all seven delegates; since each delegate is cached, any coordinator built here
      // reuses the same delegate instances.
      this.storyCreationFlowCoordinatorProvider = StoryCreationFlowCoordinator_Factory.create(hotelStoriesPromoCoordinatorDelegateProvider, hotelStoriesEntryCoordinatorDelegateProvider, hotelStoryFormCoordinatorDelegateProvider, hotelStoriesSuccessCoordinatorDelegateProvider, hotelStoryFaqCoordinatorDelegateProvider, hotelStoriesUgcRequirementsCoordinatorDelegateProvider, hotelStoriesErrorScreenCoordinatorDelegateProvider);
      // Cached flow built from the fragment factory, the coordinator and the output handler; this
      // is the root of the whole graph.
      this.provideFlowProvider = DoubleCheck.provider(StoryCreationFlowModule_Companion_ProvideFlowFactory.create(storyCreationFlowFragmentFactoryProvider, storyCreationFlowCoordinatorProvider, getOutputHandlerProvider));
    }

    /**
     * Example: the first call runs the flow factory, which pulls the fragment factory and
     * coordinator, which in turn build the seven cached delegates, the shared scope and the screen
     * channels; a second call returns the same Flow with no new objects.
     */
    @Override
    public Solution.Flow getFlow() {
      return provideFlowProvider.get();
    }

    /**
     * Adapts the host dependencies' analytics getter to a Provider; checkNotNullFromComponent
     * throws a NullPointerException if the host returns null, on each get() since nothing is
     * cached.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetAnalyticsProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getAnalytics());
      }
    }

    /**
     * Supplies the host's OkHttpClient, used only as the base for the component's own derived
     * client.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetOkHttpClientProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getOkHttpClient());
      }
    }

    /**
     * Supplies the system ConnectivityManager, read once in practice because its only consumer,
     * the interceptor provider, is cached.
     */
    private static final class GetConnectivityManagerProvider implements Provider<ConnectivityManager> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetConnectivityManagerProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getConnectivityManager());
      }
    }

    /**
     * Supplies the server type source used when the hotel stories API is created.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetServerTypeProviderProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getServerTypeProvider());
      }
    }

    /**
     * Supplies the advertising id source for the form screen dependencies, read again each time
     * those dependencies are built.
     */
    private static final class GetAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetAdvertisingIdProviderProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public AdvertisingIdProvider get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getAdvertisingIdProvider());
      }
    }

    /**
     * Supplies auth data to the entry screen dependencies; a null from the host fails at the
     * moment the entry dependencies are created.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetAuthDataProviderProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getAuthDataProvider());
      }
    }

    /**
     * Supplies the dispatchers source for the form screen dependencies, read on each get().
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetDispatchersProviderProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getDispatchersProvider());
      }
    }

    /**
     * Supplies the host's output callback, typed as a Kotlin function from flow output to Unit; it
     * is consumed by the flow and by most coordinator delegates.
     */
    private static final class GetOutputHandlerProvider implements Provider<Function1<StoryCreationFlowOutput, Unit>> {
      private final StoryCreationFlowDependencies storyCreationFlowDependencies;

      GetOutputHandlerProvider(StoryCreationFlowDependencies storyCreationFlowDependencies) {
        this.storyCreationFlowDependencies = storyCreationFlowDependencies;
      }

      @Override
      public Function1<StoryCreationFlowOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(storyCreationFlowDependencies.getOutputHandler());
      }
    }
  }
}
