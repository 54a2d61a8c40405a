/*
 * Produces MtpDetailsTransferBadgesViewStateBuilder objects, each wrapping one
 * MtpDetailsTransferBadgesBuilder taken from the stored provider when get() runs.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsTransferBadgesBuilder;

public final class MtpDetailsTransferBadgesViewStateBuilder_Factory implements Factory<MtpDetailsTransferBadgesViewStateBuilder> {
  private final Provider<MtpDetailsTransferBadgesBuilder> transferBadgesBuilderProvider;

  public MtpDetailsTransferBadgesViewStateBuilder_Factory(
      Provider<MtpDetailsTransferBadgesBuilder> transferBadgesBuilderProvider) {
    this.transferBadgesBuilderProvider = transferBadgesBuilderProvider;
  }

  @Override
  public MtpDetailsTransferBadgesViewStateBuilder get() {
    // This factory does no caching and queries the provider again on every call. In the component,
    // sharing of the view-state builder comes only from the DoubleCheck wrapped around this
    // factory.
    return newInstance(transferBadgesBuilderProvider.get());
  }

  public static MtpDetailsTransferBadgesViewStateBuilder_Factory create(
      Provider<MtpDetailsTransferBadgesBuilder> transferBadgesBuilderProvider) {
    return new MtpDetailsTransferBadgesViewStateBuilder_Factory(transferBadgesBuilderProvider);
  }

  /**
   * Lets a caller that already holds a transfer badges builder create the view-state builder
   * without going through any provider.
   */
  public static MtpDetailsTransferBadgesViewStateBuilder newInstance(
      MtpDetailsTransferBadgesBuilder transferBadgesBuilder) {
    return new MtpDetailsTransferBadgesViewStateBuilder(transferBadgesBuilder);
  }
}
