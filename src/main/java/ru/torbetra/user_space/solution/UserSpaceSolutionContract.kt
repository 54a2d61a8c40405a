package ru.torbetra.user_space.solution
