/*
 * Builds LabelListItemBuilder, which has no dependencies; create() returns a new factory each time
 * and get() a new builder.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class LabelListItemBuilder_Factory implements Factory<LabelListItemBuilder> {
  public LabelListItemBuilder_Factory() {
  }

  @Override
  public LabelListItemBuilder get() {
    return newInstance();
  }

  public static LabelListItemBuilder_Factory create() {
    return new LabelListItemBuilder_Factory();
  }

  public static LabelListItemBuilder newInstance() {
    return new LabelListItemBuilder();
  }
}
