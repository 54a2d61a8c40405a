/*
 * Provides RateFormUiReducer objects, which need no inputs. The factory itself is a lazily
 * initialised single instance reached through create, while get constructs a fresh reducer on
 * every call.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer;

import dagger.internal.Factory;

public final class RateFormUiReducer_Factory implements Factory<RateFormUiReducer> {
  @Override
  public RateFormUiReducer get() {
    return newInstance();
  }

  public static RateFormUiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormUiReducer newInstance() {
    return new RateFormUiReducer();
  }

  private static final class InstanceHolder {
    private static final RateFormUiReducer_Factory INSTANCE = new RateFormUiReducer_Factory();
  }
}
