/*
 * Supplies WarningsFeatureStateReducer instances wired to a WarningTypeMapper. The mapper's
 * provider is stored at construction and read only inside get(), which passes the result through
 * newInstance to the reducer's constructor.
 */
package ru.torbetra.checkout.ui.feature.warnings.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.feature.warnings.WarningTypeMapper;

public final class WarningsFeatureStateReducer_Factory implements Factory<WarningsFeatureStateReducer> {
  private final Provider<WarningTypeMapper> warningTypeMapperProvider;

  public WarningsFeatureStateReducer_Factory(
      Provider<WarningTypeMapper> warningTypeMapperProvider) {
    this.warningTypeMapperProvider = warningTypeMapperProvider;
  }

  @Override
  public WarningsFeatureStateReducer get() {
    return newInstance(warningTypeMapperProvider.get());
  }

  public static WarningsFeatureStateReducer_Factory create(
      Provider<WarningTypeMapper> warningTypeMapperProvider) {
    return new WarningsFeatureStateReducer_Factory(warningTypeMapperProvider);
  }

  /**
   * Code that already holds a mapper can call this directly and skip the provider. Nothing here
   * checks the argument for null.
   */
  public static WarningsFeatureStateReducer newInstance(WarningTypeMapper warningTypeMapper) {
    return new WarningsFeatureStateReducer(warningTypeMapper);
  }
}
