/*
 * Dagger factory for CompleteEmailPhoneAddFlowDelegateImpl. It holds providers for the core
 * facade, the contact mapper and the locale provider. Each get reads all three providers and
 * builds a new delegate through newInstance.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class CompleteEmailPhoneAddFlowDelegateImpl_Factory implements Factory<CompleteEmailPhoneAddFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public CompleteEmailPhoneAddFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProviderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public CompleteEmailPhoneAddFlowDelegateImpl get() {
    // No caching happens here, so every call yields a new delegate. Sharing of the facade, mapper
    // or locale provider depends on how those providers are scoped.
    return newInstance(tutuIdCoreFacadeProvider.get(), contactMapperProvider.get(), localeProviderProvider.get());
  }

  public static CompleteEmailPhoneAddFlowDelegateImpl_Factory create(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProviderProvider) {
    return new CompleteEmailPhoneAddFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, contactMapperProvider, localeProviderProvider);
  }

  /**
   * Builds the delegate from ready objects; the constructor takes the three arguments in exactly
   * this order.
   */
  public static CompleteEmailPhoneAddFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade, ContactMapper contactMapper, LocaleProvider localeProvider) {
    return new CompleteEmailPhoneAddFlowDelegateImpl(tutuIdCoreFacade, contactMapper, localeProvider);
  }
}
