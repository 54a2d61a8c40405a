/*
 * Dagger factory for StartEmailPhoneAddFlowDelegateImpl. It holds providers for the core facade,
 * the contact mapper and the locale provider. Each get reads all three providers and builds a new
 * delegate through newInstance.
 */
package ru.torbetra.tutu_id_ui.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper;

public final class StartEmailPhoneAddFlowDelegateImpl_Factory implements Factory<StartEmailPhoneAddFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public StartEmailPhoneAddFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProviderProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public StartEmailPhoneAddFlowDelegateImpl get() {
    // Every call returns a new delegate; the dependencies are shared only if their providers are
    // scoped.
    return newInstance(tutuIdCoreFacadeProvider.get(), contactMapperProvider.get(), localeProviderProvider.get());
  }

  public static StartEmailPhoneAddFlowDelegateImpl_Factory create(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider, Provider<ContactMapper> contactMapperProvider, Provider<LocaleProvider> localeProviderProvider) {
    return new StartEmailPhoneAddFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, contactMapperProvider, localeProviderProvider);
  }

  /**
   * Builds the delegate directly from ready objects, in constructor order.
   */
  public static StartEmailPhoneAddFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade, ContactMapper contactMapper, LocaleProvider localeProvider) {
    return new StartEmailPhoneAddFlowDelegateImpl(tutuIdCoreFacade, contactMapper, localeProvider);
  }
}
