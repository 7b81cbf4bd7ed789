/*
 * Runs a gateway payment inside a WebView. The caller's intent extras are form-encoded and POSTed
 * to the gateway's test or live payment URL, and the page's navigation is then watched until it
 * reaches the success or failure URL. The launching intent must come from createIntent, because
 * onCreate reads back the same extra keys. Either URL ends the activity with RESULT_OK, the
 * transaction id and the redirect's query string, so whoever reads the payload must tell success
 * from failure.
 */
package com.vishal.sattamatka.ui.payu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import java.net.URLEncoder

/**
 * The PayU payment page in a WebView: the order's form is posted to the gateway, and when the
 * gateway sends the browser back to the success or failure URL, that answer (its query, the
 * payload) is returned to the caller with the transaction id.
 */
class PayUWebViewActivity : ComponentActivity() {
    /**
     * Assigned once in onCreate; other code can read it but cannot replace it.
     */
    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val txnId = extras.getString(TXN_ID).orEmpty()
        val sUrl = extras.getString(S_URL).orEmpty()
        val fUrl = extras.getString(F_URL).orEmpty()
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // A prefix match, so a redirect that carries a query string still counts.
                // Returning false keeps every other page inside the WebView. If the surl extra is
                // missing it becomes empty, and since every URL starts with "", the first
                // navigation ends the activity.
                if (!url.startsWith(sUrl) && !url.startsWith(fUrl)) return false
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(TXN_ID, txnId).putExtra(PAYLOAD, request.url.query.orEmpty())
                )
                finish()
                return true
            }
        }
        setContentView(webView)
        val form = FORM_FIELDS.joinToString("&") { (field, key) -> "$field=${URLEncoder.encode(extras.getString(key).orEmpty(), "UTF-8")}" }
        // The body goes as a POST. test_mode is false when it is absent, which selects the live
        // URL.
        webView.postUrl(if (extras.getBoolean(TEST_MODE)) TEST_URL else LIVE_URL, form.toByteArray())
    }

    companion object {
        const val TXN_ID = "txnid"
        const val PAYLOAD = "payload"
        private const val S_URL = "surl"
        private const val F_URL = "furl"
        private const val TEST_MODE = "test_mode"
        private const val TEST_URL = "https://test.payu.in/_payment"
        private const val LIVE_URL = "https://secure.payu.in/_payment"
        /**
         * Pairs each form field the gateway receives with the intent extra that holds its value.
         */
        private val FORM_FIELDS = listOf(
            "key" to "key", "txnid" to TXN_ID, "amount" to "amount", "productinfo" to "productinfo", "firstname" to "firstname",
            "email" to "email", "phone" to "phone", "surl" to S_URL, "furl" to F_URL, "hash" to "hash"
        )

        fun createIntent(
            context: Context, merchantKey: String, txnId: String, amount: String, productInfo: String, firstName: String,
            email: String, phone: String, sUrl: String, fUrl: String, hash: String, isTestMode: Boolean
        ): Intent = Intent(context, PayUWebViewActivity::class.java)
            .putExtra("key", merchantKey).putExtra(TXN_ID, txnId).putExtra("amount", amount).putExtra("productinfo", productInfo)
            .putExtra("firstname", firstName).putExtra("email", email).putExtra("phone", phone).putExtra(S_URL, sUrl)
            .putExtra(F_URL, fUrl).putExtra("hash", hash).putExtra(TEST_MODE, isTestMode)
    }
}
