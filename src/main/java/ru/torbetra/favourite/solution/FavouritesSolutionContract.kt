package ru.torbetra.favourite.solution
