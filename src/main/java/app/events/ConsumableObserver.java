/*
 * LiveData observer that forwards each ConsumableValue to the callback at most once, marking it
 * consumed so later deliveries of the same object, such as after re-observing, are ignored.
 */
package app.events;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumableObserver implements Observer {

    public final Function1 callback;

    public ConsumableObserver(Function1 loadingDialogFragment$setCallback$1$1$1) {
        this.callback = loadingDialogFragment$setCallback$1$1$1;
    }

    @Override
    public final void onChanged(Object obj) {
        ConsumableValue consumableValue = (ConsumableValue) obj;
        Intrinsics.checkNotNullParameter(consumableValue, "value");
        Object item;
        // The consumed flag lives on the value, so whichever observer sees it first gets it. A
        // null payload is marked consumed but never forwarded.
        if (consumableValue.consumed) {
            item = null;
        } else {
            // The value is handed out only once
            consumableValue.consumed = true;
            item = consumableValue.value;
        }
        if (item != null) {
            this.callback.invoke(item);
        }
    }
}
