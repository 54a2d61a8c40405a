/*
 * Supplies TariffAnalytics to Dagger by delegating to RefundableModule, which takes no
 * dependencies. The module's result is checked for null.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalytics;

public final class RefundableModule_ProvideAnalyticsFactory implements Factory<TariffAnalytics> {
  private final RefundableModule module;

  public RefundableModule_ProvideAnalyticsFactory(RefundableModule module) {
    this.module = module;
  }

  @Override
  public TariffAnalytics get() {
    return provideAnalytics(module);
  }

  public static RefundableModule_ProvideAnalyticsFactory create(RefundableModule module) {
    return new RefundableModule_ProvideAnalyticsFactory(module);
  }

  public static TariffAnalytics provideAnalytics(RefundableModule instance) {
    // Calls the module on every request. A null result from provideAnalytics throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
