/*
 * Supplies a BduiSolutionConfig to the Dagger graph. It takes an ApplicationInfoProvider from its
 * provider and passes it to the module singleton, and it caches no result between calls.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class BduiOrderDetailsModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public BduiOrderDetailsModule_ProvideBduiSolutionConfigFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public BduiSolutionConfig get() {
    // Each call fetches the info provider again and asks the module for a new config.
    return provideBduiSolutionConfig(applicationInfoProvider.get());
  }

  public static BduiOrderDetailsModule_ProvideBduiSolutionConfigFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new BduiOrderDetailsModule_ProvideBduiSolutionConfigFactory(applicationInfoProvider);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(
      ApplicationInfoProvider applicationInfoProvider) {
    // A null config from the module surfaces as a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(BduiOrderDetailsModule.INSTANCE.provideBduiSolutionConfig(applicationInfoProvider));
  }
}
