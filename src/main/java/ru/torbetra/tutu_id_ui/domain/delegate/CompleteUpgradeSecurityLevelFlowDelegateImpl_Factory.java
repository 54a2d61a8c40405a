/*
 * Builds CompleteUpgradeSecurityLevelFlowDelegateImpl instances by constructor injection from
 * three dependencies: the core facade, a locale provider and a retry-attempt text builder. The
 * constructor and create() only store the providers. get() resolves each provider once and passes
 * the results to newInstance, which calls the constructor with no null checks. Compared with the
 * contact-code delegate factory, only the contact mapper is absent.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;

public final class CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory implements Factory<CompleteUpgradeSecurityLevelFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  /**
   * The providers are held as given, so nothing is resolved while the object graph is being wired.
   */
  public CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteUpgradeSecurityLevelFlowDelegateImpl get() {
    // Every call resolves all three providers again and builds a new delegate, because this object
    // holds no instance of its own.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, retryAttemptTextBuilderProvider);
  }

  public static CompleteUpgradeSecurityLevelFlowDelegateImpl newInstance(
      TutuIdCoreFacade tutuIdCoreFacade, LocaleProvider localeProvider,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    // Parameters reach the constructor in the order facade, locale provider, retry text builder.
    return new CompleteUpgradeSecurityLevelFlowDelegateImpl(tutuIdCoreFacade, localeProvider, retryAttemptTextBuilder);
  }
}
