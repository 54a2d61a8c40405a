/*
 * Builds PersonalAccountScreenCoordinatorDelegate objects from a PersonalAccountScreenIO. get
 * takes the IO from the provider held since construction and forwards it via newInstance to the
 * constructor.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO;

public final class PersonalAccountScreenCoordinatorDelegate_Factory implements Factory<PersonalAccountScreenCoordinatorDelegate> {
  private final Provider<PersonalAccountScreenIO> personalAccountScreenIOProvider;

  public PersonalAccountScreenCoordinatorDelegate_Factory(
      Provider<PersonalAccountScreenIO> personalAccountScreenIOProvider) {
    this.personalAccountScreenIOProvider = personalAccountScreenIOProvider;
  }

  @Override
  public PersonalAccountScreenCoordinatorDelegate get() {
    // Nothing is cached here; each call resolves the IO again and constructs a new delegate.
    return newInstance(personalAccountScreenIOProvider.get());
  }

  public static PersonalAccountScreenCoordinatorDelegate_Factory create(
      Provider<PersonalAccountScreenIO> personalAccountScreenIOProvider) {
    return new PersonalAccountScreenCoordinatorDelegate_Factory(personalAccountScreenIOProvider);
  }

  public static PersonalAccountScreenCoordinatorDelegate newInstance(
      PersonalAccountScreenIO personalAccountScreenIO) {
    return new PersonalAccountScreenCoordinatorDelegate(personalAccountScreenIO);
  }
}
