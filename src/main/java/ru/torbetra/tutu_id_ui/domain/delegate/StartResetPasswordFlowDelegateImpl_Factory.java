/*
 * Dagger factory for StartResetPasswordFlowDelegateImpl. It holds providers for the core facade,
 * the locale provider and the retry attempt text builder. Each get reads all three providers and
 * builds a new delegate through newInstance.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;

public final class StartResetPasswordFlowDelegateImpl_Factory implements Factory<StartResetPasswordFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  /**
   * The builder is requested by interface, so the graph's binding for RetryAttemptTextBuilder
   * decides the implementation.
   */
  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public StartResetPasswordFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProviderProvider, Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public StartResetPasswordFlowDelegateImpl get() {
    // No caching here; each get returns a new delegate built from whatever the providers supply.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProviderProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static StartResetPasswordFlowDelegateImpl_Factory create(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProviderProvider, Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new StartResetPasswordFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProviderProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Builds the delegate from ready objects in constructor order.
   */
  public static StartResetPasswordFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade, LocaleProvider localeProvider, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new StartResetPasswordFlowDelegateImpl(tutuIdCoreFacade, localeProvider, retryAttemptTextBuilder);
  }
}
