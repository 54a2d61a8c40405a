/*
 * Supplies WarningsFeatureStateBuilder instances, each built around an InitialWarningsProvider
 * taken from a stored provider when get() is called. create() wraps the constructor, and
 * newInstance() is the one call site of the builder's constructor.
 */
package ru.torbetra.checkout.ui.feature.warnings.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider;

public final class WarningsFeatureStateBuilder_Factory implements Factory<WarningsFeatureStateBuilder> {
  private final Provider<InitialWarningsProvider> initialWarningsProvider;

  public WarningsFeatureStateBuilder_Factory(
      Provider<InitialWarningsProvider> initialWarningsProvider) {
    this.initialWarningsProvider = initialWarningsProvider;
  }

  /**
   * A new builder comes back on every call, and the InitialWarningsProvider passed in is whatever
   * its provider yields at that moment.
   */
  @Override
  public WarningsFeatureStateBuilder get() {
    return newInstance(initialWarningsProvider.get());
  }

  public static WarningsFeatureStateBuilder_Factory create(
      Provider<InitialWarningsProvider> initialWarningsProvider) {
    return new WarningsFeatureStateBuilder_Factory(initialWarningsProvider);
  }

  public static WarningsFeatureStateBuilder newInstance(
      InitialWarningsProvider initialWarningsProvider) {
    return new WarningsFeatureStateBuilder(initialWarningsProvider);
  }
}
