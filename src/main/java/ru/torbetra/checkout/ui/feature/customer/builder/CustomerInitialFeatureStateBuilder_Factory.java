/*
 * Supplies CustomerInitialFeatureStateBuilder objects. Each is made from the
 * CustomerInitialInputRulesBuilder that the stored provider returns when get() is called, so every
 * get() gives a new builder.
 */
package ru.torbetra.checkout.ui.feature.customer.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerInitialFeatureStateBuilder_Factory implements Factory<CustomerInitialFeatureStateBuilder> {
  /**
   * CustomerInitialInputRulesBuilder_Factory is a Factory of this type, so it can serve as this
   * provider.
   */
  private final Provider<CustomerInitialInputRulesBuilder> inputRulesBuilderProvider;

  public CustomerInitialFeatureStateBuilder_Factory(Provider<CustomerInitialInputRulesBuilder> inputRulesBuilderProvider) {
    this.inputRulesBuilderProvider = inputRulesBuilderProvider;
  }

  @Override
  public CustomerInitialFeatureStateBuilder get() {
    return newInstance(inputRulesBuilderProvider.get());
  }

  public static CustomerInitialFeatureStateBuilder_Factory create(Provider<CustomerInitialInputRulesBuilder> inputRulesBuilderProvider) {
    return new CustomerInitialFeatureStateBuilder_Factory(inputRulesBuilderProvider);
  }

  public static CustomerInitialFeatureStateBuilder newInstance(CustomerInitialInputRulesBuilder inputRulesBuilder) {
    return new CustomerInitialFeatureStateBuilder(inputRulesBuilder);
  }
}
