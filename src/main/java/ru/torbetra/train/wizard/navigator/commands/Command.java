/*
 * Navigation instruction whose only shared data is the target screen key, which may be null.
 */
package ru.torbetra.train.wizard.navigator.commands;

public interface Command {

    String getScreenKey();

}
