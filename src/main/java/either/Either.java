/*
 * Base type for a two-way result: Left wraps an AppException and Right wraps any value. fold and
 * foldSuspend call one of two functions depending on the runtime subclass. asLeft and asRight give
 * a typed view or null.
 */
package either;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class Either<L, R> {

    /**
     * Returns whatever the chosen function returns. For a suspending function that may be the
     * coroutine suspension marker rather than a final value.
     */
    public final Object foldSuspend(Function2 function2, Function2 function22, Continuation continuation) {
        if (this instanceof Left) {
            return function2.invoke(((Left) this).value, continuation);
        }
        // Only Left and Right are handled; any other subclass throws NoWhenBranchMatchedException.
        if (!(this instanceof Right)) {
            throw new NoWhenBranchMatchedException();
        }
        return function22.invoke(((Right) this).value, continuation);
    }

    public final void fold(Function1 function1, Function1 function12) {
        if (this instanceof Left) {
            function1.invoke(((Left) this).value);
        } else {
            if (!(this instanceof Right)) {
                throw new NoWhenBranchMatchedException();
            }
            function12.invoke(((Right) this).value);
        }
    }

    public final Left<L, R> asLeft() {
        // Returns null for a Right instead of throwing, so callers must check for null.
        return this instanceof Left ? (Left) this : null;
    }

    public final Right<L, R> asRight() {
        return this instanceof Right ? (Right) this : null;
    }
}
