/*
 * Wires VoyagerDataItemBuilder for Dagger from ten collaborators. These are a feature-flag source,
 * an item-title formatter, document-type and bonus-card builders, and six field-level builders
 * covering visibility, hints, warnings, error visibility, input rules and checkbox titles. The
 * constructor only stores the ten providers. get() resolves them all and passes the results
 * through newInstance() to the builder's constructor. create() and newInstance() are the static
 * entry points, and the positional order of the ten parameters must match across the constructor,
 * create(), get() and newInstance().
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldErrorVisibilityBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter;

public final class VoyagerDataItemBuilder_Factory implements Factory<VoyagerDataItemBuilder> {
  /**
   * Despite its name, this field is a Provider of a CheckoutSolutionFeatureFlagProvider, so get()
   * calls it once to obtain the flag source object itself.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<VoyagerDataItemTitleFormatter> itemTitleFormatterProvider;

  /**
   * The next several fields (document types, bonus card and the field-level builders) are all
   * stored unresolved, so none of them is looked up until a VoyagerDataItemBuilder is requested.
   */
  private final Provider<DocumentTypesBuilder> documentTypesBuilderProvider;

  private final Provider<BonusCardBuilder> bonusCardBuilderProvider;

  private final Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider;

  /**
   * FieldHintBuilder is the same type that CustomerDataItemBuilder_Factory receives, so both item
   * builders can share one hint builder when its provider is scoped.
   */
  private final Provider<FieldHintBuilder> fieldHintBuilderProvider;

  private final Provider<VoyagerFieldWarningBuilder> fieldWarningBuilderProvider;

  private final Provider<VoyagerFieldErrorVisibilityBuilder> fieldErrorVisibilityBuilderProvider;

  private final Provider<VoyagerInputRulesBuilder> fieldInputRulesBuilderProvider;

  private final Provider<VoyagerFieldCheckboxTitlesBuilder> fieldCheckboxTitlesBuilderProvider;

  /**
   * Only assigns fields and performs no lookup, so building the factory cannot fail because a
   * collaborator is unavailable; such a failure would surface in get().
   */
  public VoyagerDataItemBuilder_Factory(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<VoyagerDataItemTitleFormatter> itemTitleFormatterProvider,
      Provider<DocumentTypesBuilder> documentTypesBuilderProvider,
      Provider<BonusCardBuilder> bonusCardBuilderProvider,
      Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider,
      Provider<FieldHintBuilder> fieldHintBuilderProvider,
      Provider<VoyagerFieldWarningBuilder> fieldWarningBuilderProvider,
      Provider<VoyagerFieldErrorVisibilityBuilder> fieldErrorVisibilityBuilderProvider,
      Provider<VoyagerInputRulesBuilder> fieldInputRulesBuilderProvider,
      Provider<VoyagerFieldCheckboxTitlesBuilder> fieldCheckboxTitlesBuilderProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.itemTitleFormatterProvider = itemTitleFormatterProvider;
    this.documentTypesBuilderProvider = documentTypesBuilderProvider;
    this.bonusCardBuilderProvider = bonusCardBuilderProvider;
    this.fieldVisibilityBuilderProvider = fieldVisibilityBuilderProvider;
    this.fieldHintBuilderProvider = fieldHintBuilderProvider;
    this.fieldWarningBuilderProvider = fieldWarningBuilderProvider;
    this.fieldErrorVisibilityBuilderProvider = fieldErrorVisibilityBuilderProvider;
    this.fieldInputRulesBuilderProvider = fieldInputRulesBuilderProvider;
    this.fieldCheckboxTitlesBuilderProvider = fieldCheckboxTitlesBuilderProvider;
  }

  @Override
  public VoyagerDataItemBuilder get() {
    // The ten providers are queried in declaration order on every call, and a new
    // VoyagerDataItemBuilder is returned each time. Adding a dependency means inserting a matching
    // get() here at the same position as in newInstance().
    return newInstance(
        featureFlagProvider.get(),
        itemTitleFormatterProvider.get(),
        documentTypesBuilderProvider.get(),
        bonusCardBuilderProvider.get(),
        fieldVisibilityBuilderProvider.get(),
        fieldHintBuilderProvider.get(),
        fieldWarningBuilderProvider.get(),
        fieldErrorVisibilityBuilderProvider.get(),
        fieldInputRulesBuilderProvider.get(),
        fieldCheckboxTitlesBuilderProvider.get());
  }

  /**
   * Static wrapper around the constructor. Its parameter list is a copy of the constructor's, so
   * any change to the dependency set has to be mirrored here as well.
   */
  public static VoyagerDataItemBuilder_Factory create(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<VoyagerDataItemTitleFormatter> itemTitleFormatterProvider,
      Provider<DocumentTypesBuilder> documentTypesBuilderProvider,
      Provider<BonusCardBuilder> bonusCardBuilderProvider,
      Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider,
      Provider<FieldHintBuilder> fieldHintBuilderProvider,
      Provider<VoyagerFieldWarningBuilder> fieldWarningBuilderProvider,
      Provider<VoyagerFieldErrorVisibilityBuilder> fieldErrorVisibilityBuilderProvider,
      Provider<VoyagerInputRulesBuilder> fieldInputRulesBuilderProvider,
      Provider<VoyagerFieldCheckboxTitlesBuilder> fieldCheckboxTitlesBuilderProvider) {
    return new VoyagerDataItemBuilder_Factory(featureFlagProvider, itemTitleFormatterProvider, documentTypesBuilderProvider, bonusCardBuilderProvider, fieldVisibilityBuilderProvider, fieldHintBuilderProvider, fieldWarningBuilderProvider, fieldErrorVisibilityBuilderProvider, fieldInputRulesBuilderProvider, fieldCheckboxTitlesBuilderProvider);
  }

  /**
   * Builds the object from already-resolved collaborators without touching providers. The ten
   * arguments are passed positionally to the VoyagerDataItemBuilder constructor, so their order is
   * part of the contract.
   */
  public static VoyagerDataItemBuilder newInstance(
      CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      VoyagerDataItemTitleFormatter itemTitleFormatter,
      DocumentTypesBuilder documentTypesBuilder, BonusCardBuilder bonusCardBuilder,
      FieldVisibilityBuilder fieldVisibilityBuilder, FieldHintBuilder fieldHintBuilder,
      VoyagerFieldWarningBuilder fieldWarningBuilder,
      VoyagerFieldErrorVisibilityBuilder fieldErrorVisibilityBuilder,
      VoyagerInputRulesBuilder fieldInputRulesBuilder,
      VoyagerFieldCheckboxTitlesBuilder fieldCheckboxTitlesBuilder) {
    return new VoyagerDataItemBuilder(featureFlagProvider, itemTitleFormatter, documentTypesBuilder, bonusCardBuilder, fieldVisibilityBuilder, fieldHintBuilder, fieldWarningBuilder, fieldErrorVisibilityBuilder, fieldInputRulesBuilder, fieldCheckboxTitlesBuilder);
  }
}
