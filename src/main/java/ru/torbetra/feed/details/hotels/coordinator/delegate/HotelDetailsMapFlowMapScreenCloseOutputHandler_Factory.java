/*
 * Applies the same no-dependency pattern to HotelDetailsMapFlowMapScreenCloseOutputHandler.
 * create() reaches a single lazily created factory, and every get() or newInstance() call returns
 * a fresh handler.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

public final class HotelDetailsMapFlowMapScreenCloseOutputHandler_Factory implements Factory<HotelDetailsMapFlowMapScreenCloseOutputHandler> {
  @Override
  public HotelDetailsMapFlowMapScreenCloseOutputHandler get() {
    return newInstance();
  }

  public static HotelDetailsMapFlowMapScreenCloseOutputHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelDetailsMapFlowMapScreenCloseOutputHandler newInstance() {
    return new HotelDetailsMapFlowMapScreenCloseOutputHandler();
  }

  /**
   * Loaded on first use of INSTANCE, so the shared factory exists only after create() has run.
   */
  private static final class InstanceHolder {
    private static final HotelDetailsMapFlowMapScreenCloseOutputHandler_Factory INSTANCE = new HotelDetailsMapFlowMapScreenCloseOutputHandler_Factory();
  }
}
