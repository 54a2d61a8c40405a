/*
 * Builds PromoViewStateBuilder objects for Dagger from three providers: the promo screen config,
 * an InfoBlockStateBuilder and a LocalTextFormatter. The providers are stored unresolved, and
 * get() pulls one value from each and passes them to newInstance. newInstance then calls the
 * constructor with the arguments in that same order.
 */
package ru.torbetra.wallet.solution.ui.promo.model.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig;
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter;
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder;

public final class PromoViewStateBuilder_Factory implements Factory<PromoViewStateBuilder> {
  private final Provider<PromoScreenConfig> configProvider;

  private final Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider;

  private final Provider<LocalTextFormatter> localTextFormatterProvider;

  public PromoViewStateBuilder_Factory(Provider<PromoScreenConfig> configProvider,
      Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider,
      Provider<LocalTextFormatter> localTextFormatterProvider) {
    this.configProvider = configProvider;
    this.infoBlockStateBuilderProvider = infoBlockStateBuilderProvider;
    this.localTextFormatterProvider = localTextFormatterProvider;
  }

  @Override
  public PromoViewStateBuilder get() {
    // The providers are read on every call, so each get() returns a new PromoViewStateBuilder;
    // whether the three dependencies are shared between calls depends on each provider's own
    // scoping.
    return newInstance(configProvider.get(), infoBlockStateBuilderProvider.get(), localTextFormatterProvider.get());
  }

  public static PromoViewStateBuilder_Factory create(Provider<PromoScreenConfig> configProvider,
      Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider,
      Provider<LocalTextFormatter> localTextFormatterProvider) {
    return new PromoViewStateBuilder_Factory(configProvider, infoBlockStateBuilderProvider, localTextFormatterProvider);
  }

  /**
   * Lets a caller build one directly from dependencies it has already resolved, without going
   * through the providers.
   */
  public static PromoViewStateBuilder newInstance(PromoScreenConfig config,
      InfoBlockStateBuilder infoBlockStateBuilder, LocalTextFormatter localTextFormatter) {
    return new PromoViewStateBuilder(config, infoBlockStateBuilder, localTextFormatter);
  }
}
