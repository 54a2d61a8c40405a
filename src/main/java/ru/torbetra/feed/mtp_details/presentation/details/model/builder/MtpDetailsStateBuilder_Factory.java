/*
 * Creates MtpDetailsStateBuilder from two domain-layer label builders, one for avia offer segment
 * info labels and one for the transfer info label. Both are held as providers and resolved only
 * when get() runs; newInstance is the common route to the constructor for get() and for outside
 * callers.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsAviaOfferSegmentInfoLabelsBuilder;
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransferInfoLabelBuilder;

public final class MtpDetailsStateBuilder_Factory implements Factory<MtpDetailsStateBuilder> {
  private final Provider<MtpDetailsAviaOfferSegmentInfoLabelsBuilder> aviaInfoLabelsBuilderProvider;

  private final Provider<MtpDetailsTransferInfoLabelBuilder> transferInfoLabelBuilderProvider;

  public MtpDetailsStateBuilder_Factory(
      Provider<MtpDetailsAviaOfferSegmentInfoLabelsBuilder> aviaInfoLabelsBuilderProvider,
      Provider<MtpDetailsTransferInfoLabelBuilder> transferInfoLabelBuilderProvider) {
    this.aviaInfoLabelsBuilderProvider = aviaInfoLabelsBuilderProvider;
    this.transferInfoLabelBuilderProvider = transferInfoLabelBuilderProvider;
  }

  @Override
  public MtpDetailsStateBuilder get() {
    // The avia label builder is resolved first, then the transfer label builder, matching
    // constructor order; each call yields a new state builder.
    return newInstance(aviaInfoLabelsBuilderProvider.get(), transferInfoLabelBuilderProvider.get());
  }

  public static MtpDetailsStateBuilder_Factory create(
      Provider<MtpDetailsAviaOfferSegmentInfoLabelsBuilder> aviaInfoLabelsBuilderProvider,
      Provider<MtpDetailsTransferInfoLabelBuilder> transferInfoLabelBuilderProvider) {
    return new MtpDetailsStateBuilder_Factory(aviaInfoLabelsBuilderProvider, transferInfoLabelBuilderProvider);
  }

  /**
   * Accepts ready instances and forwards them unchanged, skipping the providers.
   */
  public static MtpDetailsStateBuilder newInstance(
      MtpDetailsAviaOfferSegmentInfoLabelsBuilder aviaInfoLabelsBuilder,
      MtpDetailsTransferInfoLabelBuilder transferInfoLabelBuilder) {
    return new MtpDetailsStateBuilder(aviaInfoLabelsBuilder, transferInfoLabelBuilder);
  }
}
