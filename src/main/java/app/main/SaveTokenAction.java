/*
 * Coroutine step that persists a token: the token captured at construction is written into MMKV
 * under the key firebase_token through MainViewModel's preference storage. create copies the token
 * into a fresh instance, and invoke runs that instance at once without suspending.
 */
package app.main;

import app.coroutine.PreferenceStorage;
import app.coroutine.PreferenceStorageImpl;
import com.zenretix.customer.entry.main.MainViewModel;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SaveTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    /**
     * Captured once and passed on to every instance built by create.
     */
    public final String token;

    public SaveTokenAction(MainViewModel model, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Reuses this instance's token and ignores obj, the upload's empty result.
        return new SaveTokenAction(this.viewModel, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SaveTokenAction) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferenceStorage preferenceStorage = this.viewModel.preferenceStorage;
        String token = this.token;
        // Throws if the token is null, before anything is written.
        Intrinsics.checkNotNullExpressionValue(token, "$token");

        // The cast assumes the PreferenceStorageImpl implementation; any other PreferenceStorage
        // throws ClassCastException here.
        PreferenceStorageImpl preferenceStorageImpl = (PreferenceStorageImpl) preferenceStorage;
        MMKV mmkvInstance = preferenceStorageImpl.getMmkv();
        // encode replaces any value already stored under firebase_token.
        mmkvInstance.encode("firebase_token", token);

        return Unit.INSTANCE;
    }

}
