/*
 * Gives Dagger FeedSearchParamsMetaUpdater instances, which take no dependencies. create returns a
 * single shared factory, and each get constructs a new updater.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedSearchParamsMetaUpdater_Factory implements Factory<FeedSearchParamsMetaUpdater> {
  @Override
  public FeedSearchParamsMetaUpdater get() {
    return newInstance();
  }

  public static FeedSearchParamsMetaUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedSearchParamsMetaUpdater newInstance() {
    return new FeedSearchParamsMetaUpdater();
  }

  // Created on the first create call, once.
  private static final class InstanceHolder {
    private static final FeedSearchParamsMetaUpdater_Factory INSTANCE = new FeedSearchParamsMetaUpdater_Factory();
  }
}
