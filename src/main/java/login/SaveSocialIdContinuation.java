/*
 * Coroutine body that stores a social account id in the view model's MMKV preferences. create
 * builds a fresh copy with a new completion each time the body starts, and invoke runs that copy
 * straight away with Unit. The body has no suspension points, so one invokeSuspend call finishes
 * it.
 */
package login;

import app.coroutine.PreferenceStorageImpl;
import com.zenretix.customer.feature.login.LoginViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class SaveSocialIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public SaveSocialIdContinuation(final LoginViewModel viewModel, final String socialProvider, final String id, final Continuation completion) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, completion);
      this.socialProvider = socialProvider;
      this.viewModel = viewModel;
      this.socialId = id;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure carried in the resume value before anything is written.
      ResultKt.throwOnFailure(result);
      // Only the exact string "Facebook" selects the facebook_id key; every other provider, null
      // included, is written under google_id.
      if (Intrinsics.areEqual(this.socialProvider, "Facebook")) {
         ((MMKV) ((PreferenceStorageImpl) this.viewModel.getPreferenceStorage()).getMmkv()).encode("facebook_id", this.socialId);
      } else {
         ((MMKV) ((PreferenceStorageImpl) this.viewModel.getPreferenceStorage()).getMmkv()).encode("google_id", this.socialId);
      }

      return Unit.INSTANCE;
   }

   @NotNull
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured arguments, so each start runs a separate instance.
      return new SaveSocialIdContinuation(this.viewModel, this.socialProvider, this.socialId, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SaveSocialIdContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final String socialProvider;
   public final LoginViewModel viewModel;
   public final String socialId;
}
