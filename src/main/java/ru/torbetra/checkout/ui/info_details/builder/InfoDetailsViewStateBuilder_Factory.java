/*
 * Dagger factory for InfoDetailsViewStateBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.info_details.builder;

import dagger.internal.Factory;

public final class InfoDetailsViewStateBuilder_Factory implements Factory<InfoDetailsViewStateBuilder> {
  public InfoDetailsViewStateBuilder_Factory() {
  }

  @Override
  public InfoDetailsViewStateBuilder get() {
    // With no constructor arguments there are no providers to resolve; each call simply constructs
    // a new InfoDetailsViewStateBuilder.
    return newInstance();
  }

  /**
   * Returns the shared factory, never a new one.
   */
  public static InfoDetailsViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoDetailsViewStateBuilder newInstance() {
    return new InfoDetailsViewStateBuilder();
  }

  /**
   * JVM class initialisation builds INSTANCE once, on first use by create(), without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final InfoDetailsViewStateBuilder_Factory INSTANCE = new InfoDetailsViewStateBuilder_Factory();
  }
}
