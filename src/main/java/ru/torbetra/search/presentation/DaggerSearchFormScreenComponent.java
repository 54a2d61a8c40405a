/*
 * Wires the search form screen from four inputs: an Android context, the core search component,
 * the screen module and application info. The resulting component has one job, injecting a view
 * model factory into SearchFormScreen. initialize builds every provider once, forming a graph
 * whose leaves are the passed-in instances, module methods and getters on the core component, and
 * whose root is the view model factory. Most providers are wrapped in DoubleCheck, so each such
 * object is created at most once per component, on first request, and then shared by every
 * consumer. Nothing is built until inject asks for the view model factory.
 */
package ru.torbetra.search.presentation;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.search.SearchFormScreen;
import ru.torbetra.search.SearchFormScreen_MembersInjector;
import ru.torbetra.search.analytics.SearchFormAnalytics;
import ru.torbetra.search.data.SearchFormRepo;
import ru.torbetra.search.data.mapper.CalendarConfigConverter;
import ru.torbetra.search.data.mapper.CalendarConfigConverterImpl;
import ru.torbetra.search.data.mapper.CalendarConfigConverterImpl_Factory;
import ru.torbetra.search.data.mapper.DateTravelConverter;
import ru.torbetra.search.data.mapper.NewCalendarConfigBuilder;
import ru.torbetra.search.data.mapper.NewCalendarProductConfigBuilder_Factory;
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter;
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverterImpl_Factory;
import ru.torbetra.search.data.mapper.ProductTypeConverter;
import ru.torbetra.search.data.mapper.SuggestConfigConverter;
import ru.torbetra.search.data.mapper.SuggestConfigConverterImpl;
import ru.torbetra.search.data.mapper.SuggestConfigConverterImpl_Factory;
import ru.torbetra.search.data.mapper.SuggestRouteConverter;
import ru.torbetra.search.data.mapper.SuggestRouteConverterImpl;
import ru.torbetra.search.data.mapper.SuggestRouteConverterImpl_Factory;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverterImpl;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverterImpl_Factory;
import ru.torbetra.search.domain.CalendarConfigProvider;
import ru.torbetra.search.domain.CalendarConfigProvider_Factory;
import ru.torbetra.search.domain.SearchFormInteractor;
import ru.torbetra.search.domain.SearchFormValidator;
import ru.torbetra.search.domain.model.SearchFormDataConfig;
import ru.torbetra.search.presentation.formatters.DateTitleFormatter;
import ru.torbetra.search.presentation.formatters.DateTitleFormatterImpl;
import ru.torbetra.search.presentation.formatters.DateTitleFormatterImpl_Factory;
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatter;
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatterImpl;
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatterImpl_Factory;
import ru.torbetra.search.presentation.formatters.TransportTagConverter;
import ru.torbetra.search.presentation.formatters.TransportTagConverterImpl;
import ru.torbetra.search.presentation.formatters.TransportTagConverterImpl_Factory;
import ru.torbetra.search.solution.core.SearchFormCoreComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchFormScreenComponent {
  // Private and empty; the class is used only through factory().
  private DaggerSearchFormScreenComponent() {
  }

  // Each call returns a new builder, and every build on it yields a separate component with its
  // own cached objects.
  public static SearchFormScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements SearchFormScreenComponent.Builder {
    @Override
    public SearchFormScreenComponent build(Context context, SearchFormCoreComponent coreComponent,
        SearchFormScreenModule module, ApplicationInfoProvider applicationInfoProvider) {
      // Fails fast with a NullPointerException when any argument is null, before any provider is
      // wired, so a null never reaches a factory later.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(applicationInfoProvider);
      // The constructor takes its arguments in a different order from build: module first, then
      // core component, context and application info.
      return new SearchFormScreenComponentImpl(module, coreComponent, context, applicationInfoProvider);
    }
  }

  // Each binding has its own provider field. The fields are filled once in initialize and never
  // reassigned, so the graph is fixed after construction.
  private static final class SearchFormScreenComponentImpl implements SearchFormScreenComponent {
    private final SearchFormScreenComponentImpl searchFormScreenComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<SearchFormRepo> getRepoProvider;

    private Provider<SearchFormInteractor> provideInteractorProvider;

    /**
     * Fields typed by an Impl class hold unscoped factories used only as input to the matching
     * bind field. That bind field is the DoubleCheck-wrapped, interface-typed provider that
     * consumers receive.
     */
    private Provider<TransportTagConverterImpl> transportTagConverterImplProvider;

    private Provider<TransportTagConverter> bindTransportTagConverterProvider;

    private Provider<SuggestRouteConverterImpl> suggestRouteConverterImplProvider;

    private Provider<SuggestRouteConverter> bindSuggestRouteConverterProvider;

    private Provider<SuggestConfigConverterImpl> suggestConfigConverterImplProvider;

    private Provider<SuggestConfigConverter> bindSuggestConfigConverterProvider;

    private Provider<PassengerPickerConfigConverter> bindPassengerPickerConfigConverterProvider;

    private Provider<SuggestedRouteToGeoPointConverterImpl> suggestedRouteToGeoPointConverterImplProvider;

    private Provider<SuggestedRouteToGeoPointConverter> bindSuggestedRouteToGeoPointConverterProvider;

    private Provider<CalendarConfigConverterImpl> calendarConfigConverterImplProvider;

    private Provider<CalendarConfigConverter> bindCalendarConfigConverterProvider;

    private Provider<NewCalendarConfigBuilder> provideNewCalendarConfigConverterProvider;

    private Provider<ApplicationInfoProvider> applicationInfoProvider;

    private Provider<CalendarConfigProvider> calendarConfigProvider;

    private Provider<ProductTypeConverter> getProductTypeConverterProvider;

    private Provider<DateTravelConverter> getDateTravelConverterProvider;

    private Provider<SearchFormValidator> provideValidatorProvider;

    private Provider<SearchFormAnalytics> provideAnalyticsProvider;

    private Provider<PassengersTitleFormatterImpl> passengersTitleFormatterImplProvider;

    private Provider<PassengersTitleFormatter> bindPassengersTitleFormattersProvider;

    private Provider<DateTitleFormatterImpl> dateTitleFormatterImplProvider;

    private Provider<DateTitleFormatter> bindDateTitleFormatterProvider;

    private Provider<SearchFormViewModelFactory> provideViewModelFactoryProvider;

    /**
     * Memoized, so every converter that takes the product gets the same value from the module.
     */
    private Provider<SearchFormDataConfig.Product> provideProductProvider;

    private SearchFormScreenComponentImpl(SearchFormScreenModule searchFormScreenModuleParam,
        SearchFormCoreComponent searchFormCoreComponentParam, Context contextParam,
        ApplicationInfoProvider applicationInfoProviderParam) {

      // All wiring happens here in the constructor, so every provider exists before inject can
      // call get on any of them.
      initialize(searchFormScreenModuleParam, searchFormCoreComponentParam, contextParam, applicationInfoProviderParam);

    }

    @Override
    public void inject(SearchFormScreen fragment) {
      // Can be called many times. Because the view model factory is memoized, every screen
      // injected by this component receives the same factory instance.
      injectSearchFormScreen(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFormScreenModule searchFormScreenModuleParam,
        final SearchFormCoreComponent searchFormCoreComponentParam, final Context contextParam,
        final ApplicationInfoProvider applicationInfoProviderParam) {
      // Order matters: create stores the provider reference it is given, so each field must be
      // assigned before a later line passes it on. For example, provideValidatorProvider is set
      // before provideInteractorProvider consumes it. Reordering these lines would capture null
      // and fail on the first get.
      this.getRepoProvider = new GetRepoProvider(searchFormCoreComponentParam);
      // Memoized: a single validator is made and shared with the interactor.
      this.provideValidatorProvider = DoubleCheck.provider(SearchFormScreenModule_ProvideValidatorFactory.create(searchFormScreenModuleParam));
      this.provideInteractorProvider = DoubleCheck.provider(SearchFormScreenModule_ProvideInteractorFactory.create(searchFormScreenModuleParam, getRepoProvider, provideValidatorProvider));
      this.getProductTypeConverterProvider = new GetProductTypeConverterProvider(searchFormCoreComponentParam);
      // InstanceFactory hands back the same context passed to build on every get.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideProductProvider = DoubleCheck.provider(SearchFormScreenModule_ProvideProductFactory.create(searchFormScreenModuleParam));
      this.transportTagConverterImplProvider = TransportTagConverterImpl_Factory.create(provideProductProvider);
      // The raw cast lets the implementation provider stand in for its interface. DoubleCheck then
      // keeps a single TransportTagConverterImpl for all consumers.
      this.bindTransportTagConverterProvider = DoubleCheck.provider((Provider) transportTagConverterImplProvider);
      // The geo type mapper factory is created here and again for the route-to-geo-point
      // converter. It is not wrapped in DoubleCheck, so this component does not cache the mapper.
      this.suggestRouteConverterImplProvider = SuggestRouteConverterImpl_Factory.create(SearchFormScreenConvertersModule_Companion_ProvideGeoTypeMapperFactory.create(), provideProductProvider);
      this.bindSuggestRouteConverterProvider = DoubleCheck.provider((Provider) suggestRouteConverterImplProvider);
      // Receives the memoized route and tag converter providers, so it shares those instances with
      // the rest of the graph.
      this.suggestConfigConverterImplProvider = SuggestConfigConverterImpl_Factory.create(contextProvider, provideProductProvider, bindSuggestRouteConverterProvider, bindTransportTagConverterProvider);
      this.bindSuggestConfigConverterProvider = DoubleCheck.provider((Provider) suggestConfigConverterImplProvider);
      // Wrapped directly, with no intermediate Impl field, because its factory takes no
      // dependencies.
      this.bindPassengerPickerConfigConverterProvider = DoubleCheck.provider((Provider) PassengerPickerConfigConverterImpl_Factory.create());
      this.suggestedRouteToGeoPointConverterImplProvider = SuggestedRouteToGeoPointConverterImpl_Factory.create(SearchFormScreenConvertersModule_Companion_ProvideGeoTypeMapperFactory.create());
      this.bindSuggestedRouteToGeoPointConverterProvider = DoubleCheck.provider((Provider) suggestedRouteToGeoPointConverterImplProvider);
      // Not memoized, so each get asks the core component again. It feeds four consumers: the
      // calendar converter, analytics, the date title formatter and the view model factory.
      this.getDateTravelConverterProvider = new GetDateTravelConverterProvider(searchFormCoreComponentParam);
      this.calendarConfigConverterImplProvider = CalendarConfigConverterImpl_Factory.create(getDateTravelConverterProvider, provideProductProvider);
      this.bindCalendarConfigConverterProvider = DoubleCheck.provider((Provider) calendarConfigConverterImplProvider);
      // The module method receives a factory for the new-calendar product config builder and
      // returns the NewCalendarConfigBuilder. The result is memoized.
      this.provideNewCalendarConfigConverterProvider = DoubleCheck.provider(SearchFormScreenModule_ProvideNewCalendarConfigConverterFactory.create(searchFormScreenModuleParam, NewCalendarProductConfigBuilder_Factory.create()));
      this.applicationInfoProvider = InstanceFactory.create(applicationInfoProviderParam);
      // Built from the three providers assigned just above, so it must follow them. DoubleCheck
      // ensures one CalendarConfigProvider per component.
      this.calendarConfigProvider = DoubleCheck.provider(CalendarConfigProvider_Factory.create(bindCalendarConfigConverterProvider, provideNewCalendarConfigConverterProvider, applicationInfoProvider));
      // The module builds analytics from the date travel converter and application info, once per
      // component.
      this.provideAnalyticsProvider = DoubleCheck.provider(SearchFormScreenModule_ProvideAnalyticsFactory.create(searchFormScreenModuleParam, getDateTravelConverterProvider, applicationInfoProvider));
      this.passengersTitleFormatterImplProvider = PassengersTitleFormatterImpl_Factory.create(contextProvider);
      this.bindPassengersTitleFormattersProvider = DoubleCheck.provider((Provider) passengersTitleFormatterImplProvider);
      this.dateTitleFormatterImplProvider = DateTitleFormatterImpl_Factory.create(getDateTravelConverterProvider);
      this.bindDateTitleFormatterProvider = DoubleCheck.provider((Provider) dateTitleFormatterImplProvider);
      // Root of the graph, so it must be assigned last. Its first get resolves the interactor, the
      // product type converter, the converters, the formatters, the calendar config provider and
      // analytics, each only once where memoized.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SearchFormScreenModule_ProvideViewModelFactoryFactory.create(searchFormScreenModuleParam, provideInteractorProvider, getProductTypeConverterProvider, bindSuggestedRouteToGeoPointConverterProvider, getDateTravelConverterProvider, bindSuggestConfigConverterProvider, bindPassengerPickerConfigConverterProvider, bindPassengersTitleFormattersProvider, bindDateTitleFormatterProvider, calendarConfigProvider, provideAnalyticsProvider));
    }

    private SearchFormScreen injectSearchFormScreen(SearchFormScreen instance) {
      // Sets the screen's vmFactory member. The returned instance is ignored by inject.
      SearchFormScreen_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts a core component getter into a Provider. The core component is asked again on each
     * get, and a null result throws NullPointerException from checkNotNullFromComponent.
     */
    private static final class GetRepoProvider implements Provider<SearchFormRepo> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetRepoProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public SearchFormRepo get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getRepo());
      }
    }

    /**
     * Same adapter pattern for the product type converter, with the same null check on each get.
     */
    private static final class GetProductTypeConverterProvider implements Provider<ProductTypeConverter> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetProductTypeConverterProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public ProductTypeConverter get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getProductTypeConverter());
      }
    }

    /**
     * Same adapter pattern for the date travel converter. Its result is not cached here, because
     * the field is not wrapped in DoubleCheck.
     */
    private static final class GetDateTravelConverterProvider implements Provider<DateTravelConverter> {
      private final SearchFormCoreComponent searchFormCoreComponent;

      GetDateTravelConverterProvider(SearchFormCoreComponent searchFormCoreComponent) {
        this.searchFormCoreComponent = searchFormCoreComponent;
      }

      @Override
      public DateTravelConverter get() {
        return Preconditions.checkNotNullFromComponent(searchFormCoreComponent.getDateTravelConverter());
      }
    }
  }
}
