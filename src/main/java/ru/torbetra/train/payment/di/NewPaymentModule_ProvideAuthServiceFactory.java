/*
 * Supplies the AuthService from NewPaymentModule.provideAuthService, which takes no inputs. get
 * calls the module each time, and the static helper throws a NullPointerException if the module
 * returns null.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.network.api.auth.AuthService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class NewPaymentModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final NewPaymentModule module;

  public NewPaymentModule_ProvideAuthServiceFactory(NewPaymentModule module) {
    this.module = module;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module);
  }

  public static NewPaymentModule_ProvideAuthServiceFactory create(NewPaymentModule module) {
    return new NewPaymentModule_ProvideAuthServiceFactory(module);
  }

  // Static, so a caller holding only the module can get the null-checked value without creating a
  // factory.
  public static AuthService provideAuthService(NewPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
