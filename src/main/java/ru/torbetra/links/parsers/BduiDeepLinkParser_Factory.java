/*
 * Supplies BduiDeepLinkParser, which has no dependencies; the factory is one shared object, but
 * each get() constructs a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class BduiDeepLinkParser_Factory implements Factory<BduiDeepLinkParser> {
  @Override
  public BduiDeepLinkParser get() {
    return newInstance();
  }

  public static BduiDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiDeepLinkParser newInstance() {
    return new BduiDeepLinkParser();
  }

  /**
   * The nested holder defers creating the shared factory until create() first touches it, relying
   * on the JVM's class initialisation.
   */
  private static final class InstanceHolder {
    private static final BduiDeepLinkParser_Factory INSTANCE = new BduiDeepLinkParser_Factory();
  }
}
