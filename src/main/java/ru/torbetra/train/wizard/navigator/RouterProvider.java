/*
 * Single accessor that hands out a Router instance to its callers.
 */
package ru.torbetra.train.wizard.navigator;

public interface RouterProvider {

    Router getRouter();

}
