/*
 * Shows a message with a title to the user; it opens no screen.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class SystemMessage implements Command {
    private String title;
    private String message;

    public SystemMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public String getScreenKey() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
