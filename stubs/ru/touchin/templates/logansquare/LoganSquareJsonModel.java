/* Stand-in for the Touch Instinct "templates" library (not served by any registry): only the members this project calls. */
package ru.touchin.templates.logansquare;

import ru.touchin.templates.ApiModel;

public abstract class LoganSquareJsonModel extends ApiModel {
}
