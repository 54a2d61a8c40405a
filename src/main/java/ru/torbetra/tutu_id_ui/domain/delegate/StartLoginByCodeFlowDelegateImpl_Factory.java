/*
 * Dagger factory for StartLoginByCodeFlowDelegateImpl. It holds four providers: the core facade,
 * the locale provider, the contact mapper and the retry attempt text builder. Each get reads all
 * four and builds a new delegate through newInstance.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class StartLoginByCodeFlowDelegateImpl_Factory implements Factory<StartLoginByCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  /**
   * The builder is requested by interface, so the implementation bound in the graph decides how
   * retry times become text.
   */
  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  public StartLoginByCodeFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ContactMapper> contactMapperProvider, Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public StartLoginByCodeFlowDelegateImpl get() {
    // The providers are read in constructor order: facade, locale provider, mapper, builder. No
    // instance is cached, so each get yields a new delegate, and any sharing comes from provider
    // scoping.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProviderProvider.get(), contactMapperProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static StartLoginByCodeFlowDelegateImpl_Factory create(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ContactMapper> contactMapperProvider, Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new StartLoginByCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProviderProvider, contactMapperProvider, retryAttemptTextBuilderProvider);
  }

  /**
   * Builds the delegate from ready objects, useful where no providers exist.
   */
  public static StartLoginByCodeFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade, LocaleProvider localeProvider, ContactMapper contactMapper, RetryAttemptTextBuilder retryAttemptTextBuilder) {
    return new StartLoginByCodeFlowDelegateImpl(tutuIdCoreFacade, localeProvider, contactMapper, retryAttemptTextBuilder);
  }
}
