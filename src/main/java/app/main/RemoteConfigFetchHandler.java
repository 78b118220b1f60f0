/*
 * Prepares and starts a remote config refresh in one coroutine step. It applies the view model's
 * cache settings, reads key/value defaults from the bundled remote_config_defaults XML into a map,
 * passes that map to setDefaultsAsync, and then calls fetchAndActivate. The XML walk is a small
 * state machine over pull-parser events: name holds the current tag, while key and value collect
 * one entry until its closing tag. Parse failures are logged and keep whatever entries were
 * already collected, so the defaults and the fetch still run.
 */
package app.main;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenretix.customer.R;
import com.zenretix.customer.entry.main.MainViewModel;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoteConfigFetchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public RemoteConfigFetchHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoteConfigFetchHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteConfigFetchHandler remoteConfigFetchHandler = (RemoteConfigFetchHandler) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        remoteConfigFetchHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MainViewModel viewModel = this.viewModel;
        FirebaseRemoteConfig remoteConfig = viewModel.getCacheStore();
        // The settings are applied asynchronously, and the returned task is not awaited before the
        // defaults and the fetch are requested.
        remoteConfig.setConfigSettingsAsync(viewModel.cacheConfig);
        // Resources come from the application context of the default FirebaseApp, which must
        // already be initialized or getInstance throws.
        Context context = FirebaseApp.getInstance().getApplicationContext();
        HashMap defaultValues = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String name = null;
                String key = null;
                String value = null;
                while (true) {
                    // Event codes follow the XmlPullParser constants: 1 is END_DOCUMENT, 2 is
                    // START_TAG, 3 is END_TAG and 4 is TEXT.
                    if (eventType == 1) {
                        break;
                    } else if (eventType == 2) {
                        name = xml.getName();
                    } else if (eventType == 3) {
                        // Closing an entry commits the pair only if both key and value were seen.
                        // Both are then reset, so a tag missing from the next entry cannot reuse
                        // this entry's text.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultValues.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing name on every end tag stops text that lies between tags from
                        // being taken as a key or a value.
                        name = null;
                    } else if (eventType == 4 && name != null) {
                        // 106079 is "key".hashCode(), 111972721 is "value".hashCode()
                        int hashCode = name.hashCode();
                        // A hash match is confirmed with equals, because different strings can
                        // share a hash. Text inside a key tag sets key, text inside a value tag
                        // sets value, and text under any other tag is logged and skipped.
                        if (hashCode != 106079) {
                            if (hashCode != 111972721 || !name.equals("value")) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else if (name.equals("key")) {
                            key = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error ends the walk but keeps the entries already in the map.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Not awaited either.
        remoteConfig.setDefaultsAsync(defaultValues);
        remoteConfig.fetchAndActivate();
        return Unit.INSTANCE;
    }
}
