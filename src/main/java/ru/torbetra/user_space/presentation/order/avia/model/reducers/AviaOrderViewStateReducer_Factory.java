/*
 * Supplies AviaOrderViewStateReducer objects: get() and newInstance() build a new reducer on every
 * call, while create() always hands back one shared factory.
 */
package ru.torbetra.user_space.presentation.order.avia.model.reducers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AviaOrderViewStateReducer_Factory implements Factory<AviaOrderViewStateReducer> {
  @Override
  public AviaOrderViewStateReducer get() {
    return newInstance();
  }

  public static AviaOrderViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOrderViewStateReducer newInstance() {
    return new AviaOrderViewStateReducer();
  }

  // The holder class defers building the shared factory until create() first reads INSTANCE, and
  // the JVM initializes it only once.
  private static final class InstanceHolder {
    private static final AviaOrderViewStateReducer_Factory INSTANCE = new AviaOrderViewStateReducer_Factory();
  }
}
