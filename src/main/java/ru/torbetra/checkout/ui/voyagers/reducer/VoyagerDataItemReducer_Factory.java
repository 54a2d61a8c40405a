/*
 * Assembles VoyagerDataItemReducer objects for dagger from seventeen collaborators: reducers,
 * field builders, two formatters, an error mapper and the checkout feature-flag provider. The
 * constructor, reached directly or through create(), only stores one Provider per collaborator.
 * get() then resolves every Provider in a fixed order and passes the results to newInstance(),
 * which calls the reducer's constructor by position. Whether two reducers share a collaborator
 * object is decided by each Provider, never by this class. Adding, removing or reordering a
 * parameter of VoyagerDataItemReducer's constructor needs matching edits to the fields, the
 * constructor, get(), create() and newInstance().
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldVisibilityBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldCheckboxTitlesBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.VoyagerFieldWarningBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.field.inputrule.VoyagerInputRulesBuilder;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerDataItemTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.VoyagerUppercaseFormatter;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerFieldErrorsMapper;
import ru.torbetra.checkout.ui.voyagers.reducer.field.FieldVisibilityReducer;
import ru.torbetra.checkout.ui.voyagers.reducer.field.VoyagerFieldErrorVisibilityReducer;

public final class VoyagerDataItemReducer_Factory implements Factory<VoyagerDataItemReducer> {
  /**
   * Holds a javax.inject Provider that wraps a CheckoutSolutionFeatureFlagProvider; only the
   * object returned by its get() reaches the reducer, as the first constructor argument.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<DocumentTypesReducer> documentTypesReducerProvider;

  private final Provider<BonusCardReducer> bonusCardReducerProvider;

  private final Provider<FieldHintBuilder> fieldHintBuilderProvider;

  /**
   * Named fieldWarningBuilderProvider while the type is VoyagerFieldWarningBuilder; newInstance()
   * wires by position, so the field name has no effect on which object is passed.
   */
  private final Provider<VoyagerFieldWarningBuilder> fieldWarningBuilderProvider;

  private final Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider;

  /**
   * Likewise named fieldInputRulesBuilderProvider for a VoyagerInputRulesBuilder; renaming it
   * changes nothing at run time.
   */
  private final Provider<VoyagerInputRulesBuilder> fieldInputRulesBuilderProvider;

  private final Provider<VoyagerFieldCheckboxTitlesBuilder> fieldCheckboxTitlesBuilderProvider;

  private final Provider<FieldVisibilityReducer> fieldVisibilityReducerProvider;

  private final Provider<VoyagerFieldErrorsMapper> fieldErrorsMapperProvider;

  private final Provider<VoyagerFieldErrorVisibilityReducer> fieldErrorVisibilityReducerProvider;

  private final Provider<TransliterationReducer> transliterationReducerProvider;

  /**
   * If this is SexByMiddleNameReducer_Factory, each get() here yields a new
   * SexByMiddleNameReducer, since that factory keeps no instance.
   */
  private final Provider<SexByMiddleNameReducer> sexByMiddleNameReducerProvider;

  private final Provider<VoyagerDataItemTitleFormatter> itemTitleFormatterProvider;

  private final Provider<VoyagerUppercaseFormatter> uppercaseFormatterProvider;

  private final Provider<VoyagerSlotUnitReducer> slotUnitReducerProvider;

  /**
   * The same holds for TariffViewStateBuilder_Factory: without a scoping Provider around it, every
   * VoyagerDataItemReducer gets its own TariffViewStateBuilder.
   */
  private final Provider<TariffViewStateBuilder> tariffViewStateBuilderProvider;

  /**
   * Stores the Providers without calling any of them, so building the factory constructs no
   * collaborator. No argument is checked for null; a null Provider fails only later, with a
   * NullPointerException in get().
   */
  public VoyagerDataItemReducer_Factory(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<DocumentTypesReducer> documentTypesReducerProvider,
      Provider<BonusCardReducer> bonusCardReducerProvider,
      Provider<FieldHintBuilder> fieldHintBuilderProvider,
      Provider<VoyagerFieldWarningBuilder> fieldWarningBuilderProvider,
      Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider,
      Provider<VoyagerInputRulesBuilder> fieldInputRulesBuilderProvider,
      Provider<VoyagerFieldCheckboxTitlesBuilder> fieldCheckboxTitlesBuilderProvider,
      Provider<FieldVisibilityReducer> fieldVisibilityReducerProvider,
      Provider<VoyagerFieldErrorsMapper> fieldErrorsMapperProvider,
      Provider<VoyagerFieldErrorVisibilityReducer> fieldErrorVisibilityReducerProvider,
      Provider<TransliterationReducer> transliterationReducerProvider,
      Provider<SexByMiddleNameReducer> sexByMiddleNameReducerProvider,
      Provider<VoyagerDataItemTitleFormatter> itemTitleFormatterProvider,
      Provider<VoyagerUppercaseFormatter> uppercaseFormatterProvider,
      Provider<VoyagerSlotUnitReducer> slotUnitReducerProvider,
      Provider<TariffViewStateBuilder> tariffViewStateBuilderProvider) {
    // All seventeen fields are final, so a factory's wiring is fixed once this constructor
    // returns, and get() may then be called any number of times.
    this.featureFlagProvider = featureFlagProvider;
    this.documentTypesReducerProvider = documentTypesReducerProvider;
    this.bonusCardReducerProvider = bonusCardReducerProvider;
    this.fieldHintBuilderProvider = fieldHintBuilderProvider;
    this.fieldWarningBuilderProvider = fieldWarningBuilderProvider;
    this.fieldVisibilityBuilderProvider = fieldVisibilityBuilderProvider;
    this.fieldInputRulesBuilderProvider = fieldInputRulesBuilderProvider;
    this.fieldCheckboxTitlesBuilderProvider = fieldCheckboxTitlesBuilderProvider;
    this.fieldVisibilityReducerProvider = fieldVisibilityReducerProvider;
    this.fieldErrorsMapperProvider = fieldErrorsMapperProvider;
    this.fieldErrorVisibilityReducerProvider = fieldErrorVisibilityReducerProvider;
    this.transliterationReducerProvider = transliterationReducerProvider;
    this.sexByMiddleNameReducerProvider = sexByMiddleNameReducerProvider;
    this.itemTitleFormatterProvider = itemTitleFormatterProvider;
    this.uppercaseFormatterProvider = uppercaseFormatterProvider;
    this.slotUnitReducerProvider = slotUnitReducerProvider;
    this.tariffViewStateBuilderProvider = tariffViewStateBuilderProvider;
  }

  /**
   * Runs once per request for a VoyagerDataItemReducer and always builds a new one, even when
   * every Provider returns shared objects.
   */
  @Override
  public VoyagerDataItemReducer get() {
    // Providers are called top to bottom, matching the constructor's parameter order; if one
    // throws, the later ones are not called and no reducer is made. With all seventeen unscoped,
    // two get() calls mean 34 Provider lookups and two independent sets of collaborators.
    return newInstance(
        featureFlagProvider.get(),
        documentTypesReducerProvider.get(),
        bonusCardReducerProvider.get(),
        fieldHintBuilderProvider.get(),
        fieldWarningBuilderProvider.get(),
        fieldVisibilityBuilderProvider.get(),
        fieldInputRulesBuilderProvider.get(),
        fieldCheckboxTitlesBuilderProvider.get(),
        fieldVisibilityReducerProvider.get(),
        fieldErrorsMapperProvider.get(),
        fieldErrorVisibilityReducerProvider.get(),
        transliterationReducerProvider.get(),
        sexByMiddleNameReducerProvider.get(),
        itemTitleFormatterProvider.get(),
        uppercaseFormatterProvider.get(),
        slotUnitReducerProvider.get(),
        tariffViewStateBuilderProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; unlike the dependency-free
   * factories in this package, it cannot hand out a shared instance, because each call captures
   * its own Providers.
   */
  public static VoyagerDataItemReducer_Factory create(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<DocumentTypesReducer> documentTypesReducerProvider,
      Provider<BonusCardReducer> bonusCardReducerProvider,
      Provider<FieldHintBuilder> fieldHintBuilderProvider,
      Provider<VoyagerFieldWarningBuilder> fieldWarningBuilderProvider,
      Provider<FieldVisibilityBuilder> fieldVisibilityBuilderProvider,
      Provider<VoyagerInputRulesBuilder> fieldInputRulesBuilderProvider,
      Provider<VoyagerFieldCheckboxTitlesBuilder> fieldCheckboxTitlesBuilderProvider,
      Provider<FieldVisibilityReducer> fieldVisibilityReducerProvider,
      Provider<VoyagerFieldErrorsMapper> fieldErrorsMapperProvider,
      Provider<VoyagerFieldErrorVisibilityReducer> fieldErrorVisibilityReducerProvider,
      Provider<TransliterationReducer> transliterationReducerProvider,
      Provider<SexByMiddleNameReducer> sexByMiddleNameReducerProvider,
      Provider<VoyagerDataItemTitleFormatter> itemTitleFormatterProvider,
      Provider<VoyagerUppercaseFormatter> uppercaseFormatterProvider,
      Provider<VoyagerSlotUnitReducer> slotUnitReducerProvider,
      Provider<TariffViewStateBuilder> tariffViewStateBuilderProvider) {
    // The Providers are passed through unchanged and in the same order, so create(a, ..., q) and
    // new VoyagerDataItemReducer_Factory(a, ..., q) behave alike.
    return new VoyagerDataItemReducer_Factory(
        featureFlagProvider,
        documentTypesReducerProvider,
        bonusCardReducerProvider,
        fieldHintBuilderProvider,
        fieldWarningBuilderProvider,
        fieldVisibilityBuilderProvider,
        fieldInputRulesBuilderProvider,
        fieldCheckboxTitlesBuilderProvider,
        fieldVisibilityReducerProvider,
        fieldErrorsMapperProvider,
        fieldErrorVisibilityReducerProvider,
        transliterationReducerProvider,
        sexByMiddleNameReducerProvider,
        itemTitleFormatterProvider,
        uppercaseFormatterProvider,
        slotUnitReducerProvider,
        tariffViewStateBuilderProvider);
  }

  /**
   * Builds the reducer from ready objects and skips Providers entirely; get() funnels through
   * here, and callers that already hold the collaborators can call it directly.
   */
  public static VoyagerDataItemReducer newInstance(
      CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      DocumentTypesReducer documentTypesReducer,
      BonusCardReducer bonusCardReducer,
      FieldHintBuilder fieldHintBuilder,
      VoyagerFieldWarningBuilder fieldWarningBuilder,
      FieldVisibilityBuilder fieldVisibilityBuilder,
      VoyagerInputRulesBuilder fieldInputRulesBuilder,
      VoyagerFieldCheckboxTitlesBuilder fieldCheckboxTitlesBuilder,
      FieldVisibilityReducer fieldVisibilityReducer,
      VoyagerFieldErrorsMapper fieldErrorsMapper,
      VoyagerFieldErrorVisibilityReducer fieldErrorVisibilityReducer,
      TransliterationReducer transliterationReducer,
      SexByMiddleNameReducer sexByMiddleNameReducer,
      VoyagerDataItemTitleFormatter itemTitleFormatter,
      VoyagerUppercaseFormatter uppercaseFormatter,
      VoyagerSlotUnitReducer slotUnitReducer,
      TariffViewStateBuilder tariffViewStateBuilder) {
    // Arguments must follow the order of VoyagerDataItemReducer's constructor; the compiler
    // catches a swap only where the two types are not assignable to each other.
    return new VoyagerDataItemReducer(
        featureFlagProvider,
        documentTypesReducer,
        bonusCardReducer,
        fieldHintBuilder,
        fieldWarningBuilder,
        fieldVisibilityBuilder,
        fieldInputRulesBuilder,
        fieldCheckboxTitlesBuilder,
        fieldVisibilityReducer,
        fieldErrorsMapper,
        fieldErrorVisibilityReducer,
        transliterationReducer,
        sexByMiddleNameReducer,
        itemTitleFormatter,
        uppercaseFormatter,
        slotUnitReducer,
        tariffViewStateBuilder);
  }
}
