/*
 * Builds AviaFullRefundGuaranteeMapper around a ColoredTextMapper from the general mappers
 * package. create() wraps the provider, get() resolves it on every call, and newInstance()
 * constructs the mapper, so each get() returns a new guarantee mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper;

public final class AviaFullRefundGuaranteeMapper_Factory implements Factory<AviaFullRefundGuaranteeMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public AviaFullRefundGuaranteeMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public AviaFullRefundGuaranteeMapper get() {
    // The colored text mapper is read from the provider here. AviaOrderMapper also receives one,
    // and the binding decides whether the two are the same instance.
    return newInstance(coloredTextMapperProvider.get());
  }

  public static AviaFullRefundGuaranteeMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new AviaFullRefundGuaranteeMapper_Factory(coloredTextMapperProvider);
  }

  public static AviaFullRefundGuaranteeMapper newInstance(ColoredTextMapper coloredTextMapper) {
    return new AviaFullRefundGuaranteeMapper(coloredTextMapper);
  }
}
