/*
 * Dagger factory for BduiViewStateReducer.
 */
package ru.torbetra.bdui.presentation.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.presentation.mapper.SectionMapper;

/**
 * Builds a BduiViewStateReducer for Dagger from a SectionMapper fetched at each get(); the reducer
 * uses that mapper only in updateSection, to turn a reloaded SectionResult.Data into the
 * SectionUiModel that replaces the old one.
 */
public final class BduiViewStateReducer_Factory implements Factory<BduiViewStateReducer> {
  private final Provider<SectionMapper> sectionMapperProvider;

  public BduiViewStateReducer_Factory(Provider<SectionMapper> sectionMapperProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public BduiViewStateReducer get() {
    return newInstance(sectionMapperProvider.get());
  }

  public static BduiViewStateReducer_Factory create(Provider<SectionMapper> sectionMapperProvider) {
    return new BduiViewStateReducer_Factory(sectionMapperProvider);
  }

  public static BduiViewStateReducer newInstance(SectionMapper sectionMapper) {
    return new BduiViewStateReducer(sectionMapper);
  }
}
