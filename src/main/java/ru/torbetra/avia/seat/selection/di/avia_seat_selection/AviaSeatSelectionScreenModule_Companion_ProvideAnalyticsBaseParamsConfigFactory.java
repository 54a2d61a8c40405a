package ru.torbetra.avia.seat.selection.di.avia_seat_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionBaseAnalyticsParamsConfig;

/**
 * Dagger factory that turns an AviaSeatSelectionScreenConfig into the base analytics params
 * config. It delegates to the companion method on AviaSeatSelectionScreenModule. Control runs
 * get() → configProvider.get() → provideAnalyticsBaseParamsConfig → the module method.
 */
public final class AviaSeatSelectionScreenModule_Companion_ProvideAnalyticsBaseParamsConfigFactory implements Factory<AviaSeatSelectionBaseAnalyticsParamsConfig> {
  private final Provider<AviaSeatSelectionScreenConfig> configProvider;

  public AviaSeatSelectionScreenModule_Companion_ProvideAnalyticsBaseParamsConfigFactory(
      Provider<AviaSeatSelectionScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AviaSeatSelectionBaseAnalyticsParamsConfig get() {
    return provideAnalyticsBaseParamsConfig(configProvider.get());
  }

  public static AviaSeatSelectionScreenModule_Companion_ProvideAnalyticsBaseParamsConfigFactory create(
      Provider<AviaSeatSelectionScreenConfig> configProvider) {
    return new AviaSeatSelectionScreenModule_Companion_ProvideAnalyticsBaseParamsConfigFactory(configProvider);
  }

  public static AviaSeatSelectionBaseAnalyticsParamsConfig provideAnalyticsBaseParamsConfig(
      AviaSeatSelectionScreenConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null config.
    return Preconditions.checkNotNullFromProvides(AviaSeatSelectionScreenModule.Companion.provideAnalyticsBaseParamsConfig(config));
  }
}
