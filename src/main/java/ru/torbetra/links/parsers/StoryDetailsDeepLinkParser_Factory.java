/*
 * Supplies StoryDetailsDeepLinkParser, which needs no arguments: each get call builds a new
 * parser, and create returns the same factory every time.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class StoryDetailsDeepLinkParser_Factory implements Factory<StoryDetailsDeepLinkParser> {
  @Override
  public StoryDetailsDeepLinkParser get() {
    return newInstance();
  }

  public static StoryDetailsDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryDetailsDeepLinkParser newInstance() {
    return new StoryDetailsDeepLinkParser();
  }

  /**
   * The shared factory is created on the first create call, through this holder's one-time class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final StoryDetailsDeepLinkParser_Factory INSTANCE = new StoryDetailsDeepLinkParser_Factory();
  }
}
