/*
 * Builds LegendStateBuilder for Dagger from a LocaleProvider provider. create wraps the provider,
 * and get resolves it and passes the result through newInstance to the constructor.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class LegendStateBuilder_Factory implements Factory<LegendStateBuilder> {
  private final Provider<LocaleProvider> localeProvider;

  public LegendStateBuilder_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public LegendStateBuilder get() {
    // The LocaleProvider is looked up on each call, so each builder gets the value the provider
    // returns at that moment.
    return newInstance(localeProvider.get());
  }

  public static LegendStateBuilder_Factory create(Provider<LocaleProvider> localeProvider) {
    return new LegendStateBuilder_Factory(localeProvider);
  }

  public static LegendStateBuilder newInstance(LocaleProvider localeProvider) {
    return new LegendStateBuilder(localeProvider);
  }
}
