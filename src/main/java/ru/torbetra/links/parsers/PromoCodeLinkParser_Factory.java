/*
 * Supplies PromoCodeLinkParser with no dependencies: get returns a new parser each time, and
 * create always returns one shared factory.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class PromoCodeLinkParser_Factory implements Factory<PromoCodeLinkParser> {
  @Override
  public PromoCodeLinkParser get() {
    return newInstance();
  }

  public static PromoCodeLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeLinkParser newInstance() {
    return new PromoCodeLinkParser();
  }

  /**
   * Class initialization of this holder creates the single factory, lazily and once.
   */
  private static final class InstanceHolder {
    private static final PromoCodeLinkParser_Factory INSTANCE = new PromoCodeLinkParser_Factory();
  }
}
