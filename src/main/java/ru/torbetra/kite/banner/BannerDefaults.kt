/*
 * Empty object with no members.
 */
package ru.torbetra.kite.banner

object BannerDefaults {

}
