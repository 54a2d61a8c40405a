/*
 * Assembles the preorder details screen from a config and a dependencies object. It builds an HTTP
 * client, two APIs and two repositories from the dependencies' Gson, OkHttp factory, server type
 * provider and server config, and returns a new view model from each getViewModel call. Objects
 * wrapped in DoubleCheck (analytics and its data cache, telemetry, the client, both APIs and both
 * repositories) are created once per component and shared by every view model it makes. The
 * interactor, formatters and state builders are built anew on each call. Values from the
 * dependencies object are read only when something needs them, and a null value throws.
 */
package ru.torbetra.train.preorder_details.details.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.train.preorder_details.details.analytics.TrainPreorderDetailsAnalytics;
import ru.torbetra.train.preorder_details.details.analytics.TrainPreorderDetailsAnalytics_Factory;
import ru.torbetra.train.preorder_details.details.analytics.builder.TrainPreorderAnalyticsDataCache;
import ru.torbetra.train.preorder_details.details.analytics.builder.TrainPreorderAnalyticsDataCache_Factory;
import ru.torbetra.train.preorder_details.details.data.api.TrainCancelPreorderApi;
import ru.torbetra.train.preorder_details.details.data.api.TrainPreorderApi;
import ru.torbetra.train.preorder_details.details.data.api.mapper.TrainPreorderErrorMapper_Factory;
import ru.torbetra.train.preorder_details.details.data.repo.TrainCancelPreorderRepoImpl;
import ru.torbetra.train.preorder_details.details.data.repo.TrainCancelPreorderRepoImpl_Factory;
import ru.torbetra.train.preorder_details.details.data.repo.TrainPreorderDetailsRepoImpl;
import ru.torbetra.train.preorder_details.details.data.repo.TrainPreorderDetailsRepoImpl_Factory;
import ru.torbetra.train.preorder_details.details.domain.interactor.TrainPreorderDetailsInteractor;
import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo;
import ru.torbetra.train.preorder_details.details.domain.repo.TrainPreorderDetailsRepo;
import ru.torbetra.train.preorder_details.details.telemetry.TrainPreorderDetailsTelemetry;
import ru.torbetra.train.preorder_details.details.telemetry.TrainPreorderDetailsTelemetry_Factory;
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsViewModel;
import ru.torbetra.train.preorder_details.details.ui.model.builder.CarTypeFormatter;
import ru.torbetra.train.preorder_details.details.ui.model.builder.ContactPersonStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.ErrorStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.HidingPayButtonStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.OrderDateDataBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.PassengersDataStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.PreorderActionsStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.PreorderDateTimeFormatter;
import ru.torbetra.train.preorder_details.details.ui.model.builder.SeatsDetailsDataBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.StatusCardStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainInfoCardStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainPreorderEffectsBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainPreorderViewStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsDependencies;

public final class DaggerTrainTicketsPreorderDetailsComponent {
  private DaggerTrainTicketsPreorderDetailsComponent() {
  }

  public static TrainTicketsPreorderDetailsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrainTicketsPreorderDetailsComponent.Factory {
    @Override
    public TrainTicketsPreorderDetailsComponent create(TrainPreorderDetailsConfig config,
        TrainPreorderDetailsDependencies trainPreorderDetailsDependencies) {
      // A null config or dependencies object is rejected here, before any provider is wired.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(trainPreorderDetailsDependencies);
      return new TrainTicketsPreorderDetailsComponentImpl(trainPreorderDetailsDependencies, config);
    }
  }

  private static final class TrainTicketsPreorderDetailsComponentImpl implements TrainTicketsPreorderDetailsComponent {
    /**
     * Kept as a plain field because the view model receives the config directly, not through a
     * provider.
     */
    private final TrainPreorderDetailsConfig config;

    private final TrainTicketsPreorderDetailsComponentImpl trainTicketsPreorderDetailsComponentImpl = this;

    private Provider<Gson> getGsonProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideTrainPreorderHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<TrainPreorderApi> provideTrainPreorderDetailsApiProvider;

    private Provider<TrainPreorderDetailsRepoImpl> trainPreorderDetailsRepoImplProvider;

    private Provider<TrainPreorderDetailsRepo> bindTrainPreorderDetailsRepoProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<TrainCancelPreorderApi> provideTrainCancelPreorderApiProvider;

    private Provider<TrainCancelPreorderRepoImpl> trainCancelPreorderRepoImplProvider;

    private Provider<TrainCancelPreorderRepo> bindTrainCancelPreorderRepoProvider;

    private Provider<TrainPreorderAnalyticsDataCache> trainPreorderAnalyticsDataCacheProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<TrainPreorderDetailsAnalytics> trainPreorderDetailsAnalyticsProvider;

    private Provider<TrainPreorderDetailsTelemetry> trainPreorderDetailsTelemetryProvider;

    /**
     * Read directly by the formatter and builder methods below, which call its getters every time
     * they run instead of caching the results.
     */
    private final TrainPreorderDetailsDependencies trainPreorderDetailsDependencies;

    private TrainTicketsPreorderDetailsComponentImpl(
        TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam,
        TrainPreorderDetailsConfig configParam) {
      this.config = configParam;
      this.trainPreorderDetailsDependencies = trainPreorderDetailsDependenciesParam;
      initialize(trainPreorderDetailsDependenciesParam, configParam);

    }

    /**
     * Each call makes a new interactor, but both repositories come from cached providers. Every
     * interactor from this component therefore shares the same two repository objects.
     */
    private TrainPreorderDetailsInteractor trainPreorderDetailsInteractor(
        ) {
      return new TrainPreorderDetailsInteractor(bindTrainPreorderDetailsRepoProvider.get(), bindTrainCancelPreorderRepoProvider.get());
    }

    /**
     * Runs twice for each view state builder, once through trainInfoCardStateBuilder and once
     * through seatsDetailsDataBuilder, so each view model gets two separate formatter instances.
     */
    private CarTypeFormatter carTypeFormatter() {
      return new CarTypeFormatter(Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getResourceManager()));
    }

    /**
     * This is also built twice for each view state builder: once for the train info card and once
     * for the order date data.
     */
    private PreorderDateTimeFormatter preorderDateTimeFormatter() {
      return new PreorderDateTimeFormatter(Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getLocaleProvider()));
    }

    private TrainInfoCardStateBuilder trainInfoCardStateBuilder() {
      return new TrainInfoCardStateBuilder(carTypeFormatter(), preorderDateTimeFormatter());
    }

    private SeatsDetailsDataBuilder seatsDetailsDataBuilder() {
      return new SeatsDetailsDataBuilder(Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getResourceManager()), carTypeFormatter());
    }

    private OrderDateDataBuilder orderDateDataBuilder() {
      return new OrderDateDataBuilder(preorderDateTimeFormatter());
    }

    private PreorderActionsStateBuilder preorderActionsStateBuilder() {
      return new PreorderActionsStateBuilder(Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getResourceManager()), Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getCurrencyService()));
    }

    private HidingPayButtonStateBuilder hidingPayButtonStateBuilder() {
      return new HidingPayButtonStateBuilder(Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getCurrencyService()));
    }

    /**
     * Passes nine section builders in a fixed constructor order. The four that need nothing are
     * created with new, and the rest come from the helpers above, which read the resource manager,
     * locale provider and currency service from the dependencies.
     */
    private TrainPreorderViewStateBuilder trainPreorderViewStateBuilder() {
      return new TrainPreorderViewStateBuilder(new StatusCardStateBuilder(), trainInfoCardStateBuilder(), new PassengersDataStateBuilder(), new ContactPersonStateBuilder(), seatsDetailsDataBuilder(), orderDateDataBuilder(), preorderActionsStateBuilder(), hidingPayButtonStateBuilder(), new ErrorStateBuilder());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam,
        final TrainPreorderDetailsConfig configParam) {
      // Providers are assigned in dependency order, each one only after every provider it
      // receives. The factories capture the fields' values at the moment of the call, so a later
      // assignment would leave them holding null.
      this.getAnalyticsProvider = new GetAnalyticsProvider(trainPreorderDetailsDependenciesParam);
      this.trainPreorderAnalyticsDataCacheProvider = DoubleCheck.provider(TrainPreorderAnalyticsDataCache_Factory.create());
      // Analytics is cached together with its data cache. All view models from this component
      // therefore report through one analytics object backed by one cache.
      this.trainPreorderDetailsAnalyticsProvider = DoubleCheck.provider(TrainPreorderDetailsAnalytics_Factory.create(getAnalyticsProvider, trainPreorderAnalyticsDataCacheProvider));
      this.trainPreorderDetailsTelemetryProvider = DoubleCheck.provider(TrainPreorderDetailsTelemetry_Factory.create());
      this.getGsonProvider = new GetGsonProvider(trainPreorderDetailsDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(trainPreorderDetailsDependenciesParam);
      // One HTTP client is made from the OkHttp client factory, cached, and shared by both the
      // details API and the cancel API.
      this.provideTrainPreorderHttpClientProvider = DoubleCheck.provider(TrainPreorderDetailsModule_Companion_ProvideTrainPreorderHttpClientFactory.create(getOkHttpClientFactoryProvider));
      this.getServerTypeProvider = new GetServerTypeProviderProvider(trainPreorderDetailsDependenciesParam);
      // The details API is configured from the server type provider, while the cancel API below
      // takes the server config. Both use the Gson from the dependencies.
      this.provideTrainPreorderDetailsApiProvider = DoubleCheck.provider(TrainPreorderDetailsModule_Companion_ProvideTrainPreorderDetailsApiFactory.create(getGsonProvider, provideTrainPreorderHttpClientProvider, getServerTypeProvider));
      // This factory builds a new repository with a new error mapper on every get. The DoubleCheck
      // on the next line is what limits it to one repository per component.
      this.trainPreorderDetailsRepoImplProvider = TrainPreorderDetailsRepoImpl_Factory.create(provideTrainPreorderDetailsApiProvider, TrainPreorderErrorMapper_Factory.create());
      this.bindTrainPreorderDetailsRepoProvider = DoubleCheck.provider((Provider) trainPreorderDetailsRepoImplProvider);
      this.getServerConfigProvider = new GetServerConfigProvider(trainPreorderDetailsDependenciesParam);
      this.provideTrainCancelPreorderApiProvider = DoubleCheck.provider(TrainPreorderDetailsModule_Companion_ProvideTrainCancelPreorderApiFactory.create(getGsonProvider, provideTrainPreorderHttpClientProvider, getServerConfigProvider));
      // This follows the same pattern as the details repository: an uncached factory wrapped in
      // DoubleCheck so that the cancel repository is single per component.
      this.trainCancelPreorderRepoImplProvider = TrainCancelPreorderRepoImpl_Factory.create(provideTrainCancelPreorderApiProvider, TrainPreorderErrorMapper_Factory.create());
      this.bindTrainCancelPreorderRepoProvider = DoubleCheck.provider((Provider) trainCancelPreorderRepoImplProvider);
    }

    @Override
    public TrainPreorderDetailsViewModel getViewModel() {
      // Each call returns a new view model with a new interactor, view state builder and effects
      // builder. The IO object and dispatchers are fetched from the dependencies and null-checked
      // at this point.
      return new TrainPreorderDetailsViewModel(config, trainPreorderDetailsAnalyticsProvider.get(), trainPreorderDetailsTelemetryProvider.get(), trainPreorderDetailsInteractor(), Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getDispatchersProvider()), trainPreorderViewStateBuilder(), new TrainPreorderEffectsBuilder());
    }

    /**
     * Adapts one getter of the dependencies object to a Provider. The getter runs on every get,
     * and a null result throws a NullPointerException from checkNotNullFromComponent.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TrainPreorderDetailsDependencies trainPreorderDetailsDependencies;

      GetAnalyticsProvider(TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam) {
        this.trainPreorderDetailsDependencies = trainPreorderDetailsDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getAnalytics());
      }
    }

    /**
     * This is the same adapter for Gson; it is first read when one of the cached APIs is built.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final TrainPreorderDetailsDependencies trainPreorderDetailsDependencies;

      GetGsonProvider(TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam) {
        this.trainPreorderDetailsDependencies = trainPreorderDetailsDependenciesParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getGson());
      }
    }

    /**
     * This adapter is for the OkHttp client factory; its value is read once, when the cached HTTP
     * client is first created.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TrainPreorderDetailsDependencies trainPreorderDetailsDependencies;

      GetOkHttpClientFactoryProvider(
          TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam) {
        this.trainPreorderDetailsDependencies = trainPreorderDetailsDependenciesParam;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * This adapter is for the server config, read when the cancel API is first built.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final TrainPreorderDetailsDependencies trainPreorderDetailsDependencies;

      GetServerConfigProvider(TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam) {
        this.trainPreorderDetailsDependencies = trainPreorderDetailsDependenciesParam;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getServerConfig());
      }
    }

    /**
     * This adapter is for the server type provider, read when the details API is first built.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final TrainPreorderDetailsDependencies trainPreorderDetailsDependencies;

      GetServerTypeProviderProvider(
          TrainPreorderDetailsDependencies trainPreorderDetailsDependenciesParam) {
        this.trainPreorderDetailsDependencies = trainPreorderDetailsDependenciesParam;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(trainPreorderDetailsDependencies.getServerTypeProvider());
      }
    }
  }
}
