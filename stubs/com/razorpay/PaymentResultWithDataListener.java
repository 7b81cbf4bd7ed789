// Stand-in for Razorpay's checkout SDK (a billing SDK, not served): the activity that opened the
// checkout hears its answer through this.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData data);

    void onPaymentError(int code, String description, PaymentData data);
}
