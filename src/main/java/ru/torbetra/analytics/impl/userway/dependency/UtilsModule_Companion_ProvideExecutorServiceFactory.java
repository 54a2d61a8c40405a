/*
 * Supplies the analytics ExecutorService from UtilsModule.Companion.provideExecutorService and
 * fails with a NullPointerException on a null result. The factory keeps no state, so create()
 * hands out one shared instance.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class UtilsModule_Companion_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideExecutorService();
  }

  public static UtilsModule_Companion_ProvideExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideExecutorService() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideExecutorService());
  }

  /**
   * The nested holder defers building the instance until create() first touches it, relying on
   * class initialization to run exactly once.
   */
  private static final class InstanceHolder {
    private static final UtilsModule_Companion_ProvideExecutorServiceFactory INSTANCE = new UtilsModule_Companion_ProvideExecutorServiceFactory();
  }
}
