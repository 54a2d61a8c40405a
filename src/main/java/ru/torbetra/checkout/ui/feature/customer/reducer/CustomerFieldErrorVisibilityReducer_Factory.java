/*
 * Supplies CustomerFieldErrorVisibilityReducer objects, which take no arguments. create() hands
 * out one shared factory and each get() builds a new reducer, so this factory does not itself
 * apply the @ScreenScope on the class.
 */
package ru.torbetra.checkout.ui.feature.customer.reducer;

import dagger.internal.Factory;

public final class CustomerFieldErrorVisibilityReducer_Factory implements Factory<CustomerFieldErrorVisibilityReducer> {
  @Override
  public CustomerFieldErrorVisibilityReducer get() {
    return newInstance();
  }

  public static CustomerFieldErrorVisibilityReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerFieldErrorVisibilityReducer newInstance() {
    return new CustomerFieldErrorVisibilityReducer();
  }

  private static final class InstanceHolder {
    private static final CustomerFieldErrorVisibilityReducer_Factory INSTANCE = new CustomerFieldErrorVisibilityReducer_Factory();
  }
}
