/*
 * Hands out MtpDetailsAviaPlacesCountTextFormatter instances. The formatter has no constructor
 * arguments, so create() always returns the same lazily created factory, while get() builds a new
 * formatter on each call.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia;

import dagger.internal.Factory;

public final class MtpDetailsAviaPlacesCountTextFormatter_Factory implements Factory<MtpDetailsAviaPlacesCountTextFormatter> {
  @Override
  public MtpDetailsAviaPlacesCountTextFormatter get() {
    return newInstance();
  }

  public static MtpDetailsAviaPlacesCountTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsAviaPlacesCountTextFormatter newInstance() {
    return new MtpDetailsAviaPlacesCountTextFormatter();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, which Java class initialization performs
     * once.
     */
    private static final MtpDetailsAviaPlacesCountTextFormatter_Factory INSTANCE = new MtpDetailsAviaPlacesCountTextFormatter_Factory();
  }
}
