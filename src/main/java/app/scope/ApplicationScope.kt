package app.scope

import kotlinx.coroutines.Dispatchers

/** The dispatchers the screens launch their background loads on. */
object ApplicationScope {
    val Default = Dispatchers.Default
}
