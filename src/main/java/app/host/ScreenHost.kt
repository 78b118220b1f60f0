package app.host

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's GeneratedComponentManager: a class that holds a generated component and hands it out
 * through generatedComponent(), which Hilt's EntryPoints look it up by.
 */
typealias ScreenHost = GeneratedComponentManager<Any>
