/*
 * Dagger factory for BduiLoadDataStrategy, from BduiModule.Companion.provideBduiLoadStrategy.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.bdui.data.BduiLoadDataStrategy;
import ru.torbetra.bdui.solution.BduiSolutionConfig;

/**
 * Turns the module's load strategy method into a graph binding. The strategy is derived only from
 * the BduiSolutionConfig, and each get() asks the module again.
 */
public final class BduiModule_Companion_ProvideBduiLoadStrategyFactory implements Factory<BduiLoadDataStrategy> {
  private final Provider<BduiSolutionConfig> configProvider;

  public BduiModule_Companion_ProvideBduiLoadStrategyFactory(Provider<BduiSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BduiLoadDataStrategy get() {
    // The config is resolved at call time, so the strategy reflects whatever config the provider
    // returns then.
    return provideBduiLoadStrategy(configProvider.get());
  }

  public static BduiModule_Companion_ProvideBduiLoadStrategyFactory create(Provider<BduiSolutionConfig> configProvider) {
    return new BduiModule_Companion_ProvideBduiLoadStrategyFactory(configProvider);
  }

  /**
   * A null strategy from the module method ends in a NullPointerException here rather than being
   * handed to callers.
   */
  public static BduiLoadDataStrategy provideBduiLoadStrategy(BduiSolutionConfig config) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideBduiLoadStrategy(config));
  }
}
