/*
 * Gives Dagger a factory for MtpDetailsAviaOfferSegmentInfoLabelsBuilder, which takes no
 * dependencies. create always returns one shared factory, while get still returns a new builder on
 * every call.
 */
package ru.torbetra.feed.mtp_details.domain.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsAviaOfferSegmentInfoLabelsBuilder_Factory implements Factory<MtpDetailsAviaOfferSegmentInfoLabelsBuilder> {
  @Override
  public MtpDetailsAviaOfferSegmentInfoLabelsBuilder get() {
    return newInstance();
  }

  public static MtpDetailsAviaOfferSegmentInfoLabelsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsAviaOfferSegmentInfoLabelsBuilder newInstance() {
    return new MtpDetailsAviaOfferSegmentInfoLabelsBuilder();
  }

  /**
   * The holder is initialized on the first access to INSTANCE, so the single factory is created
   * lazily and safely across threads.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsAviaOfferSegmentInfoLabelsBuilder_Factory INSTANCE = new MtpDetailsAviaOfferSegmentInfoLabelsBuilder_Factory();
  }
}
