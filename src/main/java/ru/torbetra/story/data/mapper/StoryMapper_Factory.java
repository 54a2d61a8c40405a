/*
 * Builds StoryMapper from a StorySlideMapper and a FeedbackMapper, each taken from its own
 * provider. StorySlideMapper in turn needs button and slot mappers, as its factory in this package
 * shows, so resolving one StoryMapper can walk down through several mapper levels before
 * construction.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryMapper_Factory implements Factory<StoryMapper> {
  private final Provider<StorySlideMapper> storySlideMapperProvider;

  private final Provider<FeedbackMapper> feedbackMapperProvider;

  public StoryMapper_Factory(Provider<StorySlideMapper> storySlideMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    this.storySlideMapperProvider = storySlideMapperProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
  }

  /**
   * The slide mapper is resolved before the feedback mapper, and both are asked again on every
   * call.
   */
  @Override
  public StoryMapper get() {
    return newInstance(storySlideMapperProvider.get(), feedbackMapperProvider.get());
  }

  public static StoryMapper_Factory create(Provider<StorySlideMapper> storySlideMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider) {
    return new StoryMapper_Factory(storySlideMapperProvider, feedbackMapperProvider);
  }

  public static StoryMapper newInstance(StorySlideMapper storySlideMapper,
      FeedbackMapper feedbackMapper) {
    return new StoryMapper(storySlideMapper, feedbackMapper);
  }
}
