/*
 * Supplies a `BduiSolutionConfig` from `OrdersBduiModule`'s `INSTANCE` through Dagger's `Factory`
 * interface. The factory needs no inputs, so `create` always returns one shared holder instance.
 * Each `get` asks the module anew and turns a null result into an exception.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class OrdersBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig();
  }

  public static OrdersBduiModule_ProvideBduiSolutionConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionConfig provideBduiSolutionConfig() {
    return Preconditions.checkNotNullFromProvides(OrdersBduiModule.INSTANCE.provideBduiSolutionConfig());
  }

  private static final class InstanceHolder {
    private static final OrdersBduiModule_ProvideBduiSolutionConfigFactory INSTANCE = new OrdersBduiModule_ProvideBduiSolutionConfigFactory();
  }
}
