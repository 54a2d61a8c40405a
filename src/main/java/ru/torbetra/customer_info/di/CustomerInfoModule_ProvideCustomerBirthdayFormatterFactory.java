/*
 * Dagger factory that supplies the birthday formatter from the customer info module. It needs no
 * other dependencies and asks the module anew on every get().
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.customer_info.domain.CustomerBirthdayFormatter;

public final class CustomerInfoModule_ProvideCustomerBirthdayFormatterFactory implements Factory<CustomerBirthdayFormatter> {
  private final CustomerInfoModule module;

  public CustomerInfoModule_ProvideCustomerBirthdayFormatterFactory(CustomerInfoModule module) {
    this.module = module;
  }

  @Override
  public CustomerBirthdayFormatter get() {
    return provideCustomerBirthdayFormatter(module);
  }

  public static CustomerInfoModule_ProvideCustomerBirthdayFormatterFactory create(CustomerInfoModule module) {
    return new CustomerInfoModule_ProvideCustomerBirthdayFormatterFactory(module);
  }

  public static CustomerBirthdayFormatter provideCustomerBirthdayFormatter(CustomerInfoModule instance) {
    // Throws a NullPointerException if the module returns null, so a null formatter is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerBirthdayFormatter());
  }
}
