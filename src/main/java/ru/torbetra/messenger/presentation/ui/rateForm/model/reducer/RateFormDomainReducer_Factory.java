/*
 * Supplies RateFormDomainReducer objects that take no arguments. create returns one shared
 * factory, initialised on first access to InstanceHolder, and get builds a new reducer each time
 * it is called.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer;

import dagger.internal.Factory;

public final class RateFormDomainReducer_Factory implements Factory<RateFormDomainReducer> {
  @Override
  public RateFormDomainReducer get() {
    return newInstance();
  }

  public static RateFormDomainReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormDomainReducer newInstance() {
    return new RateFormDomainReducer();
  }

  private static final class InstanceHolder {
    private static final RateFormDomainReducer_Factory INSTANCE = new RateFormDomainReducer_Factory();
  }
}
