/*
 * Looks up strings and plural strings by resource id, with format arguments.
 */
package ru.torbetra.bus.wizard.presentation.core.manager;

public interface ResourceManager {

    String getString(int stringId);

    String getQuantityString(int plurals, int quantity, Object... formatArgs);
}
