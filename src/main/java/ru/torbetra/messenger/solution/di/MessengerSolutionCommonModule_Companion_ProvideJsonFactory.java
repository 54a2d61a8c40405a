/*
 * Supplies the kotlinx.serialization Json instance from the module companion, with no
 * dependencies. Because the factory holds no state, create always returns one shared factory.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class MessengerSolutionCommonModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Calls the module method on every get. The factory itself is a singleton, but the Json value
    // is not cached here.
    return provideJson();
  }

  public static MessengerSolutionCommonModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideJson());
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, so the factory is built
   * lazily, and the JVM's class-init rules keep that safe across threads.
   */
  private static final class InstanceHolder {
    private static final MessengerSolutionCommonModule_Companion_ProvideJsonFactory INSTANCE = new MessengerSolutionCommonModule_Companion_ProvideJsonFactory();
  }
}
