/*
 * Handles a successful load for the detail screen as a coroutine block that takes a WeldeTor.
 * create makes a fresh instance holding the card, and invoke runs it with Unit. invokeSuspend maps
 * the card through the view model's state holder into an OutletWeldeTorState event. Nothing
 * suspends, so each run finishes inside the invoke call.
 */
package app.garratec;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailViewModel;
import com.zenretix.domain.type.models.account.WeldeTor;

import app.weldetor.OutletWeldeTorState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs with a loaded WeldeTor. It clears loading and then emits a state built from the card.
 */
public final class WeldeTorLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
  public final OutletWeldeTorDetailViewModel viewModel;

  /**
   * The card for this run, assigned by create.
   */
  public Object weldeTor;

  public WeldeTorLoadHandler(
      OutletWeldeTorDetailViewModel outletWeldeTorDetailViewModel, Continuation dVar) {
    super(2, dVar);
    this.viewModel = outletWeldeTorDetailViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation dVar) {
    WeldeTorLoadHandler weldeTorLoadHandler = new WeldeTorLoadHandler(this.viewModel, dVar);
    weldeTorLoadHandler.weldeTor = obj;
    return weldeTorLoadHandler;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((WeldeTorLoadHandler) create((WeldeTor) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows only if the resume value is a failure, and invoke always passes Unit.
    ResultKt.throwOnFailure(obj);
    WeldeTor weldeTor = (WeldeTor) this.weldeTor;
    OutletWeldeTorDetailViewModel outletWeldeTorDetailViewModel = this.viewModel;
    // Cleared before toWeldeTorDetail runs, so loading stays false even if that mapping throws.
    outletWeldeTorDetailViewModel.loading.setValue(Boolean.FALSE);
    outletWeldeTorDetailViewModel.emit(
        new OutletWeldeTorState(
            outletWeldeTorDetailViewModel.stateHolder.toWeldeTorDetail(weldeTor)));
    return Unit.INSTANCE;
  }
}
