/*
 * Supplies AgreementsStateReducer objects, which need no dependencies, so one shared factory
 * instance serves all callers.
 */
package ru.torbetra.checkout.ui.feature.agreements.reducer;

import dagger.internal.Factory;

public final class AgreementsStateReducer_Factory implements Factory<AgreementsStateReducer> {
  @Override
  public AgreementsStateReducer get() {
    return newInstance();
  }

  public static AgreementsStateReducer_Factory create() {
    // Returns the holder's single factory, created when InstanceHolder is first touched; get still
    // builds a new reducer on every call.
    return InstanceHolder.INSTANCE;
  }

  public static AgreementsStateReducer newInstance() {
    return new AgreementsStateReducer();
  }

  private static final class InstanceHolder {
    private static final AgreementsStateReducer_Factory INSTANCE = new AgreementsStateReducer_Factory();
  }
}
