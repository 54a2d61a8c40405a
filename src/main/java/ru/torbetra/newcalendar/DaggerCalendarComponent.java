/*
 * Builds the calendar screen's object graph from outside dependencies and a config, and hands out
 * one CalendarViewModel per component. A caller gets a builder from factory() and passes
 * CalendarDependencies, CalendarConfig and Context to build(). The resulting component's
 * constructor only links providers together and creates no graph objects. The first getViewModel()
 * call pulls the whole chain: the view model asks for the interactor, view-state transformer,
 * event handler and analytics, which ask in turn for repos, formatters and network APIs, and
 * finally for CalendarDependencies getters. Memoizing wrappers make most objects single per
 * component, so repos such as selected dates and prices become state shared by every consumer that
 * receives them.
 */
package ru.torbetra.newcalendar;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.newcalendar.analytics.CalendarAnalyticsImpl;
import ru.torbetra.newcalendar.analytics.CalendarAnalyticsImpl_Factory;
import ru.torbetra.newcalendar.analytics.userway.CalendarUserWayAnalytics;
import ru.torbetra.newcalendar.analytics.userway.CalendarUserWayAnalytics_Factory;
import ru.torbetra.newcalendar.data.api.DateTypesApi;
import ru.torbetra.newcalendar.data.api.TrainSalesDepthApi;
import ru.torbetra.newcalendar.data.model.mappers.DatePriceMapper;
import ru.torbetra.newcalendar.data.model.mappers.DatePriceMapper_Factory;
import ru.torbetra.newcalendar.data.model.mappers.DateTypesResponseMapper_Factory;
import ru.torbetra.newcalendar.data.model.request.builder.PriceRequestBuilder;
import ru.torbetra.newcalendar.data.model.request.builder.PriceRequestBuilder_Factory;
import ru.torbetra.newcalendar.data.repo.CalendarDateTypeRepoImpl;
import ru.torbetra.newcalendar.data.repo.CalendarDateTypeRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.CalendarDatesRangeRepoImpl;
import ru.torbetra.newcalendar.data.repo.CalendarDatesRangeRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.CalendarFiltersRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.CalendarPricesRepoImpl;
import ru.torbetra.newcalendar.data.repo.CalendarPricesRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.CalendarSelectionPricesRepoImpl;
import ru.torbetra.newcalendar.data.repo.CalendarSelectionPricesRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarDefaultSalesDepthRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarHotelsSalesDepthRepoImpl;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarHotelsSalesDepthRepoImpl_Factory;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarTrainSalesDepthRepoImpl;
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarTrainSalesDepthRepoImpl_Factory;
import ru.torbetra.newcalendar.domain.interactor.CalendarDateSelectionInteractor;
import ru.torbetra.newcalendar.domain.interactor.CalendarDateSelectionInteractor_Factory;
import ru.torbetra.newcalendar.domain.interactor.CalendarDirectionDatesInteractor;
import ru.torbetra.newcalendar.domain.interactor.CalendarDirectionDatesInteractor_Factory;
import ru.torbetra.newcalendar.domain.interactor.CalendarInteractor;
import ru.torbetra.newcalendar.domain.interactor.CalendarInteractor_Factory;
import ru.torbetra.newcalendar.domain.interactor.CalendarWeekendsInteractor;
import ru.torbetra.newcalendar.domain.interactor.CalendarWeekendsInteractor_Factory;
import ru.torbetra.newcalendar.domain.repo.CalendarDateTypeRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarFiltersRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSelectionPricesRepo;
import ru.torbetra.newcalendar.presentation.model.CalendarDateSelectionEventHandler;
import ru.torbetra.newcalendar.presentation.model.CalendarDateSelectionEventHandler_Factory;
import ru.torbetra.newcalendar.presentation.model.CalendarViewModel;
import ru.torbetra.newcalendar.presentation.model.CalendarViewModel_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarDateItemBuilder;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarDateItemBuilder_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarDaysOfTheWeekItemsListBuilder;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarDaysOfTheWeekItemsListBuilder_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarFooterViewStateBuilder;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarFooterViewStateBuilder_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarHeaderViewStateBuilder;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarHeaderViewStateBuilder_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarInitialMonthProvider;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarInitialMonthProvider_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarMonthItemsBuilder;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarMonthItemsBuilder_Factory;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarToViewStateTransformer;
import ru.torbetra.newcalendar.presentation.model.builder.CalendarToViewStateTransformer_Factory;
import ru.torbetra.newcalendar.presentation.model.formatter.CalendarMonthFormatther;
import ru.torbetra.newcalendar.presentation.model.formatter.CalendarMonthFormatther_Factory;

/**
 * Entry point with no instances; the only way in is the static factory().
 */
public final class DaggerCalendarComponent {
  private DaggerCalendarComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep one or ask for a fresh one with
   * the same result.
   */
  public static CalendarComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Stateless builder: every build() call makes an independent component with its own module and
   * its own memoized objects.
   */
  private static final class Factory implements CalendarComponent.Builder {
    @Override
    public CalendarComponent build(CalendarDependencies dependencies, CalendarConfig config,
        Context context) {
      // All three arguments are checked before anything is constructed, so a null argument fails
      // here with a NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(context);
      // A new CalendarModule is created per component, and every module-backed factory in that
      // component shares this one module instance.
      return new CalendarComponentImpl(new CalendarModule(), dependencies, config, context);
    }
  }

  /**
   * Holds one provider per graph node; the view model provider at the root is the only one read
   * from outside.
   */
  private static final class CalendarComponentImpl implements CalendarComponent {
    private final CalendarComponentImpl calendarComponentImpl = this;

    /**
     * Always yields the exact CalendarConfig given to build(), and feeds builders, repos and the
     * module methods that derive product, direction and selected-date objects from it.
     */
    private Provider<CalendarConfig> configProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<PricesCalendarRepo> providePricesCalendarProvider;

    private Provider<PriceRequestBuilder> priceRequestBuilderProvider;

    private Provider<DatePriceMapper> datePriceMapperProvider;

    private Provider<CalendarPricesRepoImpl> calendarPricesRepoImplProvider;

    private Provider<CalendarPricesRepo> bindPricesRepoProvider;

    private Provider<CalendarSelectionPricesRepoImpl> calendarSelectionPricesRepoImplProvider;

    private Provider<CalendarSelectionPricesRepo> bindSelectionPricesRepoProvider;

    private Provider<CalendarFiltersRepo> bindFiltersRepoProvider;

    private Provider<TodayDateProvider> getTodayDateProvider;

    private Provider<CalendarDatesRangeRepoImpl> calendarDatesRangeRepoImplProvider;

    private Provider<CalendarDatesRangeRepo> bindAllDatesRangeRepoProvider;

    private Provider<CalendarSearchDirectionRepo> provideDirectionRepoProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<DateTypesApi> provideDateTypesApiProvider;

    private Provider<TrainSalesDepthApi> provideTrainSalesDepthApiProvider;

    private Provider<CalendarConfig.Product.Transport> provideTransportProductConfigProvider;

    private Provider<CalendarTrainSalesDepthRepoImpl> calendarTrainSalesDepthRepoImplProvider;

    private Provider<CalendarHotelsSalesDepthRepoImpl> calendarHotelsSalesDepthRepoImplProvider;

    private Provider<CalendarSalesDepthRepo> provideCalendarSalesDepthRepoProvider;

    private Provider<CalendarSelectedDatesRepo> provideSelectedDatesRepoProvider;

    private Provider<CalendarDateSelectionInteractor> calendarDateSelectionInteractorProvider;

    private Provider<CalendarDirectionDatesInteractor> calendarDirectionDatesInteractorProvider;

    private Provider<CalendarDateTypeRepoImpl> calendarDateTypeRepoImplProvider;

    private Provider<CalendarDateTypeRepo> bindDateTypesRepoProvider;

    private Provider<CalendarWeekendsInteractor> calendarWeekendsInteractorProvider;

    private Provider<CalendarInteractor> calendarInteractorProvider;

    /**
     * Delivers the outward result callback taken from the dependencies, to be handed to the view
     * model.
     */
    private Provider<Function1<CalendarOutput, Unit>> getOutputProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<CalendarConfig.Product> provideProductProvider;

    private Provider<CalendarDateItemBuilder> calendarDateItemBuilderProvider;

    private Provider<CalendarMonthFormatther> calendarMonthFormattherProvider;

    private Provider<CalendarMonthItemsBuilder> calendarMonthItemsBuilderProvider;

    private Provider<CalendarFooterViewStateBuilder> calendarFooterViewStateBuilderProvider;

    private Provider<CalendarInitialMonthProvider> calendarInitialMonthProvider;

    private Provider<CalendarDaysOfTheWeekItemsListBuilder> calendarDaysOfTheWeekItemsListBuilderProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterDateFormatterProvider;

    private Provider<CalendarHeaderViewStateBuilder> calendarHeaderViewStateBuilderProvider;

    private Provider<CalendarToViewStateTransformer> calendarToViewStateTransformerProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<CalendarUserWayAnalytics> calendarUserWayAnalyticsProvider;

    private Provider<CalendarAnalyticsImpl> calendarAnalyticsImplProvider;

    private Provider<CalendarDateSelectionEventHandler> calendarDateSelectionEventHandlerProvider;

    /**
     * Root of the graph; because it is memoized, every getViewModel() call on one component
     * returns the same CalendarViewModel.
     */
    private Provider<CalendarViewModel> calendarViewModelProvider;

    private CalendarComponentImpl(CalendarModule calendarModuleParam,
        CalendarDependencies calendarDependenciesParam, CalendarConfig configParam,
        Context contextParam) {

      // All wiring happens here in one pass; no dependency getter is called and no repo or API is
      // created until a provider's get() is first called.
      initialize(calendarModuleParam, calendarDependenciesParam, configParam, contextParam);
    }

    // Raw casts bind implementation providers to their interface types.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CalendarModule calendarModuleParam,
        final CalendarDependencies calendarDependenciesParam, final CalendarConfig configParam,
        final Context contextParam) {
      // Each provider argument below is read as the field's current value when create() runs, so a
      // field must be assigned before any later line passes it; moving a line above its inputs
      // would hand a null provider to that factory.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(calendarDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(calendarDependenciesParam);
      // Memoized, so the OkHttpClient and server type are read from the dependencies only when the
      // prices repo is first built, and the repo is then reused.
      this.providePricesCalendarProvider = DoubleCheck.provider(CalendarModule_ProvidePricesCalendarFactory.create(calendarModuleParam, getOkHttpClientProvider, getServerTypeProvider));
      // Wraps a fixed instance: every get() returns the same config object, with no new lookup.
      this.configProvider = InstanceFactory.create(configParam);
      this.priceRequestBuilderProvider = PriceRequestBuilder_Factory.create(configProvider);
      // Mapper is memoized on its own, so any repo instance created from the prices factory reuses
      // one DatePriceMapper.
      this.datePriceMapperProvider = DoubleCheck.provider(DatePriceMapper_Factory.create());
      this.calendarPricesRepoImplProvider = CalendarPricesRepoImpl_Factory.create(providePricesCalendarProvider, priceRequestBuilderProvider, datePriceMapperProvider);
      // The prices repo implementation is reached only through this memoized binding, so the
      // selection-prices repo and the calendar interactor receive one shared CalendarPricesRepo.
      this.bindPricesRepoProvider = DoubleCheck.provider((Provider) calendarPricesRepoImplProvider);
      // Uses the bound prices repo rather than the raw implementation factory, which keeps it on
      // the same shared instance.
      this.calendarSelectionPricesRepoImplProvider = CalendarSelectionPricesRepoImpl_Factory.create(bindPricesRepoProvider, configProvider);
      this.bindSelectionPricesRepoProvider = DoubleCheck.provider((Provider) calendarSelectionPricesRepoImplProvider);
      this.bindFiltersRepoProvider = DoubleCheck.provider((Provider) CalendarFiltersRepoImpl_Factory.create());
      this.getTodayDateProvider = new GetTodayDateProviderProvider(calendarDependenciesParam);
      // This factory is not memoized and is reached only through the binding on the next line,
      // which gives a single dates-range repo per component.
      this.calendarDatesRangeRepoImplProvider = CalendarDatesRangeRepoImpl_Factory.create(getTodayDateProvider);
      this.bindAllDatesRangeRepoProvider = DoubleCheck.provider((Provider) calendarDatesRangeRepoImplProvider);
      // One direction repo is shared by the date-selection interactor and the main calendar
      // interactor, so direction state set through one is seen by the other.
      this.provideDirectionRepoProvider = DoubleCheck.provider(CalendarModule_ProvideDirectionRepoFactory.create(calendarModuleParam, configProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(calendarDependenciesParam);
      // The train sales-depth API and the date-types API below are built from the same
      // OkHttpClient and ServerConfig providers, each memoized on its own.
      this.provideTrainSalesDepthApiProvider = DoubleCheck.provider(CalendarModule_ProvideTrainSalesDepthApiFactory.create(calendarModuleParam, getOkHttpClientProvider, getServerConfigProvider));
      this.provideTransportProductConfigProvider = DoubleCheck.provider(CalendarModule_ProvideTransportProductConfigFactory.create(calendarModuleParam, configProvider));
      // Not memoized here; an instance is created only when the memoized sales-depth provider
      // below calls its module method with this provider.
      this.calendarTrainSalesDepthRepoImplProvider = CalendarTrainSalesDepthRepoImpl_Factory.create(provideTrainSalesDepthApiProvider, getTodayDateProvider, provideTransportProductConfigProvider);
      this.calendarHotelsSalesDepthRepoImplProvider = CalendarHotelsSalesDepthRepoImpl_Factory.create(getTodayDateProvider);
      // Three candidate repo providers (train, default, hotels) plus the config are handed to the
      // module method, which decides the returned repo; the result is memoized, so that decision
      // runs at most once per component.
      this.provideCalendarSalesDepthRepoProvider = DoubleCheck.provider(CalendarModule_ProvideCalendarSalesDepthRepoFactory.create(calendarModuleParam, configProvider, calendarTrainSalesDepthRepoImplProvider, CalendarDefaultSalesDepthRepoImpl_Factory.create(), calendarHotelsSalesDepthRepoImplProvider));
      // A single selected-dates repo is shared by the date-selection and direction-dates
      // interactors, so dates written by one are read by the other.
      this.provideSelectedDatesRepoProvider = DoubleCheck.provider(CalendarModule_ProvideSelectedDatesRepoFactory.create(calendarModuleParam, configProvider));
      this.calendarDateSelectionInteractorProvider = DoubleCheck.provider(CalendarDateSelectionInteractor_Factory.create(configProvider, provideDirectionRepoProvider, provideSelectedDatesRepoProvider));
      this.calendarDirectionDatesInteractorProvider = DoubleCheck.provider(CalendarDirectionDatesInteractor_Factory.create(configProvider, provideSelectedDatesRepoProvider));
      this.provideDateTypesApiProvider = DoubleCheck.provider(CalendarModule_ProvideDateTypesApiFactory.create(calendarModuleParam, getOkHttpClientProvider, getServerConfigProvider));
      this.calendarDateTypeRepoImplProvider = CalendarDateTypeRepoImpl_Factory.create(provideDateTypesApiProvider, DateTypesResponseMapper_Factory.create());
      this.bindDateTypesRepoProvider = DoubleCheck.provider((Provider) calendarDateTypeRepoImplProvider);
      // Not memoized, but its only consumer is the memoized calendar interactor below, so it is
      // built once when that interactor is first created.
      this.calendarWeekendsInteractorProvider = CalendarWeekendsInteractor_Factory.create(bindAllDatesRangeRepoProvider, bindDateTypesRepoProvider);
      // Central interactor, memoized and shared by the date-selection event handler and the view
      // model, so both act on the same repos and selection state.
      this.calendarInteractorProvider = DoubleCheck.provider(CalendarInteractor_Factory.create(bindSelectionPricesRepoProvider, bindPricesRepoProvider, bindFiltersRepoProvider, bindAllDatesRangeRepoProvider, provideDirectionRepoProvider, provideCalendarSalesDepthRepoProvider, calendarDateSelectionInteractorProvider, calendarDirectionDatesInteractorProvider, calendarWeekendsInteractorProvider));
      // Not memoized; each get() reads the callback from the dependencies again, with a null
      // check.
      this.getOutputProvider = new GetOutputProvider(calendarDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(calendarDependenciesParam);
      // One price formatter, built from the locale, is shared by the date item builder and the
      // footer builder so that prices in cells and footer come from the same formatter.
      this.providePriceFormatterProvider = DoubleCheck.provider(CalendarModule_ProvidePriceFormatterFactory.create(calendarModuleParam, getLocaleProvider));
      this.provideProductProvider = DoubleCheck.provider(CalendarModule_ProvideProductFactory.create(calendarModuleParam, configProvider));
      this.calendarDateItemBuilderProvider = DoubleCheck.provider(CalendarDateItemBuilder_Factory.create(providePriceFormatterProvider, provideProductProvider));
      // The month formatter, the weekday list builder and the three-letter date formatter each
      // take the locale provider; the locale is read when each of them is first built.
      this.calendarMonthFormattherProvider = DoubleCheck.provider(CalendarMonthFormatther_Factory.create(getLocaleProvider));
      this.calendarMonthItemsBuilderProvider = DoubleCheck.provider(CalendarMonthItemsBuilder_Factory.create(calendarDateItemBuilderProvider, calendarMonthFormattherProvider));
      this.calendarFooterViewStateBuilderProvider = DoubleCheck.provider(CalendarFooterViewStateBuilder_Factory.create(configProvider, providePriceFormatterProvider));
      this.calendarInitialMonthProvider = DoubleCheck.provider(CalendarInitialMonthProvider_Factory.create(configProvider));
      this.calendarDaysOfTheWeekItemsListBuilderProvider = DoubleCheck.provider(CalendarDaysOfTheWeekItemsListBuilder_Factory.create(getLocaleProvider));
      this.provideThreeLetterDateFormatterProvider = DoubleCheck.provider(CalendarModule_ProvideThreeLetterDateFormatterFactory.create(calendarModuleParam, getLocaleProvider));
      this.calendarHeaderViewStateBuilderProvider = DoubleCheck.provider(CalendarHeaderViewStateBuilder_Factory.create(provideThreeLetterDateFormatterProvider));
      // The transformer pulls in the month items, footer, initial month, weekday and header
      // builders, all memoized, so any instances of those builders it shares with other consumers
      // are the same objects.
      this.calendarToViewStateTransformerProvider = DoubleCheck.provider(CalendarToViewStateTransformer_Factory.create(configProvider, calendarMonthItemsBuilderProvider, calendarFooterViewStateBuilderProvider, calendarInitialMonthProvider, calendarDaysOfTheWeekItemsListBuilderProvider, calendarHeaderViewStateBuilderProvider));
      // Read only by the memoized user-way analytics provider on the next line.
      this.getAnalyticsProvider = new GetAnalyticsProvider(calendarDependenciesParam);
      this.calendarUserWayAnalyticsProvider = DoubleCheck.provider(CalendarUserWayAnalytics_Factory.create(getAnalyticsProvider, configProvider));
      this.calendarAnalyticsImplProvider = DoubleCheck.provider(CalendarAnalyticsImpl_Factory.create(calendarUserWayAnalyticsProvider));
      // The analytics implementation is passed raw so the factory accepts it as the provider type
      // it declares; the event handler and the view model then get the same memoized analytics
      // object.
      this.calendarDateSelectionEventHandlerProvider = DoubleCheck.provider(CalendarDateSelectionEventHandler_Factory.create(configProvider, (Provider) calendarAnalyticsImplProvider, calendarInteractorProvider));
      this.calendarViewModelProvider = DoubleCheck.provider(CalendarViewModel_Factory.create(calendarInteractorProvider, getOutputProvider, calendarToViewStateTransformerProvider, calendarDateSelectionEventHandlerProvider, (Provider) calendarAnalyticsImplProvider));
    }

    /**
     * Two calls on one component return the same view model; two separate build() calls give two
     * components with distinct view models, interactors and repos, which still read the same
     * CalendarDependencies objects.
     */
    @Override
    public CalendarViewModel getViewModel() {
      return calendarViewModelProvider.get();
    }

    /**
     * Each nested provider wraps one CalendarDependencies getter and calls it again on every
     * get(); none of them caches the result.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CalendarDependencies calendarDependencies;

      GetOkHttpClientProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public OkHttpClient get() {
        // checkNotNullFromComponent throws a NullPointerException when the dependency returns
        // null, so a missing client shows up only when a network-backed object is first created,
        // not during build().
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final CalendarDependencies calendarDependencies;

      GetServerTypeProviderProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        // Read only through the memoized prices-calendar provider, so it is fetched when that repo
        // is first created.
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getServerTypeProvider());
      }
    }

    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final CalendarDependencies calendarDependencies;

      GetTodayDateProviderProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public TodayDateProvider get() {
        // Consumed by the dates-range, train and hotels repo factories, so each new instance of
        // those repos calls this getter once more.
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getTodayDateProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final CalendarDependencies calendarDependencies;

      GetServerConfigProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public ServerConfig get() {
        // Used by both memoized API providers; each calls the getter when that API is first
        // created.
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getServerConfig());
      }
    }

    private static final class GetOutputProvider implements Provider<Function1<CalendarOutput, Unit>> {
      private final CalendarDependencies calendarDependencies;

      GetOutputProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public Function1<CalendarOutput, Unit> get() {
        // A null output callback fails here, when the view model is first created.
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getOutput());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final CalendarDependencies calendarDependencies;

      GetLocaleProviderProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Shared by the price formatter, month formatter, weekday list builder and three-letter
        // date formatter; each calls the getter when it is first built.
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getLocaleProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final CalendarDependencies calendarDependencies;

      GetAnalyticsProvider(CalendarDependencies calendarDependencies) {
        this.calendarDependencies = calendarDependencies;
      }

      @Override
      public Analytics get() {
        // Its only consumer here is the memoized user-way analytics provider.
        return Preconditions.checkNotNullFromComponent(calendarDependencies.getAnalytics());
      }
    }
  }
}
