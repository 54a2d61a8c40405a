/*
 * Dagger factory that supplies the result of the module's provideWizardCustomerFormatter, typed as
 * CustomerFormatter. Each get() calls the module again.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.customer_info.domain.CustomerFormatter;

public final class CustomerInfoModule_ProvideWizardCustomerFormatterFactory implements Factory<CustomerFormatter> {
  private final CustomerInfoModule module;

  public CustomerInfoModule_ProvideWizardCustomerFormatterFactory(CustomerInfoModule module) {
    this.module = module;
  }

  @Override
  public CustomerFormatter get() {
    return provideWizardCustomerFormatter(module);
  }

  public static CustomerInfoModule_ProvideWizardCustomerFormatterFactory create(CustomerInfoModule module) {
    return new CustomerInfoModule_ProvideWizardCustomerFormatterFactory(module);
  }

  public static CustomerFormatter provideWizardCustomerFormatter(CustomerInfoModule instance) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWizardCustomerFormatter());
  }
}
