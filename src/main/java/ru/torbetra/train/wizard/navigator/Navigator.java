/*
 * Applies navigation commands, with a second method that also takes abKey and abVariant strings.
 */
package ru.torbetra.train.wizard.navigator;

import ru.torbetra.train.wizard.navigator.commands.Command;

public interface Navigator {
    void applyCommand(Command command);

    void applyAbVariantCommand(Command command, String abKey, String abVariant);
}
