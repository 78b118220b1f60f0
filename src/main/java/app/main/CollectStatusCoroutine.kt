package app.main

import app.status.ConnectionStatusProducer
import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun MainViewModel.collectStatusCoroutine() {
            val source = handler.source
            // collectLatest drops work for a superseded connection status when a newer one
            // arrives.
            d7.j_2.j(ConnectionStatusProducer(source, null))
                .collectLatest(ConnectionStatusCollector(this, null))
  }
