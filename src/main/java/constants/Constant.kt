package constants

/** App-wide flags: set after a push is shown, so the home screen and the wallet load again. */
object Constant {
    /** The home screen's data is stale and should be loaded again. */
    @JvmField
    var SyncHome = false

    /** The wallet's data is stale and should be loaded again. */
    @JvmField
    var SyncWallet = false
}
