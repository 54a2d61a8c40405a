/*
 * Creates SelectionScreenDependencies from the provider of the screen's input/output pair; nothing
 * is read before get(), and each get() builds a new object.
 */
package ru.torbetra.checkout.di.selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.selection.SelectionScreenInput;
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class SelectionScreenDependencies_Factory implements Factory<SelectionScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider;

  public SelectionScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public SelectionScreenDependencies get() {
    // Reads the provider once per call and hands the value to newInstance; if the provider throws,
    // no dependencies object is created.
    return newInstance(inputOutputProvider.get());
  }

  /**
   * Same effect as the public constructor: it stores the provider in a new factory without calling
   * it.
   */
  public static SelectionScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> inputOutputProvider) {
    return new SelectionScreenDependencies_Factory(inputOutputProvider);
  }

  /**
   * Builds the dependencies object straight from a value, for callers that have no provider. get()
   * also goes through here, so there is one construction path.
   */
  public static SelectionScreenDependencies newInstance(
      SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> inputOutput) {
    return new SelectionScreenDependencies(inputOutput);
  }
}
