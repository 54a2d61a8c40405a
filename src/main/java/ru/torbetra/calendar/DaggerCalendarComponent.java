/*
 * Builds the calendar feature's object graph from supplied CalendarDependencies, a CalendarConfig
 * and a Context. factory().build checks the three inputs and creates CalendarComponentImpl, whose
 * initialize wires providers in dependency order: adapters over CalendarDependencies getters
 * first, then the sale-period API, data source and repos, the interactor, and finally the
 * view-state builders, reducers and price formatter. Providers wrapped in DoubleCheck build their
 * object on first get and return it after that, once per component; the others build anew on every
 * get. getViewModel assembles a fresh CalendarViewModel from these shared pieces on each call.
 */
package ru.torbetra.calendar;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.calendar.analytics.CalendarAnalytics;
import ru.torbetra.calendar.analytics.userway.CalendarUserWayAnalytics;
import ru.torbetra.calendar.data.CalendarRepo;
import ru.torbetra.calendar.data.CalendarRepo_Factory;
import ru.torbetra.calendar.data.train.TrainSalePeriodApi;
import ru.torbetra.calendar.data.train.TrainSalePeriodDataSource;
import ru.torbetra.calendar.data.train.TrainSalePeriodDataSource_Factory;
import ru.torbetra.calendar.domain.CalendarInteractor;
import ru.torbetra.calendar.domain.CalendarInteractor_Factory;
import ru.torbetra.calendar.domain.mapper.PricesCalendarRequestMapper_Factory;
import ru.torbetra.calendar.domain.mapper.SupportedFiltersRequestMapper_Factory;
import ru.torbetra.calendar.domain.model.CalendarConfig;
import ru.torbetra.calendar.presentation.CalendarViewModel;
import ru.torbetra.calendar.presentation.builder.CalendarInitialViewStateBuilder;
import ru.torbetra.calendar.presentation.builder.CalendarInitialViewStateBuilder_Factory;
import ru.torbetra.calendar.presentation.builder.FiltersViewStateBuilder;
import ru.torbetra.calendar.presentation.builder.FiltersViewStateBuilder_Factory;
import ru.torbetra.calendar.presentation.builder.MaxHighlightDateBuilder;
import ru.torbetra.calendar.presentation.builder.MaxHighlightDateBuilder_Factory;
import ru.torbetra.calendar.presentation.reducer.CalendarViewStateReducer;
import ru.torbetra.calendar.presentation.reducer.CalendarViewStateReducer_Factory;
import ru.torbetra.calendar.presentation.reducer.FiltersViewStateReducer;
import ru.torbetra.calendar.presentation.reducer.FiltersViewStateReducer_Factory;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;

/**
 * The private constructor blocks instantiation; factory() is the only entry point.
 */
public final class DaggerCalendarComponent {
  private DaggerCalendarComponent() {
  }

  public static CalendarComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Each build call makes an independent component with its own CalendarModule, so DoubleCheck
   * singletons are per built component, not app-wide.
   */
  private static final class Factory implements CalendarComponent.Builder {
    @Override
    public CalendarComponent build(CalendarDependencies calendarDependencies,
        CalendarConfig config, Context context) {
      // A null argument fails here with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(calendarDependencies);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(context);
      return new CalendarComponentImpl(new CalendarModule(), calendarDependencies, config, context);
    }
  }

  /**
   * Owns the providers for one calendar graph; initialize, called from the constructor, fills
   * every provider field.
   */
  private static final class CalendarComponentImpl implements CalendarComponent {
    private final CalendarDependencies calendarDependencies;

    private final CalendarComponentImpl calendarComponentImpl = this;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<TrainSalePeriodApi> provideTrainSalePeriodApiProvider;

    private Provider<TrainSalePeriodDataSource> trainSalePeriodDataSourceProvider;

    private Provider<CalendarRepo> calendarRepoProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<PricesCalendarRepo> providePricesCalendarProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    /**
     * Stored raw for getViewModel and also wrapped as configProvider for factories that take it as
     * a Provider.
     */
    private final CalendarConfig config;

    private Provider<CalendarConfig> configProvider;

    private Provider<CalendarInteractor> calendarInteractorProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<FiltersViewStateBuilder> filtersViewStateBuilderProvider;

    private Provider<FiltersViewStateReducer> filtersViewStateReducerProvider;

    private Provider<MaxHighlightDateBuilder> maxHighlightDateBuilderProvider;

    private Provider<CalendarViewStateReducer> calendarViewStateReducerProvider;

    private Provider<CalendarInitialViewStateBuilder> calendarInitialViewStateBuilderProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    private CalendarComponentImpl(CalendarModule calendarModule,
        CalendarDependencies calendarDependenciesParam, CalendarConfig configParam,
        Context contextParam) {
      this.config = configParam;
      this.calendarDependencies = calendarDependenciesParam;
      initialize(calendarModule, calendarDependenciesParam, configParam, contextParam);
    }

    /**
     * Built anew on each call from the dependencies' analytics; a null from getAnalytics throws
     * instead of being passed on.
     */
    private CalendarUserWayAnalytics calendarUserWayAnalytics() {
      return new CalendarUserWayAnalytics(Preconditions.checkNotNullFromComponent(calendarDependencies.getAnalytics()));
    }

    /**
     * Wraps a fresh CalendarUserWayAnalytics, so each view model gets its own analytics objects.
     */
    private CalendarAnalytics calendarAnalytics() {
      return new CalendarAnalytics(calendarUserWayAnalytics());
    }

    /**
     * Assignment order matters: each create call captures the provider fields as they are at that
     * moment, so a provider must be assigned before any factory that takes it, or that factory
     * would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarModule calendarModule,
        final CalendarDependencies calendarDependenciesParam, final CalendarConfig configParam,
        final Context contextParam) {
      // These adapters call CalendarDependencies on every get, so values are fetched lazily and
      // null-checked each time.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(calendarDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(calendarDependenciesParam);
      // One TrainSalePeriodApi per component: DoubleCheck builds it on first get and returns the
      // same instance afterwards.
      this.provideTrainSalePeriodApiProvider = DoubleCheck.provider(CalendarModule_ProvideTrainSalePeriodApiFactory.create(calendarModule, getOkHttpClientProvider, getServerConfigProvider));
      // The data source and repo are not wrapped, so each get builds new ones; they are pulled
      // when the wrapped interactor is first built.
      this.trainSalePeriodDataSourceProvider = TrainSalePeriodDataSource_Factory.create(provideTrainSalePeriodApiProvider);
      this.calendarRepoProvider = CalendarRepo_Factory.create(trainSalePeriodDataSourceProvider);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(calendarDependenciesParam);
      // Shares the OkHttpClient adapter with the sale-period API but takes a ServerTypeProvider
      // instead of ServerConfig, and is kept once per component.
      this.providePricesCalendarProvider = DoubleCheck.provider(CalendarModule_ProvidePricesCalendarFactory.create(calendarModule, getOkHttpClientProvider, getServerTypeProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(calendarDependenciesParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(calendarDependenciesParam);
      // Lets factories depend on a Provider of the config; get always returns the same object
      // passed to build.
      this.configProvider = InstanceFactory.create(configParam);
      // The interactor's repos, request mappers, dispatchers, config storage and config are
      // resolved on its first get, and that one interactor is then reused by every view model from
      // this component.
      this.calendarInteractorProvider = DoubleCheck.provider(CalendarInteractor_Factory.create(calendarRepoProvider, providePricesCalendarProvider, PricesCalendarRequestMapper_Factory.create(), SupportedFiltersRequestMapper_Factory.create(), getDispatchersProvider, getConfigStorageProvider, configProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(calendarDependenciesParam);
      // The filters builder and the max-highlight builder are kept once each and fed both to the
      // view-state reducer and to the initial-state builder, so those two share the same
      // instances.
      this.filtersViewStateBuilderProvider = DoubleCheck.provider(FiltersViewStateBuilder_Factory.create(configProvider, getAbCampaignsManagerProvider, getConfigStorageProvider));
      this.filtersViewStateReducerProvider = DoubleCheck.provider(FiltersViewStateReducer_Factory.create());
      this.maxHighlightDateBuilderProvider = DoubleCheck.provider(MaxHighlightDateBuilder_Factory.create());
      this.calendarViewStateReducerProvider = DoubleCheck.provider(CalendarViewStateReducer_Factory.create(filtersViewStateBuilderProvider, filtersViewStateReducerProvider, maxHighlightDateBuilderProvider));
      this.calendarInitialViewStateBuilderProvider = DoubleCheck.provider(CalendarInitialViewStateBuilder_Factory.create(maxHighlightDateBuilderProvider, filtersViewStateBuilderProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(calendarDependenciesParam);
      // Assigned last because only getPriceFormatter uses it; the formatter is built once from the
      // locale provider and then reused.
      this.providePriceFormatterProvider = DoubleCheck.provider(CalendarModule_ProvidePriceFormatterFactory.create(calendarModule, getLocaleProvider));
    }

    @Override
    public CalendarViewModel getViewModel() {
      // A new view model on each call, but the interactor, reducer and initial-state builder come
      // from DoubleCheck providers and are shared; output, dispatchers and the campaigns manager
      // are read straight from the dependencies and throw on null.
      return new CalendarViewModel(config, calendarInteractorProvider.get(), Preconditions.checkNotNullFromComponent(calendarDependencies.getOutput()), calendarAnalytics(), calendarViewStateReducerProvider.get(), Preconditions.checkNotNullFromComponent(calendarDependencies.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(calendarDependencies.getAbCampaignsManager()), calendarInitialViewStateBuilderProvider.get());
    }

    @Override
    public PriceFormatter getPriceFormatter() {
      return providePriceFormatterProvider.get();
    }

    /**
     * Adapts one CalendarDependencies getter to Provider with no caching: each get calls the
     * getter again and throws if it returns null; the other Get*Provider classes below follow the
     * same pattern for their own getter.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CalendarDependencies calendarDependencies;

      GetOkHttpClientProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final CalendarDependencies calendarDependencies;

      GetServerConfigProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getServerConfig());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final CalendarDependencies calendarDependencies;

      GetServerTypeProviderProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getServerTypeProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final CalendarDependencies calendarDependencies;

      GetDispatchersProviderProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getDispatchersProvider());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final CalendarDependencies calendarDependencies;

      GetConfigStorageProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getConfigStorage());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final CalendarDependencies calendarDependencies;

      GetAbCampaignsManagerProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final CalendarDependencies calendarDependencies;

      GetLocaleProviderProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getLocaleProvider());
      }
    }
  }
}
