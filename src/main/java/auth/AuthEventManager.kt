/*
 * Broadcasts session expiry and logout through the hot flow of one injected singleton, to every
 * collector at once.
 */
package auth

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

sealed class AuthEvent {
    data class SessionExpired(val message: String?) : AuthEvent()
    object LoggedOut : AuthEvent()
}

/**
 * Passes session expiry and logout on to whoever observes [events].
 */
@Singleton
class AuthEventManager @Inject constructor() {
    private val _events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<AuthEvent> = _events.asSharedFlow()

    fun emit(event: AuthEvent) {
        // Never suspends. An event with no collector, or one that finds the eight-slot buffer
        // full, is dropped.
        _events.tryEmit(event)
    }
}
