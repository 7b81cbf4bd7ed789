package com.vishal.sattamatka

import androidx.activity.ComponentActivity
import auth.TokenManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject lateinit var tokenManager: TokenManager
}
