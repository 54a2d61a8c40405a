/*
 * Hands out MtpOfferTagsBuilder objects without dependencies. create returns a single factory kept
 * in a lazily loaded holder class, while get and newInstance build a new tags builder on each
 * call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp;

import dagger.internal.Factory;

public final class MtpOfferTagsBuilder_Factory implements Factory<MtpOfferTagsBuilder> {
  @Override
  public MtpOfferTagsBuilder get() {
    return newInstance();
  }

  public static MtpOfferTagsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpOfferTagsBuilder newInstance() {
    return new MtpOfferTagsBuilder();
  }

  private static final class InstanceHolder {
    private static final MtpOfferTagsBuilder_Factory INSTANCE = new MtpOfferTagsBuilder_Factory();
  }
}
