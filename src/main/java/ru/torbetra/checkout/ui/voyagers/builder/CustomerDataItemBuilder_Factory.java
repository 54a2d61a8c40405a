/*
 * Assembles CustomerDataItemBuilder for Dagger from four collaborators: a shortcut-items builder,
 * a field-hint builder, an initial input-rules builder and a field-error formatter. Each
 * collaborator comes from its own Provider, which is held as given and resolved only inside get().
 * The static create() wraps the providers and newInstance() calls the constructor. Both must list
 * the four dependencies in the order the CustomerDataItemBuilder constructor expects.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialInputRulesBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.customer.CustomerFieldErrorFormatter;

public final class CustomerDataItemBuilder_Factory implements Factory<CustomerDataItemBuilder> {
  /**
   * Holding a Provider instead of an instance defers the lookup of each collaborator until a
   * builder is actually requested, not when the factory is wired.
   */
  private final Provider<CustomerShortcutItemsBuilder> shortcutItemsBuilderProvider;

  private final Provider<FieldHintBuilder> fieldHintBuilderProvider;

  private final Provider<CustomerInitialInputRulesBuilder> fieldInputRulesBuilderProvider;

  private final Provider<CustomerFieldErrorFormatter> fieldErrorFormatterProvider;

  public CustomerDataItemBuilder_Factory(
      Provider<CustomerShortcutItemsBuilder> shortcutItemsBuilderProvider,
      Provider<FieldHintBuilder> fieldHintBuilderProvider,
      Provider<CustomerInitialInputRulesBuilder> fieldInputRulesBuilderProvider,
      Provider<CustomerFieldErrorFormatter> fieldErrorFormatterProvider) {
    this.shortcutItemsBuilderProvider = shortcutItemsBuilderProvider;
    this.fieldHintBuilderProvider = fieldHintBuilderProvider;
    this.fieldInputRulesBuilderProvider = fieldInputRulesBuilderProvider;
    this.fieldErrorFormatterProvider = fieldErrorFormatterProvider;
  }

  /**
   * All four providers are queried in field order on every call, so a get() always yields a new
   * CustomerDataItemBuilder, even when the providers return shared collaborators.
   */
  @Override
  public CustomerDataItemBuilder get() {
    return newInstance(
        shortcutItemsBuilderProvider.get(),
        fieldHintBuilderProvider.get(),
        fieldInputRulesBuilderProvider.get(),
        fieldErrorFormatterProvider.get());
  }

  public static CustomerDataItemBuilder_Factory create(
      Provider<CustomerShortcutItemsBuilder> shortcutItemsBuilderProvider,
      Provider<FieldHintBuilder> fieldHintBuilderProvider,
      Provider<CustomerInitialInputRulesBuilder> fieldInputRulesBuilderProvider,
      Provider<CustomerFieldErrorFormatter> fieldErrorFormatterProvider) {
    // Swapping two Provider arguments of the same generic type would not compile here, since each
    // parameter has a distinct type. Reordering the constructor parameters therefore shows up as a
    // type error, not as silent miswiring.
    return new CustomerDataItemBuilder_Factory(shortcutItemsBuilderProvider, fieldHintBuilderProvider, fieldInputRulesBuilderProvider, fieldErrorFormatterProvider);
  }

  /**
   * Used by get() and usable directly in tests. The parameter order mirrors the
   * CustomerDataItemBuilder constructor call on the next line.
   */
  public static CustomerDataItemBuilder newInstance(
      CustomerShortcutItemsBuilder shortcutItemsBuilder, FieldHintBuilder fieldHintBuilder,
      CustomerInitialInputRulesBuilder fieldInputRulesBuilder,
      CustomerFieldErrorFormatter fieldErrorFormatter) {
    return new CustomerDataItemBuilder(shortcutItemsBuilder, fieldHintBuilder, fieldInputRulesBuilder, fieldErrorFormatter);
  }
}
