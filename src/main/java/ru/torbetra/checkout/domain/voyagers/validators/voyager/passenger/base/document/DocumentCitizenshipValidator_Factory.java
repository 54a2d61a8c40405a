/*
 * Dagger factory for DocumentCitizenshipValidator, which needs no dependencies. create() returns
 * one shared factory, held in a holder class that is loaded on first use, while every get() still
 * builds a new validator.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document;

import dagger.internal.Factory;

public final class DocumentCitizenshipValidator_Factory implements Factory<DocumentCitizenshipValidator> {
  @Override
  public DocumentCitizenshipValidator get() {
    return newInstance();
  }

  public static DocumentCitizenshipValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentCitizenshipValidator newInstance() {
    return new DocumentCitizenshipValidator();
  }

  private static final class InstanceHolder {
    private static final DocumentCitizenshipValidator_Factory INSTANCE = new DocumentCitizenshipValidator_Factory();
  }
}
