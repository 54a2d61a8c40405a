/*
 * Supplies VoyagerFieldWarningBuilder instances to Dagger from four warning-text formatters:
 * voyager name, document number, document expiration date and bonus card number. The constructor
 * or create only stores the four providers and resolves none of them. Each get call then resolves
 * all four and hands them to newInstance, which calls the builder's constructor. Arguments pass in
 * one fixed order that matches the builder's constructor. Because the four types differ, a swapped
 * pair fails to compile rather than miswiring.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerBonusCardNumberWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentExpirationDateWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentNumberWarningTextFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatter;

public final class VoyagerFieldWarningBuilder_Factory implements Factory<VoyagerFieldWarningBuilder> {
  /**
   * Kept as a provider rather than a formatter, so nothing is built until get runs and each get
   * can receive a fresh or scoped instance.
   */
  private final Provider<VoyagerNameWarningTextFormatter> nameWarningTextFormatterProvider;

  private final Provider<VoyagerDocumentNumberWarningTextFormatter> documentNumberWarningTextFormatterProvider;

  private final Provider<VoyagerDocumentExpirationDateWarningTextFormatter> documentExpirationDateWarningTextFormatterProvider;

  private final Provider<VoyagerBonusCardNumberWarningTextFormatter> bonusCardNumberWarningTextFormatterProvider;

  public VoyagerFieldWarningBuilder_Factory(
      Provider<VoyagerNameWarningTextFormatter> nameWarningTextFormatterProvider,
      Provider<VoyagerDocumentNumberWarningTextFormatter> documentNumberWarningTextFormatterProvider,
      Provider<VoyagerDocumentExpirationDateWarningTextFormatter> documentExpirationDateWarningTextFormatterProvider,
      Provider<VoyagerBonusCardNumberWarningTextFormatter> bonusCardNumberWarningTextFormatterProvider) {
    this.nameWarningTextFormatterProvider = nameWarningTextFormatterProvider;
    this.documentNumberWarningTextFormatterProvider = documentNumberWarningTextFormatterProvider;
    this.documentExpirationDateWarningTextFormatterProvider = documentExpirationDateWarningTextFormatterProvider;
    this.bonusCardNumberWarningTextFormatterProvider = bonusCardNumberWarningTextFormatterProvider;
  }

  @Override
  public VoyagerFieldWarningBuilder get() {
    // Java evaluates arguments left to right, so the providers resolve in the order name, document
    // number, expiration date, bonus card. If one throws, the providers after it are never asked
    // and no builder is made.
    return newInstance(nameWarningTextFormatterProvider.get(), documentNumberWarningTextFormatterProvider.get(), documentExpirationDateWarningTextFormatterProvider.get(), bonusCardNumberWarningTextFormatterProvider.get());
  }

  public static VoyagerFieldWarningBuilder_Factory create(
      Provider<VoyagerNameWarningTextFormatter> nameWarningTextFormatterProvider,
      Provider<VoyagerDocumentNumberWarningTextFormatter> documentNumberWarningTextFormatterProvider,
      Provider<VoyagerDocumentExpirationDateWarningTextFormatter> documentExpirationDateWarningTextFormatterProvider,
      Provider<VoyagerBonusCardNumberWarningTextFormatter> bonusCardNumberWarningTextFormatterProvider) {
    // Static entry point used in place of the constructor; it keeps the same four providers and
    // resolves nothing yet.
    return new VoyagerFieldWarningBuilder_Factory(nameWarningTextFormatterProvider, documentNumberWarningTextFormatterProvider, documentExpirationDateWarningTextFormatterProvider, bonusCardNumberWarningTextFormatterProvider);
  }

  public static VoyagerFieldWarningBuilder newInstance(
      VoyagerNameWarningTextFormatter nameWarningTextFormatter,
      VoyagerDocumentNumberWarningTextFormatter documentNumberWarningTextFormatter,
      VoyagerDocumentExpirationDateWarningTextFormatter documentExpirationDateWarningTextFormatter,
      VoyagerBonusCardNumberWarningTextFormatter bonusCardNumberWarningTextFormatter) {
    // Builds the warning builder from ready formatter instances without any providers; get also
    // goes through here, so construction has one path.
    return new VoyagerFieldWarningBuilder(nameWarningTextFormatter, documentNumberWarningTextFormatter, documentExpirationDateWarningTextFormatter, bonusCardNumberWarningTextFormatter);
  }
}
