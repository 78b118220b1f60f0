package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view model's error handler as a function: PaymentSheetController passes it the NETS failure
 * message.
 */
public interface ViewModelErrorReference extends Function1<Object, Unit> {
}
