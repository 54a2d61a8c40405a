/*
 * Holds one shared name constant, LOCAL_DATABASE, for code that refers to it.
 */
package ru.torbetra.bus.wizard.di.module;

public class ApplicationModuleMeta {
    public static final String LOCAL_DATABASE = "local_database";
}
