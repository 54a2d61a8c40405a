package ru.torbetra.new_search.solution
