/*
 * Supplies a `BduiSolutionIO` from `OrdersBduiModule`'s `INSTANCE` through Dagger's `Factory`
 * interface. Having no inputs, it is shared through a lazily initialized holder, and every `get`
 * calls the module again and rejects null.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class OrdersBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO();
  }

  public static OrdersBduiModule_ProvideBduiSolutionIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionIO provideBduiSolutionIO() {
    return Preconditions.checkNotNullFromProvides(OrdersBduiModule.INSTANCE.provideBduiSolutionIO());
  }

  private static final class InstanceHolder {
    private static final OrdersBduiModule_ProvideBduiSolutionIOFactory INSTANCE = new OrdersBduiModule_ProvideBduiSolutionIOFactory();
  }
}
