// Stand-in for Razorpay's checkout SDK (a billing SDK, not served). No payment can be made here,
// so the checkout answers unpaid: it reports a cancelled payment to the activity. Only a test's
// own call to payNextCheckout makes the next checkout report a payment instead.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.function.Function;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    /** The prefill (contact, email, name) the last checkout was opened with, for tests to read. */
    public static JSONObject lastPrefill;
    private static String nextPaymentId;
    private static Function<String, String> nextSigner;
    private String keyId;

    /** For tests: the next checkout reports [paymentId] paid, signed for its order by [signer]. */
    public static void payNextCheckout(String paymentId, Function<String, String> signer) {
        nextPaymentId = paymentId;
        nextSigner = signer;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        lastPrefill = options.optJSONObject("prefill");
        String orderId = options.optString("order_id");
        String paymentId = nextPaymentId;
        String signature = paymentId == null ? null : nextSigner.apply(orderId);
        nextPaymentId = null;
        nextSigner = null;
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a key given through setKeyID counts here, whereas the Razorpay SDK can also
            // read it from the manifest's com.razorpay.ApiKey metadata.
            if (paymentId != null && keyId != null) {
                listener.onPaymentSuccess(paymentId, new PaymentData(paymentId, orderId, signature));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled", new PaymentData(null, orderId, null));
            }
        });
    }
}
