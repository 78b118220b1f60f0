package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the outcome of a NETS step (a selected payment method, or the SDK's message on
 * success); PaymentSheetController and the summary's method list call it like any Function1.
 */
public interface NetsPaymentCallback extends Function1<Object, Unit> {
}
