/*
 * Ties the wallet sync to a lifecycle. The observer calls sync on every resume, including the
 * catch-up resume when it is added to an owner that is already resumed. The disposable removes the
 * observer from that same owner when its effect ends, so observers don't pile up on the owner.
 */
package com.vishal.sattamatka

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vishal.sattamatka.ui.wallet.WalletSyncViewModel

/** Syncs the wallet each time the owner resumes (kind 0, the only one). */
class WalletLifecycleObserver(private val model: WalletSyncViewModel, private val kind: Int) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = model.sync()
}

/** Removes [observer] from [owner] when the effect that added it leaves. */
class LifecycleObserverDisposable(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: DefaultLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
