/*
 * Assembles an ActionMapper from seven per-action mappers, each reached through its own Provider:
 * internal link, external link, copy to buffer, scroll to element, system, open area and update
 * section. The constructor and create only store the providers, so nothing is resolved until
 * get(). get() asks each provider in turn and hands the results to newInstance, which calls the
 * ActionMapper constructor. Every get() call yields a new ActionMapper, and whether the seven
 * sub-mappers are shared between calls depends on the providers passed in.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionMapper_Factory implements Factory<ActionMapper> {
  private final Provider<InternalLinkActionMapper> internalLinkActionMapperProvider;

  private final Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider;

  private final Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider;

  private final Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider;

  private final Provider<SystemActionMapper> systemActionMapperProvider;

  private final Provider<OpenAreaActionMapper> openAreaActionMapperProvider;

  private final Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider;

  /**
   * Keeps the providers unresolved, so building the factory calls none of them and no dependency
   * is created until get() runs.
   */
  public ActionMapper_Factory(Provider<InternalLinkActionMapper> internalLinkActionMapperProvider,
      Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider,
      Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider,
      Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider,
      Provider<SystemActionMapper> systemActionMapperProvider,
      Provider<OpenAreaActionMapper> openAreaActionMapperProvider,
      Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider) {
    this.internalLinkActionMapperProvider = internalLinkActionMapperProvider;
    this.externalLinkActionMapperProvider = externalLinkActionMapperProvider;
    this.copyToBufferActionMapperProvider = copyToBufferActionMapperProvider;
    this.scrollToElementActionMapperProvider = scrollToElementActionMapperProvider;
    this.systemActionMapperProvider = systemActionMapperProvider;
    this.openAreaActionMapperProvider = openAreaActionMapperProvider;
    this.updateSectionActionMapperProvider = updateSectionActionMapperProvider;
  }

  @Override
  public ActionMapper get() {
    // Providers are queried left to right in the constructor's parameter order, so internal link
    // is resolved first and update section last. If one throws, the later providers are not called
    // and no ActionMapper is built.
    return newInstance(internalLinkActionMapperProvider.get(), externalLinkActionMapperProvider.get(), copyToBufferActionMapperProvider.get(), scrollToElementActionMapperProvider.get(), systemActionMapperProvider.get(), openAreaActionMapperProvider.get(), updateSectionActionMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting wiring code obtain the factory
   * without using new.
   */
  public static ActionMapper_Factory create(
      Provider<InternalLinkActionMapper> internalLinkActionMapperProvider,
      Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider,
      Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider,
      Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider,
      Provider<SystemActionMapper> systemActionMapperProvider,
      Provider<OpenAreaActionMapper> openAreaActionMapperProvider,
      Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider) {
    return new ActionMapper_Factory(internalLinkActionMapperProvider, externalLinkActionMapperProvider, copyToBufferActionMapperProvider, scrollToElementActionMapperProvider, systemActionMapperProvider, openAreaActionMapperProvider, updateSectionActionMapperProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold the seven mappers can create an
   * ActionMapper directly. They are forwarded unchanged and in the same order.
   */
  public static ActionMapper newInstance(InternalLinkActionMapper internalLinkActionMapper,
      ExternalLinkActionMapper externalLinkActionMapper,
      CopyToBufferActionMapper copyToBufferActionMapper,
      ScrollToElementActionMapper scrollToElementActionMapper,
      SystemActionMapper systemActionMapper, OpenAreaActionMapper openAreaActionMapper,
      UpdateSectionActionMapper updateSectionActionMapper) {
    return new ActionMapper(internalLinkActionMapper, externalLinkActionMapper, copyToBufferActionMapper, scrollToElementActionMapper, systemActionMapper, openAreaActionMapper, updateSectionActionMapper);
  }
}
