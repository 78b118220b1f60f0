/*
 * Coroutine body that accepts an AppException and does nothing with it, returning Unit without
 * suspending. create ignores its value and builds a new instance with arity 2, whatever arity this
 * one was given.
 */
package home;

import app.error.AppException;

public final class NoOpContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public NoOpContinuation(
    final int arity,
    final kotlin.coroutines.Continuation completion
  ) {
    super(arity, completion);
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, final kotlin.coroutines.Continuation completion) {
    final NoOpContinuation cont = new NoOpContinuation(2, completion);

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // The cast checks the type of p1, so a non-AppException argument throws ClassCastException
    // before the body runs. Null passes.
    final NoOpContinuation cont = (NoOpContinuation) create((AppException) p1, (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // The only effect: a failed Result passed on resume is rethrown.
    kotlin.ResultKt.throwOnFailure(result);

    return kotlin.Unit.INSTANCE;
  }
}
