/*
 * No-input Dagger factory for the feed's Gson; the factory itself is one object from
 * InstanceHolder.
 */
package ru.torbetra.feed.core.solution;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedCoreCommonModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Returns a plain Gson() with default settings on every call. Only the @Singleton on
    // provideGson makes it one per component.
    return provideGson();
  }

  public static FeedCoreCommonModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final FeedCoreCommonModule_Companion_ProvideGsonFactory INSTANCE = new FeedCoreCommonModule_Companion_ProvideGsonFactory();
  }
}
