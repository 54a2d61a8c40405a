/*
 * Supplies a BduiSolutionIO with no inputs by calling the module singleton. The factory itself is
 * one shared instance held lazily in a nested class.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiOrderDetailsModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO();
  }

  public static BduiOrderDetailsModule_ProvideBduiSolutionIOFactory create() {
    // Always returns the same factory instance; the JVM initializes the holder class once, on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionIO provideBduiSolutionIO() {
    return Preconditions.checkNotNullFromProvides(BduiOrderDetailsModule.INSTANCE.provideBduiSolutionIO());
  }

  private static final class InstanceHolder {
    private static final BduiOrderDetailsModule_ProvideBduiSolutionIOFactory INSTANCE = new BduiOrderDetailsModule_ProvideBduiSolutionIOFactory();
  }
}
