package home;

import app.error.AppException;

/**
 * Accepts an AppException and does nothing with it. create ignores the value and always uses arity
 * 2.
 */
public final class NoOpContinuation extends vm.i_2 implements bn.n_2 {

  public NoOpContinuation(
    final int arity,
    final tm.f_2 completion
  ) {
    super(arity, completion);
  }

  @Override
  public tm.f_2 create(Object value, final tm.f_2 completion) {
    final NoOpContinuation cont = new NoOpContinuation(2, completion);

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // p1 must be an AppException or null, or the cast throws.
    final NoOpContinuation cont = (NoOpContinuation) create((AppException) p1, (tm.f_2) p2);
    cont.invokeSuspend(pm.q_2.a);
    return pm.q_2.a;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
    j7.l_2.C0(result);

    return pm.q_2.a;
  }
}
