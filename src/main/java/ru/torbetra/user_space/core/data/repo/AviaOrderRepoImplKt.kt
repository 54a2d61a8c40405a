package ru.torbetra.user_space.core.data.repo
