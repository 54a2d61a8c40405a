/*
 * Dagger factory for TicketsSubscriptionConfigMapperImpl, which takes no constructor arguments.
 * get() builds a new mapper on each call through newInstance(), while create() returns one factory
 * shared through the lazily loaded InstanceHolder.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionConfigMapperImpl_Factory implements Factory<TicketsSubscriptionConfigMapperImpl> {
  @Override
  public TicketsSubscriptionConfigMapperImpl get() {
    return newInstance();
  }

  public static TicketsSubscriptionConfigMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsSubscriptionConfigMapperImpl newInstance() {
    return new TicketsSubscriptionConfigMapperImpl();
  }

  private static final class InstanceHolder {
    private static final TicketsSubscriptionConfigMapperImpl_Factory INSTANCE = new TicketsSubscriptionConfigMapperImpl_Factory();
  }
}
