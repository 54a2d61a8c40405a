/*
 * Creates MtpDetailsOfferSegmentBadgesViewStateBuilder objects, which need no inputs, so the
 * factory itself holds no state.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsOfferSegmentBadgesViewStateBuilder_Factory implements Factory<MtpDetailsOfferSegmentBadgesViewStateBuilder> {
  @Override
  public MtpDetailsOfferSegmentBadgesViewStateBuilder get() {
    return newInstance();
  }

  public static MtpDetailsOfferSegmentBadgesViewStateBuilder_Factory create() {
    // Always returns the one factory held by InstanceHolder, which is created on first use when
    // that class initializes. get() still builds a new builder on every call.
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsOfferSegmentBadgesViewStateBuilder newInstance() {
    return new MtpDetailsOfferSegmentBadgesViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final MtpDetailsOfferSegmentBadgesViewStateBuilder_Factory INSTANCE = new MtpDetailsOfferSegmentBadgesViewStateBuilder_Factory();
  }
}
