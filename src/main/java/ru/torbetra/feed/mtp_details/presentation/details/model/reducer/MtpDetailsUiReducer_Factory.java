/*
 * Supplies MtpDetailsUiReducer objects to Dagger; the reducer takes no dependencies, so one
 * stateless factory, held in InstanceHolder, is returned by every create() call.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer;

import dagger.internal.Factory;

public final class MtpDetailsUiReducer_Factory implements Factory<MtpDetailsUiReducer> {
  @Override
  public MtpDetailsUiReducer get() {
    // Each call returns a new reducer.
    return newInstance();
  }

  public static MtpDetailsUiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsUiReducer newInstance() {
    return new MtpDetailsUiReducer();
  }

  private static final class InstanceHolder {
    private static final MtpDetailsUiReducer_Factory INSTANCE = new MtpDetailsUiReducer_Factory();
  }
}
