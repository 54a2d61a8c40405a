package ru.torbetra.core.di

/**
 * Поставщик [TutuCoreComponent]; его реализует приложение.
 */
interface TutuCoreComponentProvider {
    /** Компонент основных зависимостей приложения. */
    val tutuCoreComponent: TutuCoreComponent
}
