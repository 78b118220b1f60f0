package app.compose.util

import android.util.Base64
import android.view.View
import com.facebook.FacebookSdk
import com.zenretix.customer.R
import kotlin.jvm.internal.Ref
import java.net.URL
import java.security.PublicKey
import java.security.Signature
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition

/**
 * Composes [ProvideContent] around the item provider, modifier, prefetch state
 * and measure policy; bits in [defaultFlags] select the default modifier and a
 * null prefetch state.
 */
fun LazyList(
    itemProvider: () -> Any?,
    modifier: u0.p_2?,
    prefetchState: b0.v_2?,
    measurePolicy: kotlin.jvm.functions.Function2,
    composer: j0.m_2,
    changedFlags: Int,
    defaultFlags: Int,
) {
    var changed = changedFlags
    var mod = modifier
    var prefetch = prefetchState
    val composer = composer as j0.e0_2
    composer.b0(2002163445)

    // Each parameter owns a 3-bit slot (0xE, 0x70, 0x380, 0x1C00). A defaulted parameter fills its
    // slot. Otherwise an empty slot becomes 0x4 when the composer reports a change, else 0x2.
    if ((defaultFlags and 0x1) != 0) changed = changed or 0x6
    else if ((changed and 0xE) == 0) {
        changed = changed or if (composer.h(itemProvider)) 0x4 else 0x2
    }
    if ((defaultFlags and 0x2) != 0) changed = changed or 0x30
    else if ((changed and 0x70) == 0) {
        changed = changed or if (composer.f(mod)) 0x20 else 0x10
    }
    if ((defaultFlags and 0x4) != 0) changed = changed or 0x180
    else if ((changed and 0x380) == 0) {
        changed = changed or if (composer.f(prefetch)) 0x100 else 0x80
    }
    if ((defaultFlags and 0x8) != 0) changed = changed or 0xC00
    else if ((changed and 0x1C00) == 0) {
        changed = changed or if (composer.h(measurePolicy)) 0x800 else 0x400
    }
    // Skips only when all four slots read 0x2 under the 0x16DB mask (0x2+0x10+0x80+0x400 = 1170)
    // and the composer permits skipping.
    if ((changed and 0x16DB) == 1170 && composer.C()) {
        composer.V()
    } else {
        // Defaults are applied only on the path that composes.
        if ((defaultFlags and 0x2) != 0) mod = u0.m_2.c
        if ((defaultFlags and 0x4) != 0) prefetch = null
        val state = rp.f0_2.T(itemProvider, composer)
        ProvideContent(
            `in`.h0_2.D(composer, -1488997347,
                u.h_2(
                    prefetch,
                    mod,
                    measurePolicy,
                    changed,
                    state,
                ),
            ),
            composer,
            6,
        )
    }
    val updateScope = composer.w()
    // The restart lambda gets the original changedFlags and defaultFlags, not the widened value,
    // so the slots are recomputed on each restart.
    updateScope?.d = b0.o_2(
        itemProvider,
        mod,
        prefetch,
        measurePolicy,
        changedFlags,
        defaultFlags,
    )
}

/**
 * Remembers a [b0.r_2] for [key] and [pinnedItemList], keeps it in sync with
 * the current local value inside a snapshot, and provides it to [content].
 */
fun PinnedItems(
    key: Any?,
    count: Int,
    pinnedItemList: b0.s_2,
    content: kotlin.jvm.functions.Function2,
    composer: j0.m_2,
    changedFlags: Int,
) {
    val composer = composer as j0.e0_2
    composer.b0(-2079116560)
    composer.a0(511388516)
    // Boolean `or` does not short-circuit, so both f() calls always run and both parameters are
    // recorded.
    val changed = composer.f(key) or composer.f(pinnedItemList)
    var state = composer.F()
    // j0.l_2.a marks an empty slot. A new b0.r_2 is made on first composition or when key or
    // pinnedItemList change.
    if (changed || state === j0.l_2.a) {
        state = b0.r_2(key, pinnedItemList)
        composer.l0(state)
    }
    composer.u(false)
    val pinnedState = state as b0.r_2
    val pinnedCount = pinnedState.c
    val activeState = pinnedState.e
    val previousState = pinnedState.f
    pinnedCount.d(count)
    val consumed = composer.l(m1.s0_2.a) as b0.r_2?
    val snapshot = ub.e_2.b()
    // The nested finally blocks run p(current) before snapshot.c(), and both run even if a state
    // write throws.
    try {
        val current = snapshot.j()
        try {
            // Acts only when the provided value differs by identity from the last one seen. With
            // d.c() at 0, only previousState is updated.
            if (consumed !== previousState.value) {
                previousState.value = consumed
                if (pinnedState.d.c() > 0) {
                    (activeState.value as b0.r_2?)?.b()
                    consumed?.a()
                    activeState.value = consumed
                }
            }
        } finally {
            s0.i_2.p(current)
        }
    } finally {
        snapshot.c()
    }
    composer.a0(1157296644)
    val cbChanged = composer.f(pinnedState)
    var callback = composer.F()
    if (cbChanged || callback === j0.l_2.a) {
        callback = u.f_2(pinnedState, 15)
        composer.l0(callback)
    }
    composer.u(false)
    j0.f0_2.a(pinnedState, callback as kotlin.jvm.functions.Function1, composer)
    rp.f0_2.c(
        arrayOf<j0.c2_2>(
            m1.s0_2.a.b(pinnedState)
        ),
        content,
        composer,
        8 or ((changedFlags shr 6) and 0x70),
    )
    val updateScope = composer.w()
    updateScope?.d = b0.l_2(key, count, pinnedItemList, content, changedFlags)
}

/**
 * Remembers a [b0.x_2] for the prefetch state, subcompose layout state and
 * current view.
 */
fun PrefetchItems(
    prefetchState: b0.v_2,
    itemContentFactory: b0.k_2,
    subcomposeLayoutState: m1.d1_2,
    composer: j0.m_2,
    changedFlags: Int,
) {
    val composer = composer as j0.e0_2
    composer.b0(1113453182)
    val view = composer.l(androidx.compose.ui.platform.q0_2.f) as View?
    composer.a0(1618982084)
    // Non-short-circuit `or`, so all three f() calls run.
    val changed = composer.f(subcomposeLayoutState) or
            composer.f(prefetchState) or
            composer.f(view)
    var effect = composer.F()
    if (changed || effect === j0.l_2.a) {
        effect = b0.x_2(prefetchState, subcomposeLayoutState, itemContentFactory, view)
        composer.l0(effect)
    }
    composer.u(false)
    val updateScope = composer.w()
    updateScope?.d = b0.y_2(
        changedFlags, 0, prefetchState, itemContentFactory, subcomposeLayoutState,
    )
}

/**
 * Creates a saveable [b0.e0_2] holder from the current registry, provides it
 * as the new registry local and composes [content] with it.
 */
fun ProvideContent(
    content: kotlin.jvm.functions.Function3,
    composer: j0.m_2,
    changedFlags: Int,
) {
    val composer = composer as j0.e0_2
    composer.b0(674185128)
    var changed = changedFlags
    if ((changedFlags and 0xE) == 0) {
        changed = changed or if (composer.h(content)) 0x4 else 0x2
    }
    // 0xB keeps bits 0, 1 and 3. A result of 2 means the content slot reads unchanged.
    if ((changed and 0xB) == 2 && composer.C()) {
        composer.V()
    } else {
        val saveable = composer.l(r0.p_2.a) as r0.m_2?
        // Read but not used.
        val saver = r0.r_2.a
        val holder = f7.d_2.O(
            arrayOf<Any?>(saveable),
            r0.q_2(b0.d0_2.b, b0.c0_2(saveable, 1)),
            w.d_2(saveable, 5),
            composer,
            4,
        ) as b0.e0_2
        rp.f0_2.c(
            arrayOf<j0.c2_2>(
                r0.p_2.a.b(holder)
            ),
            `in`.h0_2.D(composer, 1863926504,
                a0.s_2(holder, content, changed, 1),
            ),
            composer,
            56,
        )
    }
    val updateScope = composer.w()
    updateScope?.d = a0.n_2(content, changedFlags, 1)
}

/**
 * Renders the item at [index] for [key] through the given [r0.e_2] renderer.
 */
fun ItemContent(
    keys: a0.m_2?,
    renderer: Any?,
    index: Int,
    key: Any?,
    composer: j0.m_2,
    changedFlags: Int,
) {
    val composer = composer as j0.e0_2
    composer.b0(1439843069)
    var changed = changedFlags
    if ((changed and 0xE) == 0) {
        changed = changed or if (composer.f(keys)) 0x4 else 0x2
    }
    if ((changed and 0x70) == 0) {
        changed = changed or if (composer.f(renderer)) 0x20 else 0x10
    }
    if ((changed and 0x380) == 0) {
        changed = changed or if (composer.d(index)) 0x100 else 0x80
    }
    if ((changed and 0x1C00) == 0) {
        changed = changed or if (composer.f(key)) 0x800 else 0x400
    }
    if ((changed and 0x16DB) == 1170 && composer.C()) {
        composer.V()
    } else {
        (renderer as r0.e_2).e(
            key,
            `in`.h0_2.D(composer, 980966366,
                a0.o_2(keys, index, key, changed, 1),
            ),
            composer,
            568,
        )
    }
    val updateScope = composer.w()
    updateScope?.d = b0.l_2(keys, renderer, index, key, changedFlags)
}

/**
 * Binary search over the entries of [list] for the one whose `a` equals
 * [key]; otherwise returns the position where the search stopped.
 */
fun binarySearchIndex(key: Int, list: k0.h_2): Int {
    var low = 0
    // An empty list gives high = -1, so the loop is skipped and 0 is returned.
    var high = list.c - 1
    while (low < high) {
        // Written this way so low + high cannot overflow.
        val mid = low + (high - low) / 2
        val midIndex = (list.a[mid] as b0.e_2).a
        when {
            midIndex == key -> {
                low = mid
                break
            }
            midIndex > key -> high = mid - 1
            else -> {
                low = mid + 1
                // low is at most high here, so the read stays in range. The search stops at mid
                // when the key falls between two entries. For a = [0, 5, 10] and key 7, it returns
                // 1.
                if (key < (list.a[low] as b0.e_2).a) {
                    low = mid
                    break
                }
            }
        }
    }
    return low
}

/**
 * Builds a [ra.p_2] from [spec], [base] and [params]; when `spec.f()` is null
 * the value derived from the first entry of `spec.b` is used instead.
 */
fun buildResult(spec: y9.m_2, base: String?, params: y9.j_2, flags: Int): ra.p_2 {
    val builder = ra.o_2()
    builder.a = `in`.h0_2.u0(base, params.c)
    builder.f = params.a
    builder.g = params.b
    val url = spec.f()
    // With no url, spec.b must be non-empty or the [0] read throws.
    builder.c(url ?: params.b((spec.b[0] as y9.b_2).a).toString())
    builder.b(flags)
    return builder.a()
}

/**
 * Returns the index of [key] in [keys], preferring [i] when it already holds
 * the key, or [i] when the key is null or not found.
 */
fun indexOfKey(keys: a0.m_2?, key: Any?, i: Int): Int {
    if (key == null) return i
    val stable = keys as a0.p_2
    if (stable.c() == 0) return i
    // Fast path when the key has not moved.
    if (i < stable.c() && key == stable.d(i)) return i
    val index = stable.d.b(key)
    // A miss (-1) falls back to i.
    return if (index != -1) index else i
}

/**
 * Formats [f] seconds as minutes and two-digit seconds (`m:ss`).
 */
fun formatTime(f: Float): String {
    // Both parts truncate toward zero, so 125.7 gives "2:05". Format uses the default locale.
    val minutes = (f / 60).toInt()
    val seconds = (f % 60).toInt()
    return String.format("%d:%02d", *arrayOf(minutes, seconds))
}

/** Returns the holder stored in this view's tag, creating and storing one if absent. */
fun View.getPoolingContainerListener(): k3.a_2 {
    // The tag is keyed by resource id, so repeated calls return the same holder.
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as k3.a_2?
    if (holder == null) {
        holder = k3.a_2()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

/**
 * Leaves the Base64 body of a PEM key. Throws if that body is not valid Base64 or not an
 * X.509-encoded RSA key.
 */
fun parsePublicKey(pubKeyString: String): PublicKey {
    val clean = pubKeyString.replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
    val decoded = android.util.Base64.decode(clean, android.util.Base64.DEFAULT)
    val spec = java.security.spec.X509EncodedKeySpec(decoded)
    return java.security.KeyFactory.getInstance("RSA").generatePublic(spec)
}

/**
 * Fetches the key for [kid] on the SDK executor and waits up to five seconds
 * for the result.
 */
fun fetchSigningKey(kid: String): String? {
    val host: String = vm.b_2.b0(FacebookSdk.getFacebookDomain(), "www.")
    val url: URL = URL("https", host, "/.well-known/oauth/openid/keys/")
    val lock: java.util.concurrent.locks.ReentrantLock = java.util.concurrent.locks.ReentrantLock()
    val condition: Condition = lock.newCondition()
    val responseBody: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    FacebookSdk.getExecutor().execute(KeyFetchTask(url, responseBody, kid, lock, condition, 0))
    lock.lock()
    try {
        // The await result is unchecked. After 5000 ms, element is returned as is, and null if the
        // task never set it.
        condition.await(5000L, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }
    return responseBody.element
}

/**
 * Returns true if any node in the sequence `i_2.u(this)` has [id] as its `h`.
 */
fun c4.f0_2.containsId(id: Int): Boolean {
    // Returns at the first match. An empty sequence gives false.
    for (node in androidx.datastore.preferences.protobuf.i_2.u(this)) {
        if ((node as c4.f0_2).h == id) {
            return true
        }
    }
    return false
}

fun verifySignature(
    publicKey: PublicKey?,
    data: String,
    signature: String,
): Boolean {
    // Any exception, such as a null key or malformed Base64, yields false instead of propagating.
    return try {
        val verifier = Signature.getInstance("SHA256withRSA")
        verifier.initVerify(publicKey)
        verifier.update(data.toByteArray())
        // The signature must be URL-safe Base64. The data bytes come from UTF-8.
        val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
        verifier.verify(signatureBytes)
    } catch (_: Exception) {
        false
    }
}
