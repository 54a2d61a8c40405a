/*
 * Builds TariffsStateReducer from a TariffMatcher and a VoyagerTariffDataMapper. Both are held as
 * providers and resolved only when get runs. create binds them once, and newInstance performs the
 * constructor call.
 */
package ru.torbetra.checkout.ui.feature.tariffs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.tariffs.mapper.VoyagerTariffDataMapper;
import ru.torbetra.checkout.ui.feature.tariffs.matcher.TariffMatcher;

public final class TariffsStateReducer_Factory implements Factory<TariffsStateReducer> {
  private final Provider<TariffMatcher> tariffMatcherProvider;

  /**
   * The field and parameter names shorten the type to "voyager data mapper", but the type held is
   * VoyagerTariffDataMapper.
   */
  private final Provider<VoyagerTariffDataMapper> voyagerDataMapperProvider;

  public TariffsStateReducer_Factory(Provider<TariffMatcher> tariffMatcherProvider,
      Provider<VoyagerTariffDataMapper> voyagerDataMapperProvider) {
    this.tariffMatcherProvider = tariffMatcherProvider;
    this.voyagerDataMapperProvider = voyagerDataMapperProvider;
  }

  @Override
  public TariffsStateReducer get() {
    // The matcher is resolved before the mapper, matching the constructor. Both are asked again on
    // every call, so scoping decides whether reducers share them.
    return newInstance(tariffMatcherProvider.get(), voyagerDataMapperProvider.get());
  }

  public static TariffsStateReducer_Factory create(
      javax.inject.Provider<TariffMatcher> tariffMatcherProvider,
      javax.inject.Provider<VoyagerTariffDataMapper> voyagerDataMapperProvider) {
    return new TariffsStateReducer_Factory(tariffMatcherProvider, voyagerDataMapperProvider);
  }

  /**
   * Both arguments have distinct types, so a change in the constructor's order shows up here as a
   * compile error.
   */
  public static TariffsStateReducer newInstance(TariffMatcher tariffMatcher,
      VoyagerTariffDataMapper voyagerDataMapper) {
    return new TariffsStateReducer(tariffMatcher, voyagerDataMapper);
  }
}
