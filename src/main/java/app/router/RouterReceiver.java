/*
 * Routes broadcasts received by one receiver class to one of several targets, with the integer
 * kind chosen at construction selecting how target is cast and handled in onReceive. The typed
 * constructors fix kinds 8, 5, 2, 6 and 7; other kinds come only through the (target, kind)
 * constructor, and any kind outside 0 to 10 falls to the home fragment branch. Most branches read
 * intent extras and call into the target. Kind 8 is one-shot: registerConnectivityReceiver
 * registers it for connectivity changes, and once the device is connected it starts a sync,
 * unregisters itself and clears target, so later broadcasts do nothing.
 */
package app.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.messaging.SyncTarget.FirebaseMessaging;
import com.zenretix.customer.R;
import com.zenretix.customer.entry.main.MainActivity;
import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.customer.feature.home.HomeFragment;

import app.logfilter.DebugLogger;

import app.events.HandlerOwner;

import app.login.SessionToken;
import app.login.SessionTokenWatcher;
import app.login.UserProfile;
import app.login.UserProfileWatcher;

import app.network.NetworkMonitor;
import app.ui3.GlideRequestHandler;
import app.connectivity.ConnectivityMonitor;
import kotlin.jvm.internal.Intrinsics;
import app.messaging.SyncTarget;
import app.networktype.NetworkTypeReporter;
import app.networktype.Platform;
import app.networktype.TelephonyCallbackListener;
import app.requests.RequestRegistry;
import app.report.ErrorReporter;

public final class RouterReceiver extends BroadcastReceiver {
    // Selects which kind of target the broadcast is routed to.
    public int kind;
    /**
     * Cast in onReceive to the type the current kind expects, so a target whose type does not
     * match its kind throws ClassCastException when a broadcast arrives; kind 8 sets it to null
     * after its single sync.
     */
    public Object target;

    /**
     * Kind 0 is not the switch's default branch: it calls onChange on a HomeFragmentAction target,
     * while unmatched kinds go to the HomeFragment branch at the end.
     */
    public static final int DEFAULT_KIND = 0;

    public RouterReceiver(SyncTarget b2) {
        this(b2, 8);
    }

    public RouterReceiver(UserProfileWatcher initializer) {
        this(initializer, 5);
    }

    public RouterReceiver(SessionTokenWatcher configurer) {
        this(configurer, 2);
    }

    /**
     * Every typed constructor delegates here, and kind is stored without a range check, so a value
     * such as 11 reaches the default branch of onReceive.
     */
    public RouterReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public RouterReceiver(HandlerOwner handlerOwner) {
        this(handlerOwner, 6);
    }

    public RouterReceiver(NetworkTypeReporter networkTypeReporter) {
        this(networkTypeReporter, 7);
    }

    /**
     * Meant for kind 8 only, since target is cast to SyncTarget; it registers for
     * connectivity-change broadcasts on messaging.b, the same object that case 8 later unregisters
     * from, and logs only when the tag is loggable at level 3.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        SyncTarget taskInjector = (SyncTarget) target;
        taskInjector.messaging.b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.kind) {
            case DEFAULT_KIND:
                ((HomeFragmentAction) this.target).onChange();
                break;
            case 1:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // The previous state is saved before refreshing so that only a real transition is
                // acted on; repeated broadcasts with the same state change nothing.
                boolean wasConnected = connectivityMonitor.connected;
                ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.target;
                connectivityMonitor2.connected = ConnectivityMonitor.isConnected(context);
                if (wasConnected != ((ConnectivityMonitor) this.target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) this.target).connected);
                    }
                    ConnectivityMonitor connectivityMonitor3 = (ConnectivityMonitor) this.target;
                    GlideRequestHandler requestTracker = connectivityMonitor3.listener;
                    // A change to connected restarts the registry's requests while holding the
                    // request manager's lock; a change to disconnected only logs.
                    if (connectivityMonitor3.connected) {
                        synchronized (((com.bumptech.glide.RequestManager) requestTracker.requestManager)) {
                            ((RequestRegistry) requestTracker.requestRegistry).restartRequests();
                        }
                        return;
                    }

                    return;
                }
                return;
            case 2:
                // Each check throws if its argument is null, so the cases that use them fail on a
                // null intent instead of ignoring it.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Other actions are ignored. Either token extra may be absent, in which case
                // getParcelableExtra returns null and that null is passed on to the watcher
                // unchanged.
                if (Intrinsics.areEqual("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED", intent.getAction())) {
                    DebugLogger.logd(SessionTokenWatcher.access$getTAG$cp(), "AccessTokenChanged");
                    SessionToken oldAccessToken = (SessionToken) intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN");
                    SessionToken currentAccessToken = (SessionToken) intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN");
                    ((SessionTokenWatcher) this.target).onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken);
                    return;
                }
                return;
            // Any broadcast delivered to this kind closes the activity; the intent's action and
            // extras are not inspected beyond the null checks.
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Builds an intent back to the same activity class carrying the refresh action and
                // the URL extra copied from the broadcast, which is null if the broadcast has
                // none; the fixed flag value is added before starting it.
                Intent intent2 = new Intent((CustomTabMainActivity) this.target, CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.REFRESH_ACTION);
                String extraKey = CustomTabMainActivity.EXTRA_URL;
                intent2.putExtra(extraKey, intent.getStringExtra(extraKey));
                intent2.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(intent2);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only the profile-changed action is handled; the old and new profiles are
                // forwarded as read, and either may be null.
                if (Intrinsics.areEqual("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED", intent.getAction())) {
                    UserProfile parcelableExtra = (UserProfile) intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_PROFILE");
                    UserProfile parcelableExtra2 = (UserProfile) intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_PROFILE");
                    ((UserProfileWatcher) this.target).onCurrentProfileChanged(parcelableExtra, parcelableExtra2);
                    return;
                }
                return;
            case 6:
                final HandlerOwner handlerOwner = (HandlerOwner) this.target;
                // The owner posts itself to its own handler, so HandlerOwner serves as the
                // Runnable and its work runs through that handler instead of inside onReceive.
                handlerOwner.handler.post(handlerOwner);
                return;
            case 7:
                // networkType is a code chosen from the active network; it is then dispatched to
                // the reporter, except that code 5 on level 31 and up goes through a telephony
                // callback.
                int networkType;
                NetworkInfo networkInfo = null;
                // Stays false when there is no manager or the query is not permitted
                boolean infoAvailable = false;

                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                        infoAvailable = true;
                    } catch (SecurityException ignored) {
                        infoAvailable = false;
                    }
                }
                if (!infoAvailable) {
                    networkType = 0;
                } else if (networkInfo == null || !networkInfo.isConnected()) {
                    // Reached when no network is active or it is not connected, giving 1, which
                    // stays distinct from the 0 used when the query could not be made.
                    networkType = 1;
                } else {
                    // Connected networks map by type: type 1 gives 2, types 0, 4 and 5 go on to
                    // the subtype switch, type 6 gives 5, type 9 gives 7, and any unlisted type
                    // gives 8.
                    switch (networkInfo.getType()) {
                        case 1:
                            networkType = 2;
                            break;
                        case 0:
                        case 4:
                        case 5:
                            // Mobile connections are classified by their subtype
                            switch (networkInfo.getSubtype()) {
                                // Subtypes 1 and 2 give 3, the long list gives 4, 13 gives 5, 18
                                // gives 2 and unlisted ones give 6; for example type 0 with
                                // subtype 13 yields 5.
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 yields 9 only when Platform.sdkInt is at least 29
                                    // and falls back to 0 below that.
                                    networkType = Platform.sdkInt >= 29 ? 9 : 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case 6:
                            networkType = 5;
                            break;
                        case 9:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
                // Code 5 on level 31 or above is not dispatched here; the reporter is handed to a
                // TelephonyCallbackListener that is registered on the main executor and then
                // unregistered straight away.
                if (Platform.sdkInt >= 31 && networkType == 5) {
                    NetworkTypeReporter networkTypeReporter = (NetworkTypeReporter) this.target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // getClass throws NullPointerException when no telephony service is
                        // returned, which sends control to the catch below.
                        telephonyManager.getClass();
                        TelephonyCallbackListener callbackListener = new TelephonyCallbackListener(networkTypeReporter);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callbackListener);
                        telephonyManager.unregisterTelephonyCallback(callbackListener);
                        return;
                    } catch (RuntimeException ignored) {
                        // If the service is missing or registration throws, code 5 is dispatched
                        // directly, so the reporter still receives a value.
                        NetworkTypeReporter.dispatch(5, networkTypeReporter);
                    }
                } else {
                    NetworkTypeReporter.dispatch(networkType, (NetworkTypeReporter) this.target);
                }
                return;
            case 8:
                SyncTarget pooledExecutorFactory = (SyncTarget) this.target;
                // A null target means the sync already ran and the receiver unregistered, so late
                // broadcasts are ignored; while the device is not connected, each broadcast is
                // skipped until one arrives with a connection.
                if (pooledExecutorFactory != null && pooledExecutorFactory.isDeviceConnected()) {
                    if ((Log.isLoggable("FirebaseMessaging", 3)) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncTarget _FirebaseInitProvider = (SyncTarget) this.target;
                    _FirebaseInitProvider.messaging.getClass();
                    FirebaseMessaging.b(_FirebaseInitProvider, 0L);
                    ((SyncTarget) this.target).messaging.b.unregisterReceiver(this);
                    // Together with the unregister just above, clearing target makes the sync run
                    // at most once per registration; any broadcast still delivered stops at the
                    // null check.
                    this.target = null;
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Connected is true only when an active network exists and reports connected; a
                // null network info counts as disconnected.
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                NetworkInfo networkInfo2 = networkMonitor.getConnectivityManager().getActiveNetworkInfo();
                networkMonitor.setConnected(networkInfo2 != null && networkInfo2.isConnected());
                return;
            case 10:
                try {
                    boolean goToTickets = false;
                    // A null intent leaves both flags false, so nothing is refreshed or navigated.
                    boolean goToHome = intent != null ? intent.getBooleanExtra("go-to-home", false) : false;
                    if (intent != null) {
                        goToTickets = intent.getBooleanExtra("go-to-tickets", false);
                    }

                    // The home flag wins when both flags are set. Both paths fetch the master
                    // data again and pop the summary destination first. Any exception is
                    // printed and swallowed so the receiver does not crash.
                    if (goToHome) {
                        MainActivity mainActivity = (MainActivity) this.target;
                        MainViewModel viewModel = mainActivity.getViewModel();
                        viewModel.refreshMasterData();
                        ((MainActivity) this.target).getNavController().popBackStack(R.id.action_summary, true);
                        ((MainActivity) this.target).getNavController().navigate(R.id.action_home, null, null);
                    } else if (goToTickets) {
                        // Unlike the home path, the tickets path does not call navigate; it
                        // switches destination by setting the bottom navigation's selected item.
                        MainActivity mainActivity2 = (MainActivity) this.target;
                        MainViewModel viewModel2 = mainActivity2.getViewModel();
                        viewModel2.refreshMasterData();
                        ((MainActivity) this.target).getNavController().popBackStack(R.id.action_summary, true);
                        ((BottomNavigationView) ((MainActivity) this.target).getBinding().bottomNavigation).setSelectedItemId(R.id.action_tickets);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // With a null intent nothing happens. The notification-ball flag takes precedence:
                // when it is set, only the header icon changes and the queue is not refreshed.
                if (intent != null) {
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    try {
                        if (intent.getBooleanExtra("update-notification-ball", false)) {
                            homeFragment.getHeaderView().setNotiIcon(R.drawable.ic_noti_unread_white);
                        } else if (intent.getBooleanExtra("update-in-queue-ticket", false)) {
                            homeFragment.getQueueViewModel().refresh();
                        }
                    } catch (Exception e2) {
                        // A failure in either update is reported with an empty argument array and
                        // swallowed, so onReceive returns normally.
                        ErrorReporter.INSTANCE.log(new Object[0]);
                    }
                }
                return;
        }
    }
}
