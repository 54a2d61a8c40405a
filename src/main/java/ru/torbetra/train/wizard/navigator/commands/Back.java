/*
 * Back command that targets no screen, so getScreenKey always returns null.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class Back implements Command{
    @Override
    public String getScreenKey() {
        return null;
    }
}
