package home

/** What the home view model sends its screen once: an error to show, a resent verification email. */
abstract class HomeUiEvent
