/*
 * Produces MtpDetailsInfoBadgesViewStateBuilder objects from two providers, one for the transfer
 * badges view-state builder and one for the offer segment badges view-state builder. get() takes
 * one of each and passes them to newInstance, which calls the constructor in the same order.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MtpDetailsInfoBadgesViewStateBuilder_Factory implements Factory<MtpDetailsInfoBadgesViewStateBuilder> {
  private final Provider<MtpDetailsTransferBadgesViewStateBuilder> transferBadgesViewStateBuilderProvider;

  private final Provider<MtpDetailsOfferSegmentBadgesViewStateBuilder> offerSegmentBadgesViewStateBuilderProvider;

  public MtpDetailsInfoBadgesViewStateBuilder_Factory(
      Provider<MtpDetailsTransferBadgesViewStateBuilder> transferBadgesViewStateBuilderProvider,
      Provider<MtpDetailsOfferSegmentBadgesViewStateBuilder> offerSegmentBadgesViewStateBuilderProvider) {
    this.transferBadgesViewStateBuilderProvider = transferBadgesViewStateBuilderProvider;
    this.offerSegmentBadgesViewStateBuilderProvider = offerSegmentBadgesViewStateBuilderProvider;
  }

  @Override
  public MtpDetailsInfoBadgesViewStateBuilder get() {
    // The transfer builder is fetched before the offer segment builder. In the component both
    // providers are wrapped in DoubleCheck, so repeated calls reuse the same two builders.
    return newInstance(transferBadgesViewStateBuilderProvider.get(), offerSegmentBadgesViewStateBuilderProvider.get());
  }

  /**
   * create() only stores the providers and calls neither of them. Because of this, they can be
   * wired before their own objects can be built.
   */
  public static MtpDetailsInfoBadgesViewStateBuilder_Factory create(
      Provider<MtpDetailsTransferBadgesViewStateBuilder> transferBadgesViewStateBuilderProvider,
      Provider<MtpDetailsOfferSegmentBadgesViewStateBuilder> offerSegmentBadgesViewStateBuilderProvider) {
    return new MtpDetailsInfoBadgesViewStateBuilder_Factory(transferBadgesViewStateBuilderProvider, offerSegmentBadgesViewStateBuilderProvider);
  }

  public static MtpDetailsInfoBadgesViewStateBuilder newInstance(
      MtpDetailsTransferBadgesViewStateBuilder transferBadgesViewStateBuilder,
      MtpDetailsOfferSegmentBadgesViewStateBuilder offerSegmentBadgesViewStateBuilder) {
    return new MtpDetailsInfoBadgesViewStateBuilder(transferBadgesViewStateBuilder, offerSegmentBadgesViewStateBuilder);
  }
}
