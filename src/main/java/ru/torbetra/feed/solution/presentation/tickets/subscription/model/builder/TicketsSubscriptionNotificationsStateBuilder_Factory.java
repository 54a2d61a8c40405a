/*
 * Dagger factory for the notifications builder, which needs no inputs. create returns one shared
 * factory from a holder class that is initialised on first use, and each get makes a new builder.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionNotificationsStateBuilder_Factory implements Factory<TicketsSubscriptionNotificationsStateBuilder> {
  @Override
  public TicketsSubscriptionNotificationsStateBuilder get() {
    return newInstance();
  }

  public static TicketsSubscriptionNotificationsStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsSubscriptionNotificationsStateBuilder newInstance() {
    return new TicketsSubscriptionNotificationsStateBuilder();
  }

  private static final class InstanceHolder {
    private static final TicketsSubscriptionNotificationsStateBuilder_Factory INSTANCE = new TicketsSubscriptionNotificationsStateBuilder_Factory();
  }
}
