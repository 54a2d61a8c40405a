/*
 * Factory for CheckoutIxreNiaCampaignMapper, whose constructor takes no inputs, so each get
 * simply calls newInstance.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class CheckoutIxreNiaCampaignMapper_Factory implements Factory<CheckoutIxreNiaCampaignMapper> {
  @Override
  public CheckoutIxreNiaCampaignMapper get() {
    return newInstance();
  }

  public static CheckoutIxreNiaCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutIxreNiaCampaignMapper newInstance() {
    return new CheckoutIxreNiaCampaignMapper();
  }

  /**
   * Keeping the instance in a nested class defers its creation until create is first called, and
   * the JVM's class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CheckoutIxreNiaCampaignMapper_Factory INSTANCE = new CheckoutIxreNiaCampaignMapper_Factory();
  }
}
