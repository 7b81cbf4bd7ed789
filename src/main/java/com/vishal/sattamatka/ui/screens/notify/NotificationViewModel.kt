/*
 * Holds the notification setting. The stored flag is mirrored as a state flow and changes are
 * written back to SettingsStore; a separate in-memory flag tracks a dialog's visibility.
 */
package com.vishal.sattamatka.ui.screens.notify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vishal.sattamatka.data.repository.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(private val settings: SettingsStore) : ViewModel() {
    /**
     * Collection starts eagerly at creation; until the store emits, notifications read as on.
     */
    val notificationsEnabled: StateFlow<Boolean> = settings.notificationsEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * This flag lives only in memory, so a new view model starts with the dialog hidden.
     */
    private val _dialogVisible = MutableStateFlow(false)
    val dialogVisible: StateFlow<Boolean> = _dialogVisible.asStateFlow()

    fun setDialogVisible(visible: Boolean) {
        _dialogVisible.value = visible
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        // This writes only to the store; notificationsEnabled follows when the store emits.
        viewModelScope.launch { settings.setNotificationsEnabled(enabled) }
    }
}
