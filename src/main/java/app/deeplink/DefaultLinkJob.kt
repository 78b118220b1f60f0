/*
 * Suspends until the router config's load finishes, returning its result.
 */
package app.deeplink

class DefaultLinkJob(
    private val router: LinkRouter
) {
    suspend fun run(): Any? {
        return router.config.load()
    }
}
