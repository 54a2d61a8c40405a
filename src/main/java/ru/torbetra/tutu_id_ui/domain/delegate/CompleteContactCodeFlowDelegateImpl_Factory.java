/*
 * Builds CompleteContactCodeFlowDelegateImpl instances by constructor injection. It holds
 * providers for the core facade, a locale source, a contact mapper and a retry-attempt text
 * builder. Nothing is resolved until get(), which queries each provider once and passes the
 * results to newInstance. newInstance calls the constructor directly, and, unlike the module-based
 * factories, it applies no null check to its arguments or its result.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class CompleteContactCodeFlowDelegateImpl_Factory implements Factory<CompleteContactCodeFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  /**
   * Only the provider references are kept; any failure in a provider appears at get(), not at
   * construction.
   */
  public CompleteContactCodeFlowDelegateImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.localeProvider = localeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
  }

  @Override
  public CompleteContactCodeFlowDelegateImpl get() {
    // Arguments are evaluated left to right, so the facade is resolved first and the retry-attempt
    // text builder last; if one provider throws, the later ones are not called.
    return newInstance(tutuIdCoreFacadeProvider.get(), localeProvider.get(), contactMapperProvider.get(), retryAttemptTextBuilderProvider.get());
  }

  public static CompleteContactCodeFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider) {
    return new CompleteContactCodeFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, localeProvider, contactMapperProvider, retryAttemptTextBuilderProvider);
  }

  public static CompleteContactCodeFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      LocaleProvider localeProvider, ContactMapper contactMapper,
      RetryAttemptTextBuilder retryAttemptTextBuilder) {
    // Argument order must match the delegate constructor: facade, locale provider, contact mapper,
    // then retry text builder.
    return new CompleteContactCodeFlowDelegateImpl(tutuIdCoreFacade, localeProvider, contactMapper, retryAttemptTextBuilder);
  }
}
