/*
 * Produces InfoTableViewStateBuilder objects, each wrapping a TableUiModelBuilder fetched from the
 * stored provider at get() time.
 */
package ru.torbetra.checkout.ui.info_table.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoTableViewStateBuilder_Factory implements Factory<InfoTableViewStateBuilder> {
  private final Provider<TableUiModelBuilder> tableBuilderProvider;

  public InfoTableViewStateBuilder_Factory(Provider<TableUiModelBuilder> tableBuilderProvider) {
    this.tableBuilderProvider = tableBuilderProvider;
  }

  /**
   * Each call resolves the provider again, so the new view state builder receives whatever table
   * builder the provider yields then.
   */
  @Override
  public InfoTableViewStateBuilder get() {
    return newInstance(tableBuilderProvider.get());
  }

  public static InfoTableViewStateBuilder_Factory create(
      Provider<TableUiModelBuilder> tableBuilderProvider) {
    return new InfoTableViewStateBuilder_Factory(tableBuilderProvider);
  }

  public static InfoTableViewStateBuilder newInstance(TableUiModelBuilder tableBuilder) {
    return new InfoTableViewStateBuilder(tableBuilder);
  }
}
