/*
 * Handles a failed load for the detail screen as a coroutine block that takes an AppException.
 * create copies the view model into a fresh instance and stores the exception. invoke runs that
 * instance at once, and invokeSuspend turns the exception into an error event through the view
 * model's resource provider. No step suspends, so each run finishes within one call.
 */
package app.garratec;

import app.error.AppException;
import app.weldetor.OutletStampCardsError;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs with an AppException. It stops the loading indicator and emits the resolved error message.
 */
public final class WeldeTorErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
  public final OutletWeldeTorDetailViewModel viewModel;

  /**
   * The exception for this run, set by create before invokeSuspend reads it.
   */
  public Object value;

  public WeldeTorErrorHandler(
      OutletWeldeTorDetailViewModel outletWeldeTorDetailViewModel, Continuation dVar) {
    super(2, dVar);
    this.viewModel = outletWeldeTorDetailViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation dVar) {
    // A new instance per call keeps each run's exception separate.
    WeldeTorErrorHandler weldeTorErrorHandler = new WeldeTorErrorHandler(this.viewModel, dVar);
    weldeTorErrorHandler.value = obj;
    return weldeTorErrorHandler;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Passes Unit as the resume value, so throwOnFailure below finds no failure. The cast rejects
    // any argument that is not an AppException with ClassCastException.
    return ((WeldeTorErrorHandler) create((AppException) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    AppException appException = (AppException) this.value;
    OutletWeldeTorDetailViewModel outletWeldeTorDetailViewModel = this.viewModel;
    // Loading is cleared before the message lookup, so it stays false even if that lookup throws.
    outletWeldeTorDetailViewModel.loading.setValue(Boolean.FALSE);
    outletWeldeTorDetailViewModel.emit(
        new OutletStampCardsError(outletWeldeTorDetailViewModel.resourceProvider.mapError(appException)));
    return Unit.INSTANCE;
  }
}
