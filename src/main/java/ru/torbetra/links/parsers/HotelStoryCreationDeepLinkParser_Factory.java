/*
 * Supplies HotelStoryCreationDeepLinkParser, which has no dependencies; create() always returns
 * the one holder-owned factory, and each get() returns a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class HotelStoryCreationDeepLinkParser_Factory implements Factory<HotelStoryCreationDeepLinkParser> {
  @Override
  public HotelStoryCreationDeepLinkParser get() {
    return newInstance();
  }

  public static HotelStoryCreationDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelStoryCreationDeepLinkParser newInstance() {
    return new HotelStoryCreationDeepLinkParser();
  }

  /**
   * Holds the single factory instance, created the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final HotelStoryCreationDeepLinkParser_Factory INSTANCE = new HotelStoryCreationDeepLinkParser_Factory();
  }
}
