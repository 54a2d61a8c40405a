/*
 * Merges the general, per-voyager and footer analytics contracts into one voyagers-screen
 * interface.
 */
package ru.torbetra.checkout.analytics.voyagers

internal interface VoyagersAnalytics :
    VoyagersGeneralAnalytics,
    VoyagersVoyagerAnalytics,
    VoyagersFooterAnalytics
