/*
 * Supplies a DispatchersProvider from ScreenAnalyticsModule's companion object, which needs no
 * inputs. One shared factory therefore serves all callers. Each get calls the module method again
 * and rejects a null result.
 */
package ru.torbetra.user_space.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider();
  }

  public static ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchersProvider() {
    return Preconditions.checkNotNullFromProvides(ScreenAnalyticsModule.Companion.provideDispatchersProvider());
  }

  /**
   * This holder delays building the single factory instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory INSTANCE = new ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory();
  }
}
