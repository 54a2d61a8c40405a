/*
 * Produces InfoBlockStateReducer objects, which take no dependencies, through a single shared
 * factory instance.
 */
package ru.torbetra.wallet.solution.ui.base.model.state.reducer;

import dagger.internal.Factory;

public final class InfoBlockStateReducer_Factory implements Factory<InfoBlockStateReducer> {
  @Override
  public InfoBlockStateReducer get() {
    return newInstance();
  }

  public static InfoBlockStateReducer_Factory create() {
    // The holder class creates this factory lazily and only once. Each get() still returns a newly
    // constructed reducer.
    return InstanceHolder.INSTANCE;
  }

  public static InfoBlockStateReducer newInstance() {
    return new InfoBlockStateReducer();
  }

  private static final class InstanceHolder {
    private static final InfoBlockStateReducer_Factory INSTANCE = new InfoBlockStateReducer_Factory();
  }
}
