/*
 * Supplies AppLinkParser, which has no dependencies, through one shared factory object; every
 * get() constructs a new parser.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class AppLinkParser_Factory implements Factory<AppLinkParser> {
  @Override
  public AppLinkParser get() {
    return newInstance();
  }

  public static AppLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLinkParser newInstance() {
    return new AppLinkParser();
  }

  private static final class InstanceHolder {
    private static final AppLinkParser_Factory INSTANCE = new AppLinkParser_Factory();
  }
}
