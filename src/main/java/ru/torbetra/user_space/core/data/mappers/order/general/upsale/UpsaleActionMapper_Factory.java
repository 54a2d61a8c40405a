/*
 * Builds UpsaleActionMapper objects, each given an UpsaleDialogInfoMapper taken from the stored
 * provider. The dialog mapper in turn needs an OrderDocumentMapper, so resolving one action mapper
 * pulls a chain of two further mappers through their providers.
 */
package ru.torbetra.user_space.core.data.mappers.order.general.upsale;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpsaleActionMapper_Factory implements Factory<UpsaleActionMapper> {
  private final Provider<UpsaleDialogInfoMapper> dialogInfoMapperProvider;

  public UpsaleActionMapper_Factory(Provider<UpsaleDialogInfoMapper> dialogInfoMapperProvider) {
    this.dialogInfoMapperProvider = dialogInfoMapperProvider;
  }

  @Override
  public UpsaleActionMapper get() {
    return newInstance(dialogInfoMapperProvider.get());
  }

  public static UpsaleActionMapper_Factory create(Provider<UpsaleDialogInfoMapper> dialogInfoMapperProvider) {
    return new UpsaleActionMapper_Factory(dialogInfoMapperProvider);
  }

  public static UpsaleActionMapper newInstance(UpsaleDialogInfoMapper dialogInfoMapper) {
    return new UpsaleActionMapper(dialogInfoMapper);
  }
}
