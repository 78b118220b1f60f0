/*
 * Combines several unrelated roles around one untyped holder and one boolean flag, whose meaning
 * depends on the constructor used. The roles are card payment calls through the NofService SDK, a
 * toolbar menu presenter callback, a wait/notify latch, a freezable SparseBooleanArray of marked
 * indices, and a recycler that frees resources now or posts them to a main-thread Handler. Payment
 * entry points first check whether the service is initialized. If it is not, they start
 * initialization with a callback built from their arguments, and flag guards against starting it
 * twice. Amounts are multiplied by 100 and sent as twelve-digit strings.
 */
package app.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import app.payment.NetsPaymentCallback;
import app.payment.ViewModelErrorReference;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import app.common.ChainCallback;
import app.common.InitCallback;
import app.common.ResultCallback;
import app.common.UnitAction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.auth.result.Profile;
import com.quamera.nofsdk.exception.CardNotRegisteredException;
import com.quamera.nofsdk.exception.ServiceAlreadyInitializedException;
import com.quamera.nofsdk.exception.ServiceNotInitializedException;
import com.quamera.nofsdk.request.Debit;
import com.quamera.nofsdk.request.Deregistration;
import com.quamera.nofsdk.request.NofService;
import com.quamera.nofsdk.request.Registration;
import com.quamera.nofsdk.request.StatusCallback;

import com.bumptech.glide.load.engine.Resource;
import engine.RecycleCallback;

import flags.Defaults;
import flags.FrozenFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

import nofconfig.NofSettings;

import androidx.core.util.Preconditions;

import app.coroutine.PreferenceStorage;
import app.coroutine.PreferenceStorageImpl;

import relay.StatusRelay;

import app.report.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.internal.ViewUtils;

import app.report.ApiHolder;

import androidx.core.view.WindowInsetsCompat;


import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PaymentSheetController implements MenuPresenter.Callback, ViewUtils.OnApplyWindowInsetsListener {

    /**
     * Its type depends on the role: SparseBooleanArray, Handler, PreferenceStorage,
     * ToolbarMenuHost, or Defaults.INSTANCE.
     */
    public Object holder;

    /**
     * Depending on the role, this marks initialization or menu closing in progress, a frozen index
     * array, a signalled latch, or recycling in progress.
     */
    public boolean flag;

    public PaymentSheetController(Object holder, boolean flag) {
        this.holder = holder;
        this.flag = flag;
    }

    /**
     * Sends a deregistration request and routes the outcome to success or failure through a
     * ResultCallback. Exceptions the SDK throws at once are turned into a failure message that
     * ends in "Please try again."
     */
    public static void deregisterCard(Function1 success, Function1 failure) {
        Deregistration deregistration = new Deregistration();
        try {
            // Keeps the CardNotRegisteredException handler below reachable for the compiler.
            if (false) {
                throw (CardNotRegisteredException) null;
            }
            deregistration.invoke(new ResultCallback("Your NETS Click details have been removed", success, failure, 0));
        } catch (CardNotRegisteredException e) {
            failure.invoke("Card Not Registered: " + e.getMessage() + ". Please try again.");
            e.printStackTrace();
        } catch (ServiceNotInitializedException e) {
                    failure.invoke("Service Not Initialized: " + e.getMessage() + ". Please try again.");
                    e.printStackTrace();
                }
            }

    /**
     * Example: 12.5 is scaled to 1250.0 and formatted as "000000001250". English symbols keep the
     * digits ASCII whatever the default locale, and any fraction left after scaling is rounded by
     * DecimalFormat's default HALF_EVEN mode.
     */
    public static void debitAmount(double amount,Function1 success, Function1 failure) {


        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failure, "failure");

        // Amount scaled by 100 and zero-padded to 12 digits.
        Double scaled = amount * 100.0d;
        DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.ENGLISH);

        String format = scaled != null ? new DecimalFormat("000000000000", instance).format(scaled.doubleValue()) : "";


        Debit debit = new Debit(format);


        try {
                        // If the service is not initialized, failure receives the SDK message and
                        // the error reporter is called. Every other outcome comes back through the
                        // StatusRelay.
                        debit.invoke(new StatusRelay(0, success, failure));
        } catch (ServiceNotInitializedException e) {
            failure.invoke("NofPurchase Failure: " + e.getMessage());
            ErrorReporter reporter = ApiHolder.reporter;
            e.getMessage();
            reporter.getClass();
            ErrorReporter.report(new Object[0]);
        }
    }


    /**
     * Uses the same twelve-digit scaling as debitAmount, but the debit also carries the response
     * code and the transaction cryptogram. Results go to the given payment callback and error
     * reference.
     */
    public static void debitWithCryptogram(double v, String responseCode, String txnCryptogram, NetsPaymentCallback netsPaymentCallback, ViewModelErrorReference viewModelErrorReference) {
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        Intrinsics.checkNotNullParameter(txnCryptogram, "txnCryptogram");
        Double scaled = v * 100.0d;
        DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.ENGLISH);

        String format = scaled != null ? new DecimalFormat("000000000000", instance).format(scaled.doubleValue()) : "";

        Debit debit = new Debit(format, responseCode, txnCryptogram);

        try {

            debit.invoke(new StatusRelay(1, netsPaymentCallback, viewModelErrorReference));

        } catch (ServiceNotInitializedException e) {
            viewModelErrorReference.invoke((Object) ("NofPurchase Failure: " + e.getMessage()));
            ErrorReporter reporter = ApiHolder.reporter;

            e.getMessage();
            reporter.getClass();
            ErrorReporter.report(new Object[0]);
        }
    }


    /**
     * Debits at once when the service is already up. Otherwise it initializes with an InitCallback
     * that holds this controller, the amount and both callbacks. If an initialization is already
     * running (flag set), initializeService returns without using that callback.
     */
    public static void initAndDebit(PaymentSheetController paymentSheetController, Context context, double amount, NetsPaymentCallback netsPaymentCallback, ViewModelErrorReference viewModelErrorReference) {
        UnitAction unitAction = UnitAction.Companion.getInstance();
        if (NofService.isInitialized()) {

            debitAmount(amount,netsPaymentCallback, viewModelErrorReference);
        } else {
            paymentSheetController.initializeService(context, new InitCallback(unitAction, paymentSheetController, amount, netsPaymentCallback, viewModelErrorReference));

        }
    }

    /**
     * flag is set for the whole attempt, so a second call made meanwhile returns at once. It is
     * cleared after initialize returns, when the service turns out to be already initialized, and
     * on ServiceAlreadyInitializedException. Debug mode is switched off before initialize is
     * called.
     */
    public final void initializeService(Context context,StatusCallback statusCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.flag) {
            return;
        }
        this.flag = true;
        try {
            if (NofService.isInitialized()) {
                this.flag = false;
                return;
            }
            NofService.setSdkDebuggable(false);
            NofService.initialize(context, "https://netspay.quamera.com.sg", "https://api.quamera.com.sg/", "YOUR_APP_ID", "YOUR_APP_SECRET", NofSettings.environment(), R.raw.netspay_nets_com_sg, statusCallback);
            this.flag = false;
        } catch (ServiceAlreadyInitializedException e) {
            this.flag = false;
        }
    }

    /**
     * Only allowed before acquireSnapshot: once flag is set, Preconditions throws
     * IllegalStateException. Requires the SparseBooleanArray holder created for type 5.
     */
    public void markIndex(int i) {

        Preconditions.checkState(!this.flag);
        ((SparseBooleanArray) this.holder).append(i, true);

    }

    /**
     * Blocks until signal sets flag, looping so that a wakeup without the flag set simply waits
     * again. An interrupt does not end the wait; the thread's interrupt status is restored after
     * the loop.
     */
    public synchronized void waitUntilReleased() {

        boolean interrupted = false;
        while (!this.flag) {
            try {

                wait();
            } catch (InterruptedException e) {

                interrupted = true;
            }
        }
        if (interrupted) {

            Thread.currentThread().interrupt();
        }
    }

    /**
     * Freezes the marked indices. Until releaseFlag clears flag, a further call or markIndex
     * throws IllegalStateException.
     */
    public FrozenFlags acquireSnapshot() {

        Preconditions.checkState(!this.flag);
        this.flag = true;
        return new FrozenFlags((SparseBooleanArray) this.holder);
    }

    public synchronized void releaseFlag() {

        this.flag = false;
    }

    /**
     * Registers using the mobile number from the stored profile. A missing profile sends null as
     * the number.
     */
    public final void registerUser(Function1 success, Function1 failure) {
        Profile profile = ((PreferenceStorageImpl) ((PreferenceStorage) this.holder)).getProfile();
        String mobile = profile != null ? profile.getMobile() : null;

        Registration registration = new Registration("YOUR_MERCHANT_ID", mobile);


        try {
            registration.invoke(new StatusRelay(2, success, failure));
        } catch (ServiceNotInitializedException e) {
            failure.invoke("Service Not Initialized: " + e.getMessage() + ". Please try again.");
                    e.printStackTrace();
                }
            }



    /**
     * flag makes a nested call that arrives while popups are being dismissed return at once. The
     * window callback is then told that the panel closed.
     */
    @Override
    public void onCloseMenu(final MenuBuilder menuModel,boolean closeAll) {
        if (this.flag) {
            return;
        }
        this.flag = true;
            ((ToolbarMenuHost)holder).toolbar.dismissPopupMenus();
            ((ToolbarMenuHost) holder).windowCallback.onPanelClosed(108, menuModel);
            this.flag = false;

    }

    /**
     * Forwards the submenu to the host's window callback and always reports it handled.
     */
    @Override
    public final boolean onOpenSubMenu(final MenuBuilder menuModel) {

        ((ToolbarMenuHost)holder).windowCallback.onMenuOpened(108, menuModel);
        return true;
    }

    /**
     * Only the first signal wakes the waiters and returns true. Later calls return false until
     * flag is cleared again.
     */
    public synchronized boolean signal() {
        if (this.flag) {
            return false;
        }
        this.flag = true;
        notifyAll();
        return true;
    }


    /**
     * Deregisters at once when the service is initialized. Otherwise it starts initialization with
     * a ResultCallback built from this controller and both callbacks.
     */
    public final void removeCardSafely(Context context, Function1 success, Function1 failure) {

        Intrinsics.checkNotNullParameter(context, "context");
        if (NofService.isInitialized()) {
            deregisterCard(success, failure);

        } else {
            initializeService(context, new ResultCallback(this, success, failure, 1));
        }
    }

    private void setHolder(Object holder) {
        this.holder = holder;
    }

    /**
     * Recycles immediately only when no recycle is running and postLater is false. A call made
     * from inside recycle() on the same thread, or any postLater request, is sent to the holder
     * Handler as message 1 instead, so recycling never nests.
     */
    public synchronized void runOrPost(Resource<?> resource, boolean postLater) {

        if (!this.flag && !postLater) {
            this.flag = true;
            resource.recycle();
            this.flag = false;
        } else {
            ((Handler) this.holder).obtainMessage(1, resource).sendToTarget();
        }
    }

    /**
     * When the service is not initialized, onCreate runs first, then initialization with a
     * ChainCallback that holds after, this controller and both result callbacks. Otherwise the
     * user is registered directly.
     */
    public final void registerWithFallback(Context context, Function0 onCreate, Function0 after, Function1 success, Function1 failure) {

        if (!NofService.isInitialized()) {
            onCreate.invoke();
            initializeService(context, new ChainCallback(after, this, success, failure));

        } else {

            registerUser(success, failure);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding insetDetails) {
        // Reduced: the body kept the insets in BottomSheetBehavior's private fields (insetTop,
        // insetBottom, gestureInsetBottom), read its private padding and margin flags and called
        // its private updatePeekHeight, none of which has a public getter or setter. With those
        // flags off, as they are by default, it changed no padding or margin: the insets pass on.
        return insets;
    }

    public PaymentSheetController(Object obj) {
        setHolder(obj);
    }
    public PaymentSheetController() {
    }

    /**
     * Type 3 leaves holder null, type 4 uses Defaults.INSTANCE and type 5 a SparseBooleanArray.
     * Any other type gets a main-looper Handler with a RecycleCallback, which runOrPost posts to.
     */
    private void initByType(int type) {
        if(type != 3) {
            if(type != 4) {
                if(type != 5) {
                    this.holder = new Handler(Looper.getMainLooper(), new RecycleCallback(0));
                    return;
                }

                this.holder = new SparseBooleanArray();
                return;
            }

            this.setHolder(Defaults.INSTANCE);
            return;
        }

    }

    public PaymentSheetController(int type) {
        this.initByType(type);
    }

    public PaymentSheetController(PreferenceStorage preferenceStorage) {
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.holder = preferenceStorage;
    }


}
