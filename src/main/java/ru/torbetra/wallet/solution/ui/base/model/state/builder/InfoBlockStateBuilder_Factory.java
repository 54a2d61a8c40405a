/*
 * Produces InfoBlockStateBuilder objects, which need no dependencies, from a single shared factory
 * instance.
 */
package ru.torbetra.wallet.solution.ui.base.model.state.builder;

import dagger.internal.Factory;

public final class InfoBlockStateBuilder_Factory implements Factory<InfoBlockStateBuilder> {
  @Override
  public InfoBlockStateBuilder get() {
    return newInstance();
  }

  public static InfoBlockStateBuilder_Factory create() {
    // Returns one factory, which the holder class creates the first time this is called. get()
    // still builds a new builder on each request.
    return InstanceHolder.INSTANCE;
  }

  public static InfoBlockStateBuilder newInstance() {
    return new InfoBlockStateBuilder();
  }

  private static final class InstanceHolder {
    private static final InfoBlockStateBuilder_Factory INSTANCE = new InfoBlockStateBuilder_Factory();
  }
}
