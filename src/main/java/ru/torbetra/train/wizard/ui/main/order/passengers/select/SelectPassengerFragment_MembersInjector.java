/*
 * Supplies a SelectPassengerFragment with a view-model factory and an auth service. The injector
 * stores both providers; on each injectMembers call it fetches a value from each one. The factory
 * goes in through the base passengers-fragment injector's static setter, and the auth service is
 * assigned directly to the fragment's own field.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.select;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.passengers.list.presentation.BasePassengersFragment_MembersInjector;

public final class SelectPassengerFragment_MembersInjector implements MembersInjector<SelectPassengerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public SelectPassengerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthService> authServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<SelectPassengerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthService> authServiceProvider) {
    return new SelectPassengerFragment_MembersInjector(viewModelFactoryProvider, authServiceProvider);
  }

  /**
   * The inherited factory field is set through the base injector's static method, so this class
   * does not repeat that assignment; the auth service is set afterwards, though neither step
   * depends on the other.
   */
  @Override
  public void injectMembers(SelectPassengerFragment instance) {
    BasePassengersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Direct field write with no checks; a null service would be stored as is.
   */
  public static void injectAuthService(SelectPassengerFragment instance,
      AuthService authService) {
    instance.authService = authService;
  }
}
