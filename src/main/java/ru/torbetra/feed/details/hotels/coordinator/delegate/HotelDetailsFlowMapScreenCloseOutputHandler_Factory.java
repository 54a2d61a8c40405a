/*
 * Supplies HotelDetailsFlowMapScreenCloseOutputHandler objects, which take no dependencies.
 * create() returns one shared factory, while get() builds a new handler on every call.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

public final class HotelDetailsFlowMapScreenCloseOutputHandler_Factory implements Factory<HotelDetailsFlowMapScreenCloseOutputHandler> {
  @Override
  public HotelDetailsFlowMapScreenCloseOutputHandler get() {
    return newInstance();
  }

  public static HotelDetailsFlowMapScreenCloseOutputHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelDetailsFlowMapScreenCloseOutputHandler newInstance() {
    return new HotelDetailsFlowMapScreenCloseOutputHandler();
  }

  /**
   * The holder delays building the shared factory until create() first reads it. JVM class
   * initialization runs that step once, even across threads.
   */
  private static final class InstanceHolder {
    private static final HotelDetailsFlowMapScreenCloseOutputHandler_Factory INSTANCE = new HotelDetailsFlowMapScreenCloseOutputHandler_Factory();
  }
}
