package repositoryimpl

import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.brivatro.BrivaTro
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The flash deals kept in memory for the home screen; empty (data null) until a load stores them.
 */
class FirebaseCache {
    val belviViaResponse = MutableStateFlow(Response<List<BrivaTro>>())
}
