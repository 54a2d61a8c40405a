package ru.torbetra.userspace.integration.contract

/**
 * Id, описывающий источник, из которого будет открыт модуль [UserSpaceSolution].
 */
enum class UserSpaceStartedSource {

    /**
     * Открытие из меню вкладки приложения.
     */
    APP,

    /**
     * Открытие из меню фида.
     */
    FEED
}
