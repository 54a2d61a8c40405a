/*
 * Generated Dagger factory of SearchFormScreenModule.provideNewCalendarConfigConverter.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.search.data.mapper.NewCalendarConfigBuilder;
import ru.torbetra.search.data.mapper.NewCalendarProductConfigBuilder;

/**
 * The module method named provideNewCalendarConfigConverter returns a NewCalendarConfigBuilder.
 * Its one dependency is a NewCalendarProductConfigBuilder.
 */
public final class SearchFormScreenModule_ProvideNewCalendarConfigConverterFactory implements Factory<NewCalendarConfigBuilder> {
  private final SearchFormScreenModule module;

  private final Provider<NewCalendarProductConfigBuilder> productConfigBuilderProvider;

  public SearchFormScreenModule_ProvideNewCalendarConfigConverterFactory(SearchFormScreenModule module,
      Provider<NewCalendarProductConfigBuilder> productConfigBuilderProvider) {
    this.module = module;
    this.productConfigBuilderProvider = productConfigBuilderProvider;
  }

  @Override
  public NewCalendarConfigBuilder get() {
    // The product config builder is fetched from its Provider on each get. Whether that yields a
    // shared instance depends on how that builder is bound.
    return provideNewCalendarConfigConverter(module, productConfigBuilderProvider.get());
  }

  public static SearchFormScreenModule_ProvideNewCalendarConfigConverterFactory create(SearchFormScreenModule module,
      Provider<NewCalendarProductConfigBuilder> productConfigBuilderProvider) {
    return new SearchFormScreenModule_ProvideNewCalendarConfigConverterFactory(module, productConfigBuilderProvider);
  }

  /**
   * Static entry point for callers that already hold the builder. The call fails with a
   * NullPointerException if the module returns null.
   */
  public static NewCalendarConfigBuilder provideNewCalendarConfigConverter(SearchFormScreenModule instance, NewCalendarProductConfigBuilder productConfigBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewCalendarConfigConverter(productConfigBuilder));
  }
}
