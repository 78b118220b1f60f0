/*
 * Creates a SessionLoadJob for this view model and calls its run method.
 */
package app.main

import com.zenretix.customer.entry.main.MainViewModel

suspend fun MainViewModel.refreshBelviViaCoroutine() {
    SessionLoadJob(this).run()
    }
