/*
 * Produces MtpRoutesMapper, whose one dependency is an MtpSegmentMapper. Each get() takes a
 * segment mapper from the provider and wraps it in a new routes mapper; create() builds a new
 * factory per call, and newInstance() skips the provider.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MtpRoutesMapper_Factory implements Factory<MtpRoutesMapper> {
  private final Provider<MtpSegmentMapper> segmentMapperProvider;

  public MtpRoutesMapper_Factory(Provider<MtpSegmentMapper> segmentMapperProvider) {
    this.segmentMapperProvider = segmentMapperProvider;
  }

  @Override
  public MtpRoutesMapper get() {
    return newInstance(segmentMapperProvider.get());
  }

  public static MtpRoutesMapper_Factory create(Provider<MtpSegmentMapper> segmentMapperProvider) {
    return new MtpRoutesMapper_Factory(segmentMapperProvider);
  }

  public static MtpRoutesMapper newInstance(MtpSegmentMapper segmentMapper) {
    return new MtpRoutesMapper(segmentMapper);
  }
}
