/*
 * Builds ConditionMapper instances around a PopupDetailedInfoMapper, which get fetches from the
 * stored provider on every call and passes through newInstance to the constructor.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionMapper_Factory implements Factory<ConditionMapper> {
  private final Provider<PopupDetailedInfoMapper> popupDetailedInfoMapperProvider;

  public ConditionMapper_Factory(Provider<PopupDetailedInfoMapper> popupDetailedInfoMapperProvider) {
    this.popupDetailedInfoMapperProvider = popupDetailedInfoMapperProvider;
  }

  @Override
  public ConditionMapper get() {
    // Each call yields a separate ConditionMapper. Whether the PopupDetailedInfoMapper is shared
    // between them depends only on what the provider returns.
    return newInstance(popupDetailedInfoMapperProvider.get());
  }

  public static ConditionMapper_Factory create(
      Provider<PopupDetailedInfoMapper> popupDetailedInfoMapperProvider) {
    return new ConditionMapper_Factory(popupDetailedInfoMapperProvider);
  }

  public static ConditionMapper newInstance(PopupDetailedInfoMapper popupDetailedInfoMapper) {
    return new ConditionMapper(popupDetailedInfoMapper);
  }
}
