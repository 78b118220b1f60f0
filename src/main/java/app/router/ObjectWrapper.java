/*
 * Wraps a single Object value and, depending on an integer kind set by the constructor, plays one
 * of many roles. These include a window-insets builder, a content-info payload, a rewindable
 * buffered stream, a loader or fetcher factory, a pooled stream-to-file writer, a keyboard helper
 * for a view and a nested float map. Many methods cast value to the type their role expects, so
 * they must only be called on an instance built for that role; a mismatched value makes the cast
 * throw. Constructors either take the value directly or build it, and some pick an implementation
 * by SDK level.
 */
package app.router;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import accessibility.AccessibilityCommand;

import app.ui3.IndexCallback;
import app.ui3.ProviderFontRequest;
import app.ui3.SelectionCallback;
import app.util.collections.ObjectPair;

import buffers.ByteArrayPool;

import encode.EncodeOptions;
import encode.FileEncoder;

import engine.EngineTask;
import engine.JobNotifier;

import fetch.AssetFetcher;
import fetch.ContentUriFetcher;
import fetch.Fetcher;
import fetch.StreamRewinder;

import fonts.StyleEntry;

import graphics.FontStyleReader;

import holder.ValueHolder;

import inputcontent.InputContentApi25;

import keyboard.ShowKeyboardTask;

import links.OwnerLink;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;
import loader.UriLoader;

import pager.PagerAccessibility;

import pool.HostFragment;
import pool.PoolFactory;

import pools.ObjectPool;

import provider.ProviderToken;
import provider.SignatureProvider;

import storage.ContextStore;

import streams.RecyclableBufferedStream;

import viewcompat.ContentPayload;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsBuilderLegacy;
import viewcompat.WindowInsetsWrapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectWrapper implements SelectionCallback, IndexCallback, FontStyleReader, ContentPayload, AccessibilityCommand, StreamRewinder, ValueHolder, LoaderFactory, AssetFetcherFactory, FileEncoder, UriFetcherFactory, PoolFactory {


    /**
     * Set once by a constructor and read through casts in the role-specific methods.
     */
    public final Object value;

    // Selects which of the implemented roles this instance plays.
    public int kind;

    /**
     * Kind 15 wraps the group's overlay, not the group itself.
     */
    public ObjectWrapper(ViewGroup group) {
        this.kind = 15;
                    this.value = group.getOverlay();
        }
    public ObjectWrapper(ViewGroup group, int type) {
        this.kind = 7;
                    this.value = group;

    }
    public ObjectWrapper(Object value,int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Accepts only strings that start with the image data prefix, contain a comma, and have a
     * header before the first comma that ends with ;base64. Everything after that comma is
     * base64-decoded into an in-memory stream. For example, "data:image/png;base64,AAAA" passes
     * all three checks and decodes the four characters after the comma.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String meta = dataUrl.substring(0, commaIndex);
        if (!meta.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = dataUrl.substring(commaIndex + 1);

        // Decode base64 string to bytes
        byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);
        return new ByteArrayInputStream(decodedBytes);
    }


    /**
     * Asks the input method service to hide the soft keyboard for the window that the wrapped view
     * is attached to. Nothing happens when value is null.
     */
    public void hideKeyboard() {

        if ((View) this.value != null) {
            ((InputMethodManager) ((View) this.value).getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((View) this.value).getWindowToken(), 0);
        }
    }

    @Override
    public void onIndexSelected(int index) {
    }


    @Override
    public void onIndexChanged(int index) {

    }

    /**
     * If the wrapped view reports edit mode or is a text editor, it takes focus itself. Otherwise
     * the view that currently has focus in its hierarchy becomes the target, and the root's
     * content view is the fallback. The keyboard is then shown through a posted task, and only
     * when the target has window focus.
     */
    public void requestFocusOnView() {
        View target = (View) this.value;
        if(target == null) {
            return;
        }

        if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
            target = target.getRootView().findFocus();
        } else {
            target.requestFocus();
        }

        if(target == null) {
            target = ((View) this.value).getRootView().findViewById(android.R.id.content);
        }

        if(target != null) {
            if(target.hasWindowFocus()) {
                target.post(new ShowKeyboardTask(target, 0));
            }
        }
    }
    public ObjectWrapper() {
        this(10);
    }
    /**
     * Kind 6 wraps a SparseArray with the given initial capacity. The no-argument constructor uses
     * 10.
     */
    public ObjectWrapper(int capacity) {
        this(new SparseArray(capacity),6);
    }
    /**
     * Kind 12 builds an empty insets builder chosen by SDK level (30 and up, 29, or the legacy
     * one). Kind 27 builds a ConcurrentHashMap, and every other kind a plain HashMap.
     */
    public ObjectWrapper(int type, int flags) {
        this.kind = type;
        switch(this.kind) {
            case 12: {
                if(Build.VERSION.SDK_INT >= 30) {
                    this.value = new InsetsBuilderApi30();
                    return;
                }

                if(Build.VERSION.SDK_INT >= 29) {
                    this.value = new InsetsBuilderApi29();
                    return;
                }

                this.value = new InsetsBuilderLegacy();
                return;
            }
            case 27:{
                this.value = new ConcurrentHashMap();
                break;
            }
            default: {
                this.value = new HashMap();
            }
        }
    }

    /**
     * The previous index is derived from the source pager. For example, current item 3 gives 2,
     * and current item 0 gives -1. That index is passed on through the pager held by the wrapped
     * PagerAccessibility. The method returns true on every path.
     */
    @Override
    public final boolean scrollPagerPrevious(View v) {
        ViewPager2 source = (ViewPager2) v;
        Object obj = this.value;

        PagerAccessibility pagerAccessibility = (PagerAccessibility) obj;
        int previousItem = source.getCurrentItem() - 1;
        ViewPager2 viewPager2 = pagerAccessibility.viewPager;
        if (viewPager2.r) {
            viewPager2.c(previousItem, true);
        }
        return true;
    }


    public ObjectWrapper(ProviderToken token) {
        this(token,29);

    }

    /**
     * Kind 18 buffers the input through the pool and marks it at once, so resetAndGet can rewind
     * to the very start.
     */
    public ObjectWrapper(InputStream is, ByteArrayPool pool) {
        this.kind = 18;
                    this.value = new RecyclableBufferedStream(is, pool);
                    // 5 MB mark limit so the stream can be rewound
                    ((RecyclableBufferedStream) this.value).mark(5242880);
        }

    /**
     * Kind 13 stores the same three arguments in InputContentApi25 on API 25 and above, and in a
     * ContentHolder below that.
     */
    public ObjectWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 13;

                    if(Build.VERSION.SDK_INT >= 25) {
                        this.value = new InputContentApi25(uri, clipDescription, uri2);
        return;
    }

        this.value = new ContentHolder(uri, clipDescription, uri2,10);
        }

    /**
     * Kind 14 chooses between two implementations, with SDK level 28 as the threshold.
     */
    public ObjectWrapper(Object car) {
        this.kind = 14;

                    if (Build.VERSION.SDK_INT >= 28) {
                        value = new androidx.emoji2.text.d_2();
                    } else {
                        value = new androidx.emoji2.text.c_2();
                    }


        }
    /**
     * Kind 23 holds an OwnerLink constructed with this wrapper itself.
     */
    public ObjectWrapper(com.google.android.gms.internal.icing.a_2 obj) {
        this.kind = 23;
                    this.value = new OwnerLink(this);
        }
    public ObjectWrapper(Context context) {
        this.kind = 28;
                    this.value = new ContextStore(context);
        }


    /**
     * Kind 11 holds the platform ContentInfo. The getClass() call makes a null argument throw
     * NullPointerException before anything is stored.
     */
    public ObjectWrapper(ContentInfo contentInfo) {
        this.kind = 11;
                    contentInfo.getClass();
                    this.value = (ContentInfo) contentInfo;
        }
    /**
     * Kind 11 prints the content info inside ContentInfoCompat{...}. Kind 26 appends
     * "{fragment=...}" to Object's default text. Every other kind returns Object's default text.
     */
    @Override
    public final String toString() {
        switch(this.kind) {
        case 11: {
            StringBuilder sb = new StringBuilder("ContentInfoCompat{");
            sb.append(((ContentInfo) this.value));
            sb.append("}");
            return sb.toString();
        }
        case 26: {
            StringBuilder sb2 = new StringBuilder(super.toString());
            sb2.append("{fragment=");
            sb2.append(((HostFragment)this.value));
            sb2.append("}");
            return sb2.toString();
        }
        default:
        return super.toString();
    }

        }
    /**
     * These accessors, together with getContentInfo, assume kind 11 and read straight from the
     * wrapped ContentInfo.
     */
    @Override
    public final ClipData getClip2() {

        return ((ContentInfo) this.value).getClip();
    }
    @Override
    public final int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }


    /**
     * Kind 21 expects an AssetManager and yields an AssetLoader. Every other kind yields a
     * UriLoader built with this wrapper.
     */
    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        switch (this.kind) {
            case 21:
                return new AssetLoader((AssetManager) this.value, this);

            default:
                return new UriLoader(this);
        }

    }

    /**
     * Requires value to be a ContentResolver. A new fetcher is created for each URI.
     */
    @Override
    public final Fetcher openFetcher(Uri uri) {
        return new ContentUriFetcher((ContentResolver) this.value, uri, 1);
    }

    @Override
    public final AssetFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        return new AssetFetcher(assetManager, path, 1);
    }

    @Override
    public final int getCount(Object data) {

        return ((StyleEntry) data).count;
    }

    /**
     * Expects value to be an ObjectPair whose first element is a JobNotifier and whose second is
     * an ObjectPool. Each call creates a new EngineTask.
     */
    @Override
    public final Object createSessionResult() {

        return new EngineTask((JobNotifier) ((ObjectPair)this.value).first, (ObjectPool)((ObjectPair)this.value).second);

    }
    /**
     * Requires a kind-12 insets-builder value. InsetsMenuCallback calls this after replacing the
     * system-window insets.
     */
    public final WindowInsetsWrapper getWindowInsetsCompat2() {

        return ((InsetsBuilderBase)this.value).build();
    }

    @Override
    public final boolean isFlagSet(Object data) {

        return ((StyleEntry) data).flag;
    }

    /**
     * Reads a two-level map: value maps id to an inner map from name to float array, and the first
     * array element is returned. Every missing step gives NaN, including an absent or null inner
     * map, an absent or null array, and an empty array. For example, {id → {"x" → [2.5, 7]}} gives
     * 2.5 for ("x", id).
     */
    public final float getFloatFromMap(String s, Object id) {
        if(!((HashMap) this.value).containsKey(id)) {
            return Float.NaN;
        }

        HashMap innerMap = (HashMap) ((HashMap) this.value).get(id);
        if(innerMap == null) {
            return Float.NaN;
        }

        else if(innerMap.containsKey(s)) {
            float[] values = (float[]) innerMap.get(s);
            if(values == null) {
                return Float.NaN;
            }
            else if(values.length > 0) {
                return values[0];
            }

                return Float.NaN;
            }

    return Float.NaN;
    }
    /**
     * Requires the kind-18 stream value.
     */
    @Override
    public final void release2() {

    ((RecyclableBufferedStream)this.value).release();
    }

    /**
     * Collects the byte form of each signature of the provider's package, in the order returned.
     * That list becomes the only entry of a one-element outer list in the request, together with
     * the provider's authority and package name. A failed package lookup can propagate as
     * NameNotFoundException.
     */
    public final ProviderFontRequest buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        ArrayList arrayList = new ArrayList();

        Signature[] signatures = ((SignatureProvider)this.value).getSignatures(packageManager, packageName);
        int length = signatures.length;
        for (int i = 0; i < length; i++) {
            Signature signature = signatures[i];
            arrayList.add(signature.toByteArray());
        }
        List singletonList = Collections.singletonList(arrayList);
        return new ProviderFontRequest(authority, packageName, "emojicompat-emoji-font", singletonList);
    }

    /**
     * Copies the input stream to the file until read returns -1, through a 65536-byte buffer
     * borrowed from the pool, so an empty stream gives an empty file and true. An IOException is
     * logged only when the tag is loggable at level 3, and it yields false instead of being
     * thrown.
     */
    @Override
    public final boolean writeStreamToFile(Object data, File file, EncodeOptions options) {
        InputStream is = (InputStream) data;
        byte[] buffer = (byte[]) ((ByteArrayPool)this.value).get(65536, byte[].class);
        OutputStream fileOutputStream = null;
        boolean success = false;
        try {
            try {
                int length;
                fileOutputStream = new FileOutputStream(file);
                while ((length = is.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }
                fileOutputStream.close();
                success = true;
            } catch (IOException e) {
                String tag = "StreamEncoder";
                if (Log.isLoggable(tag, 3)) {
                    Log.d(tag, "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable e) {
            // Any other throwable still closes the output and returns the buffer to the pool
            // before being rethrown, so the pooled buffer is always given back.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool)this.value).put(buffer);
            throw e;
        }
        // On the normal path the stream may already be closed; closing a FileOutputStream again
        // has no effect, and close errors are ignored. The buffer goes back to the pool after this
        // close.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        ((ByteArrayPool)this.value).put(buffer);
        return success;
    }

    /**
     * Rewinds the kind-18 stream to the mark set in its constructor and returns the same stream
     * object, so its data can be read again from the start.
     */
    @Override
    public final Object resetAndGet() {
        ((RecyclableBufferedStream)this.value).reset();
        return (RecyclableBufferedStream)this.value;
    }

    /**
     * The builder starts from the given insets. InsetsMenuCallback then replaces only the
     * system-window insets before building.
     */
    public ObjectWrapper(WindowInsetsWrapper insets) {
        this.kind = 12;
                            if(Build.VERSION.SDK_INT >= 30) {
                                this.value = new InsetsBuilderApi30(insets);
                                return;
                            }
                            if(Build.VERSION.SDK_INT >= 29) {
                                this.value = new InsetsBuilderApi29(insets);
                                return;
                            }
                            this.value = new InsetsBuilderLegacy(insets);
                    }






}
