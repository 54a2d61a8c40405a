/*
 * Gives Dagger a dependency-free factory for MtpDetailsTransportOfferOptionsBuilder: create
 * returns one shared factory, and get builds a new builder each time.
 */
package ru.torbetra.feed.mtp_details.domain.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsTransportOfferOptionsBuilder_Factory implements Factory<MtpDetailsTransportOfferOptionsBuilder> {
  @Override
  public MtpDetailsTransportOfferOptionsBuilder get() {
    return newInstance();
  }

  public static MtpDetailsTransportOfferOptionsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsTransportOfferOptionsBuilder newInstance() {
    return new MtpDetailsTransportOfferOptionsBuilder();
  }

  /**
   * The holder is initialized only on first access to INSTANCE, which makes creating the single
   * factory lazy and safe across threads.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsTransportOfferOptionsBuilder_Factory INSTANCE = new MtpDetailsTransportOfferOptionsBuilder_Factory();
  }
}
