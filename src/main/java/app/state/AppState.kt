package app.state

/** App-wide flags that screens read when they resume. */
object AppState {
    /** Whether the saved-cards list reloads from the backend when it resumes. */
    @JvmField
    var refreshCards = false
}
