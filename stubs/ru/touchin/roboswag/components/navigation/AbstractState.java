/* Stand-in for the Touch Instinct "roboswag" library (not served by any registry): only the members this project calls. */
package ru.touchin.roboswag.components.navigation;

import java.io.Serializable;

/** State of a screen that is kept across its re-creation. */
public abstract class AbstractState implements Serializable {
}
