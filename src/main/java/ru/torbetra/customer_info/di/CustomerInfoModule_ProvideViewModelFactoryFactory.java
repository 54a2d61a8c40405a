/*
 * Supplies CustomerInfoViewModel.Factory, which the feature module builds from a
 * ProfileCustomerInteractor, an AuthService and CustomerInfoAnalytics. get() resolves the three
 * inputs and passes them to the static provideViewModelFactory. The component calls that method
 * directly when it injects CustomerInfoFragment. The result is the view model's Factory type, not
 * a view model.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics;
import ru.torbetra.customer_info.domain.ProfileCustomerInteractor;
import ru.torbetra.customer_info.presentation.CustomerInfoViewModel;
import ru.torbetra.network.api.auth.AuthService;

public final class CustomerInfoModule_ProvideViewModelFactoryFactory implements Factory<CustomerInfoViewModel.Factory> {
  private final CustomerInfoModule module;

  private final Provider<ProfileCustomerInteractor> profileCustomerInteractorProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * This is the feature-level CustomerInfoAnalytics, not the core Analytics from which it is
   * built.
   */
  private final Provider<CustomerInfoAnalytics> analyticsProvider;

  public CustomerInfoModule_ProvideViewModelFactoryFactory(CustomerInfoModule module,
      Provider<ProfileCustomerInteractor> profileCustomerInteractorProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CustomerInfoAnalytics> analyticsProvider) {
    this.module = module;
    this.profileCustomerInteractorProvider = profileCustomerInteractorProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerInfoViewModel.Factory get() {
    // All three providers are resolved on every call, so each get() builds a factory from whatever
    // the providers return at that moment.
    return provideViewModelFactory(module, profileCustomerInteractorProvider.get(), authServiceProvider.get(), analyticsProvider.get());
  }

  public static CustomerInfoModule_ProvideViewModelFactoryFactory create(
      CustomerInfoModule module,
      Provider<ProfileCustomerInteractor> profileCustomerInteractorProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CustomerInfoAnalytics> analyticsProvider) {
    return new CustomerInfoModule_ProvideViewModelFactoryFactory(module, profileCustomerInteractorProvider, authServiceProvider, analyticsProvider);
  }

  public static CustomerInfoViewModel.Factory provideViewModelFactory(CustomerInfoModule module,
      ProfileCustomerInteractor profileCustomerInteractor, AuthService authService,
      CustomerInfoAnalytics analytics) {
    // A null factory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(profileCustomerInteractor, authService, analytics));
  }
}
