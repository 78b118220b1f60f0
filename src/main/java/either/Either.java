package either;

import androidx.datastore.preferences.protobuf.s1_2;

import coroutines.context.Continuation;

import functions.Function2;
import functions.OneArgFunction;

public abstract class Either {

    /**
     * Calls the first function for Left and the second for Right, passing the continuation
     * through. Any other subclass throws.
     */
    public final Object foldSuspend(Function2 function2, Function2 function22, Continuation continuation) {
        if (this instanceof Left) {
            return function2.invoke(((Left) this).value, continuation);
        }
        if (!(this instanceof Right)) {
            throw new s1_2(0, 0);
        }
        return function22.invoke(((Right) this).value, continuation);
    }

    public final void fold(OneArgFunction function1, OneArgFunction function12) {
        if (this instanceof Left) {
            function1.invoke(((Left) this).value);
        } else {
            if (!(this instanceof Right)) {
                throw new s1_2(0, 0);
            }
            function12.invoke(((Right) this).value);
        }
    }

    /**
     * asLeft and asRight return null for the other side, so callers must check before use.
     */
    public final Left asLeft() {
        return this instanceof Left ? (Left) this : null;
    }

    public final Right asRight() {
        return this instanceof Right ? (Right) this : null;
    }
}
