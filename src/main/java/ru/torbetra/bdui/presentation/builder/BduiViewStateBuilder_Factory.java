/*
 * Dagger factory for BduiViewStateBuilder.
 */
package ru.torbetra.bdui.presentation.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.presentation.mapper.SectionMapper;

/**
 * Creates a BduiViewStateBuilder for Dagger: each get() asks the provider for a SectionMapper and
 * passes it to newInstance, so the builder itself is constructed anew on every call. create only
 * stores the provider and constructs nothing.
 */
public final class BduiViewStateBuilder_Factory implements Factory<BduiViewStateBuilder> {
  private final Provider<SectionMapper> sectionMapperProvider;

  public BduiViewStateBuilder_Factory(Provider<SectionMapper> sectionMapperProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public BduiViewStateBuilder get() {
    return newInstance(sectionMapperProvider.get());
  }

  public static BduiViewStateBuilder_Factory create(Provider<SectionMapper> sectionMapperProvider) {
    return new BduiViewStateBuilder_Factory(sectionMapperProvider);
  }

  public static BduiViewStateBuilder newInstance(SectionMapper sectionMapper) {
    return new BduiViewStateBuilder(sectionMapper);
  }
}
