/*
 * Gives Dagger the PassengersAnalytics from PassengersDataFragmentModule.provideAnalytics. The
 * binding has no dependencies, so the module instance held here is the only input.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersAnalytics;

public final class PassengersDataFragmentModule_ProvideAnalyticsFactory implements Factory<PassengersAnalytics> {
  private final PassengersDataFragmentModule module;

  public PassengersDataFragmentModule_ProvideAnalyticsFactory(PassengersDataFragmentModule module) {
    this.module = module;
  }

  /**
   * Asks the module afresh on every call; any reuse of one analytics object is left to the module
   * or the component.
   */
  @Override
  public PassengersAnalytics get() {
    return provideAnalytics(module);
  }

  public static PassengersDataFragmentModule_ProvideAnalyticsFactory create(
      PassengersDataFragmentModule module) {
    return new PassengersDataFragmentModule_ProvideAnalyticsFactory(module);
  }

  /**
   * Throws NullPointerException when provideAnalytics returns null.
   */
  public static PassengersAnalytics provideAnalytics(PassengersDataFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
