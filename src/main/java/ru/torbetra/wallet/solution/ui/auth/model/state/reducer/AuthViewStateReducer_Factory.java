/*
 * Produces AuthViewStateReducer objects, which take no dependencies, through one shared factory
 * instance.
 */
package ru.torbetra.wallet.solution.ui.auth.model.state.reducer;

import dagger.internal.Factory;

public final class AuthViewStateReducer_Factory implements Factory<AuthViewStateReducer> {
  @Override
  public AuthViewStateReducer get() {
    return newInstance();
  }

  public static AuthViewStateReducer_Factory create() {
    // The same factory comes back every time and is created lazily by the holder class. Each get()
    // still makes a fresh reducer.
    return InstanceHolder.INSTANCE;
  }

  public static AuthViewStateReducer newInstance() {
    return new AuthViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final AuthViewStateReducer_Factory INSTANCE = new AuthViewStateReducer_Factory();
  }
}
