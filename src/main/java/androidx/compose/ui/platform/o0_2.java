package androidx.compose.ui.platform;

import android.content.DialogInterface;

import com.zenretix.customer.entry.main.MainActivity;
import com.zenretix.customer.feature.account.AccountFragment;

import app.biometric.ErrorState;
import app.error.AppException;
import app.main.MainViewEvent;
import com.zenretix.customer.feature.login.biometric.BiometricSetupViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An R8-merged Kotlin lambda class: one Function1 class for many lambdas, the int selects the
 * body. Only the bodies whose callers are in the build are here (10: MainActivity's events; 14:
 * the account tab's log-out confirmation, whose Yes reports BUTTON_NEGATIVE; 18: a failed biometric
 * set-up request, handed to the set-up screen as its error state).
 */
public final class o0_2 extends Lambda<Object> implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 10:
                ((MainActivity) target).onEvent((MainViewEvent) value);
                return Unit.INSTANCE;
            case 14:
                if ((Integer) value == DialogInterface.BUTTON_NEGATIVE) ((AccountFragment) target).logOut();
                return Unit.INSTANCE;
            case 18:
                ((BiometricSetupViewModel) target).emit(new ErrorState((AppException) value));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("o0_2 kind " + kind);
        }
    }
}
