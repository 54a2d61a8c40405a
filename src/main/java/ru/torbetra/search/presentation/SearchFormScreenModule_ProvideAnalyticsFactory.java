/*
 * Supplies SearchFormAnalytics by resolving a date travel converter and application info from
 * providers and handing them to the screen module's provideAnalytics. Every get resolves both
 * providers and calls the module again. The screen component wraps this factory in DoubleCheck, so
 * analytics is built once there. A null from the module raises NullPointerException instead of
 * being injected.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.search.analytics.SearchFormAnalytics;
import ru.torbetra.search.data.mapper.DateTravelConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFormScreenModule_ProvideAnalyticsFactory implements Factory<SearchFormAnalytics> {
  private final SearchFormScreenModule module;

  // Resolved only inside get, so the converter is obtained when analytics is requested, not when
  // the factory is made.
  private final Provider<DateTravelConverter> dateTravelConverterProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public SearchFormScreenModule_ProvideAnalyticsFactory(SearchFormScreenModule module,
      Provider<DateTravelConverter> dateTravelConverterProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.module = module;
    this.dateTravelConverterProvider = dateTravelConverterProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public SearchFormAnalytics get() {
    // Values are passed in the order provideAnalytics expects: converter, then application info.
    return provideAnalytics(module, dateTravelConverterProvider.get(), applicationInfoProvider.get());
  }

  // Stores the given module and providers without resolving them.
  public static SearchFormScreenModule_ProvideAnalyticsFactory create(
      SearchFormScreenModule module, Provider<DateTravelConverter> dateTravelConverterProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new SearchFormScreenModule_ProvideAnalyticsFactory(module, dateTravelConverterProvider, applicationInfoProvider);
  }

  public static SearchFormAnalytics provideAnalytics(SearchFormScreenModule instance,
      DateTravelConverter dateTravelConverter, ApplicationInfoProvider applicationInfoProvider) {
    // checkNotNullFromProvides rejects a null returned by the module method, so consumers never
    // receive a null analytics object.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(dateTravelConverter, applicationInfoProvider));
  }
}
