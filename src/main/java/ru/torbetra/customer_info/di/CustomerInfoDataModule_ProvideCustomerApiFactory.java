/*
 * Supplies a CustomerApi that the data module builds from a UserAPI, an AuthApi and an
 * AuthService. get() reads the three providers and forwards their values to the static
 * provideCustomerApi. The component calls that static method directly, after building the UserAPI
 * and AuthApi itself.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserAPI;
import ru.torbetra.customer_info.data.AuthApi;
import ru.torbetra.customer_info.data.CustomerApi;
import ru.torbetra.network.api.auth.AuthService;

public final class CustomerInfoDataModule_ProvideCustomerApiFactory implements Factory<CustomerApi> {
  private final CustomerInfoDataModule module;

  private final Provider<UserAPI> userAPIProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AuthService> authServiceProvider;

  public CustomerInfoDataModule_ProvideCustomerApiFactory(CustomerInfoDataModule module,
      Provider<UserAPI> userAPIProvider, Provider<AuthApi> authApiProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.userAPIProvider = userAPIProvider;
    this.authApiProvider = authApiProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public CustomerApi get() {
    // Each get() resolves every provider again; whether the results are shared instances depends
    // on those providers, not on this class.
    return provideCustomerApi(module, userAPIProvider.get(), authApiProvider.get(), authServiceProvider.get());
  }

  public static CustomerInfoDataModule_ProvideCustomerApiFactory create(
      CustomerInfoDataModule module, Provider<UserAPI> userAPIProvider,
      Provider<AuthApi> authApiProvider, Provider<AuthService> authServiceProvider) {
    return new CustomerInfoDataModule_ProvideCustomerApiFactory(module, userAPIProvider, authApiProvider, authServiceProvider);
  }

  public static CustomerApi provideCustomerApi(CustomerInfoDataModule module, UserAPI userAPI,
      AuthApi authApi, AuthService authService) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerApi(userAPI, authApi, authService));
  }
}
