/*
 * Makes SbpCardViewStateReducer objects with no arguments. create() always returns one shared
 * factory held in a lazily loaded holder class, while get() and newInstance() build a new reducer
 * on every call.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer;

import dagger.internal.Factory;

public final class SbpCardViewStateReducer_Factory implements Factory<SbpCardViewStateReducer> {
  @Override
  public SbpCardViewStateReducer get() {
    return newInstance();
  }

  public static SbpCardViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpCardViewStateReducer newInstance() {
    return new SbpCardViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final SbpCardViewStateReducer_Factory INSTANCE = new SbpCardViewStateReducer_Factory();
  }
}
