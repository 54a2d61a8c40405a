/*
 * Supplies a CustomerInfoViewModel.Factory to Dagger by pulling a ProfileCustomerInteractor, an
 * AuthService and a CustomerInfoAnalytics from three providers and passing them to its
 * constructor. Callers either build one through create and call get, or skip providers entirely
 * and call newInstance with ready objects.
 */
package ru.torbetra.customer_info.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics;
import ru.torbetra.customer_info.domain.ProfileCustomerInteractor;
import ru.torbetra.network.api.auth.AuthService;

public final class CustomerInfoViewModel_Factory_Factory implements Factory<CustomerInfoViewModel.Factory> {
  private final Provider<ProfileCustomerInteractor> interactorProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CustomerInfoAnalytics> analyticsProvider;

  public CustomerInfoViewModel_Factory_Factory(Provider<ProfileCustomerInteractor> interactorProvider,
      Provider<AuthService> authServiceProvider, Provider<CustomerInfoAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Asks every provider again on each call, so each call returns a new Factory, and the
   * dependencies are shared only if the providers themselves cache.
   */
  @Override
  public CustomerInfoViewModel.Factory get() {
    return newInstance(interactorProvider.get(), authServiceProvider.get(), analyticsProvider.get());
  }

  public static CustomerInfoViewModel_Factory_Factory create(
      Provider<ProfileCustomerInteractor> interactorProvider,
      Provider<AuthService> authServiceProvider, Provider<CustomerInfoAnalytics> analyticsProvider) {
    return new CustomerInfoViewModel_Factory_Factory(interactorProvider, authServiceProvider, analyticsProvider);
  }

  /**
   * Takes dependencies in the same order as the Factory constructor, and does no null check of its
   * own.
   */
  public static CustomerInfoViewModel.Factory newInstance(ProfileCustomerInteractor interactor,
      AuthService authService, CustomerInfoAnalytics analytics) {
    return new CustomerInfoViewModel.Factory(interactor, authService, analytics);
  }
}
