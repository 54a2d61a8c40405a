/*
 * Supplies SuggestUiStateBuilder objects, each wrapping the SuggestItemBuilder that the stored
 * provider returns when get() runs.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestUiStateBuilder_Factory implements Factory<SuggestUiStateBuilder> {
  private final Provider<SuggestItemBuilder> suggestItemBuilderProvider;

  public SuggestUiStateBuilder_Factory(Provider<SuggestItemBuilder> suggestItemBuilderProvider) {
    this.suggestItemBuilderProvider = suggestItemBuilderProvider;
  }

  @Override
  public SuggestUiStateBuilder get() {
    // SuggestItemBuilder_Factory is a Provider of this type, so chained factories build the item
    // builder first, then the state builder.
    return newInstance(suggestItemBuilderProvider.get());
  }

  public static SuggestUiStateBuilder_Factory create(Provider<SuggestItemBuilder> suggestItemBuilderProvider) {
    return new SuggestUiStateBuilder_Factory(suggestItemBuilderProvider);
  }

  public static SuggestUiStateBuilder newInstance(SuggestItemBuilder suggestItemBuilder) {
    return new SuggestUiStateBuilder(suggestItemBuilder);
  }
}
