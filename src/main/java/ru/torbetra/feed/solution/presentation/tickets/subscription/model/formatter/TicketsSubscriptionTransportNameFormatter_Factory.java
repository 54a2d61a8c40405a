/*
 * Supplies TicketsSubscriptionTransportNameFormatter objects, which need no dependencies. The
 * factory holds no state, so create() returns one shared factory from InstanceHolder, which the
 * JVM builds on first access. get() still makes a new formatter each time.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionTransportNameFormatter_Factory implements Factory<TicketsSubscriptionTransportNameFormatter> {
  @Override
  public TicketsSubscriptionTransportNameFormatter get() {
    return newInstance();
  }

  public static TicketsSubscriptionTransportNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsSubscriptionTransportNameFormatter newInstance() {
    return new TicketsSubscriptionTransportNameFormatter();
  }

  private static final class InstanceHolder {
    private static final TicketsSubscriptionTransportNameFormatter_Factory INSTANCE = new TicketsSubscriptionTransportNameFormatter_Factory();
  }
}
