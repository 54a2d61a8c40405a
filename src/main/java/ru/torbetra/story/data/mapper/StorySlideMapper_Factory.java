/*
 * Builds StorySlideMapper for Dagger from a ButtonModelMapper provider and a SlotModelMapper
 * provider. Neither of those mappers has inputs of its own, so this is the lowest step with
 * dependencies in the mapping chain that ends at StoryMapper.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySlideMapper_Factory implements Factory<StorySlideMapper> {
  private final Provider<ButtonModelMapper> buttonModelMapperProvider;

  private final Provider<SlotModelMapper> slotModelMapperProvider;

  public StorySlideMapper_Factory(Provider<ButtonModelMapper> buttonModelMapperProvider,
      Provider<SlotModelMapper> slotModelMapperProvider) {
    this.buttonModelMapperProvider = buttonModelMapperProvider;
    this.slotModelMapperProvider = slotModelMapperProvider;
  }

  /**
   * The button mapper is read first, then the slot mapper; each get() asks both providers again
   * and builds a new slide mapper.
   */
  @Override
  public StorySlideMapper get() {
    return newInstance(buttonModelMapperProvider.get(), slotModelMapperProvider.get());
  }

  public static StorySlideMapper_Factory create(
      Provider<ButtonModelMapper> buttonModelMapperProvider,
      Provider<SlotModelMapper> slotModelMapperProvider) {
    return new StorySlideMapper_Factory(buttonModelMapperProvider, slotModelMapperProvider);
  }

  public static StorySlideMapper newInstance(ButtonModelMapper buttonModelMapper,
      SlotModelMapper slotModelMapper) {
    return new StorySlideMapper(buttonModelMapper, slotModelMapper);
  }
}
