/*
 * Builds VoyagerSlotsDataMapper objects from a VoyagerSlotMapper and a VoyagerSlotTemplateMapper.
 * The template mapper holds a VoyagerSlotMapper of its own, so the data mapper reaches slot
 * mapping both directly and through the template mapper.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagerSlotsDataMapper_Factory implements Factory<VoyagerSlotsDataMapper> {
  private final Provider<VoyagerSlotMapper> voyagerSlotMapperProvider;

  /**
   * Supplies the VoyagerSlotTemplateMapper that the data mapper receives as its template builder.
   */
  private final Provider<VoyagerSlotTemplateMapper> templateBuilderProvider;

  public VoyagerSlotsDataMapper_Factory(Provider<VoyagerSlotMapper> voyagerSlotMapperProvider,
      Provider<VoyagerSlotTemplateMapper> templateBuilderProvider) {
    this.voyagerSlotMapperProvider = voyagerSlotMapperProvider;
    this.templateBuilderProvider = templateBuilderProvider;
  }

  @Override
  public VoyagerSlotsDataMapper get() {
    // The slot mapper passed here and the one inside the template mapper may be separate objects,
    // depending on how the providers are scoped.
    return newInstance(voyagerSlotMapperProvider.get(), templateBuilderProvider.get());
  }

  public static VoyagerSlotsDataMapper_Factory create(
      Provider<VoyagerSlotMapper> voyagerSlotMapperProvider,
      Provider<VoyagerSlotTemplateMapper> templateBuilderProvider) {
    return new VoyagerSlotsDataMapper_Factory(voyagerSlotMapperProvider, templateBuilderProvider);
  }

  public static VoyagerSlotsDataMapper newInstance(VoyagerSlotMapper voyagerSlotMapper,
      VoyagerSlotTemplateMapper templateBuilder) {
    return new VoyagerSlotsDataMapper(voyagerSlotMapper, templateBuilder);
  }
}
