package A2

import androidx.datastore.preferences.core.Preferences
import auth.TokenManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The stored session token as a flow of the session store's data (kind 11, the only one): null when signed out. */
class TokenFlowSupplier(private val data: Flow<Preferences>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        data.map { it[TokenManager.TOKEN] }.collect(collector)
}
