/*
 * Dagger factory for BonusCardReducer that carries one provider of BonusCardBuilder; get() pulls
 * the builder from it and constructs a new reducer each time, so the reducer class's @ScreenScope
 * has no effect inside this factory.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder;

public final class BonusCardReducer_Factory implements Factory<BonusCardReducer> {
  private final Provider<BonusCardBuilder> bonusCardBuilderProvider;

  public BonusCardReducer_Factory(Provider<BonusCardBuilder> bonusCardBuilderProvider) {
    this.bonusCardBuilderProvider = bonusCardBuilderProvider;
  }

  @Override
  public BonusCardReducer get() {
    return newInstance(bonusCardBuilderProvider.get());
  }

  /**
   * A new factory on each call, tied to the given provider.
   */
  public static BonusCardReducer_Factory create(Provider<BonusCardBuilder> bonusCardBuilderProvider) {
    return new BonusCardReducer_Factory(bonusCardBuilderProvider);
  }

  public static BonusCardReducer newInstance(BonusCardBuilder bonusCardBuilder) {
    return new BonusCardReducer(bonusCardBuilder);
  }
}
