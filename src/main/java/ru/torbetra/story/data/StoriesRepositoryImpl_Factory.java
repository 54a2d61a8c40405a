/*
 * Assembles StoriesRepositoryImpl, whose constructor takes three local storages (read stories,
 * likes state, feed shown), two mappers (story and feed error) and the StoriesApi. The factory
 * holds one provider per dependency, and get() resolves all six in constructor order and forwards
 * them to newInstance. The providers are supplied through create when the graph is set up, and
 * nothing is read from them before the first get().
 */
package ru.torbetra.story.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.story.data.mapper.FeedErrorMapper;
import ru.torbetra.story.data.mapper.StoryMapper;

public final class StoriesRepositoryImpl_Factory implements Factory<StoriesRepositoryImpl> {
  private final Provider<StoriesReadStorage> storiesReadStorageProvider;

  private final Provider<LikesStateStorage> likesStateStorageProvider;

  private final Provider<FeedShownStorage> feedShownStorageProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<FeedErrorMapper> feedErrorMapperProvider;

  private final Provider<StoriesApi> apiProvider;

  public StoriesRepositoryImpl_Factory(
      Provider<StoriesReadStorage> storiesReadStorageProvider,
      Provider<LikesStateStorage> likesStateStorageProvider,
      Provider<FeedShownStorage> feedShownStorageProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeedErrorMapper> feedErrorMapperProvider,
      Provider<StoriesApi> apiProvider) {
    this.storiesReadStorageProvider = storiesReadStorageProvider;
    this.likesStateStorageProvider = likesStateStorageProvider;
    this.feedShownStorageProvider = feedShownStorageProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.feedErrorMapperProvider = feedErrorMapperProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * All six providers are asked on every call, so this factory never caches the repository; any
   * reuse must come from the scope of whatever wraps it. A failure in the API provider happens
   * only after the five earlier providers have already been read.
   */
  @Override
  public StoriesRepositoryImpl get() {
    return newInstance(
        storiesReadStorageProvider.get(),
        likesStateStorageProvider.get(),
        feedShownStorageProvider.get(),
        storyMapperProvider.get(),
        feedErrorMapperProvider.get(),
        apiProvider.get());
  }

  public static StoriesRepositoryImpl_Factory create(
      Provider<StoriesReadStorage> storiesReadStorageProvider,
      Provider<LikesStateStorage> likesStateStorageProvider,
      Provider<FeedShownStorage> feedShownStorageProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeedErrorMapper> feedErrorMapperProvider,
      Provider<StoriesApi> apiProvider) {
    return new StoriesRepositoryImpl_Factory(
        storiesReadStorageProvider,
        likesStateStorageProvider,
        feedShownStorageProvider,
        storyMapperProvider,
        feedErrorMapperProvider,
        apiProvider);
  }

  /**
   * The parameter order mirrors the repository constructor: storages first, then mappers, then the
   * API. Code outside Dagger can pass ready objects here and skip the providers entirely.
   */
  public static StoriesRepositoryImpl newInstance(
      StoriesReadStorage storiesReadStorage,
      LikesStateStorage likesStateStorage,
      FeedShownStorage feedShownStorage,
      StoryMapper storyMapper,
      FeedErrorMapper feedErrorMapper,
      StoriesApi api) {
    return new StoriesRepositoryImpl(
        storiesReadStorage,
        likesStateStorage,
        feedShownStorage,
        storyMapper,
        feedErrorMapper,
        api);
  }
}
