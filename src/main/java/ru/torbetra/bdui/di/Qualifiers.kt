/*
 * Tell apart the two preference stores (areas, sections) and the banner-visibility preferences.
 */
package ru.torbetra.bdui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AreaDataSourceQualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SectionsDataSourceQualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BannersVisibilityPrefsQualifier
