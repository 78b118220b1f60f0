/*
 * Adapts a stored composable call to Compose's two-argument form of a composer plus a changed
 * bitmask. The boxed entry point unboxes `changed` and forwards it to the typed `invoke`, which
 * picks a call by `kind`. Each call receives the captured `receiver`, `argument` and `content`.
 * Most kinds forward `flags or 1` through `k_2.m`. Kinds 3 and 6 instead test `changed` and may
 * call `V()` rather than compose.
 */
package app.ui.lambdas

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.q2_2
import androidx.compose.ui.platform.y0_2
import app.ui.lambdas.e0_2
import app.ui.lambdas.k_2
import app.ui.lambdas.v_2
import e0.f1_2
import `in`.h0_2
import j0.m1_2
import j0.v2_2
import kotlin.jvm.internal.Lambda
import m1.d1_2

/**
 * `flags` is captured when the invoker is built and is separate from the `changed` value passed at
 * each call. `Lambda(2)` declares an arity of two.
 */
class ComposeContentInvoker(
    val flags: Int,
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
    val content: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        // The second argument arrives boxed, so it is converted through Number rather than cast to
        // Int.
        invoke(p1 as j0.m_2, (p2 as Number).toInt())
    }

    fun invoke(composer: j0.m_2, changed: Int) {
        when (this.kind) {

            0 -> z7.b_2.c(
                receiver  as v_2,
                argument  as k_2,
                content   as d1_2,
                composer,
                kotlin.jvm.internal.k_2.m(flags or 1)
            )

            1 -> (receiver as e0_2).e(
                argument,
                content  as Function2<Any?, Any?, Unit>,
                composer,
                kotlin.jvm.internal.k_2.m(flags or 1)
            )

            2 -> rp.f0_2.e(
                receiver  as u0.p_2,
                argument  as g0.a0_2,
                content   as Function2<Any?, Any?, Unit>,
                composer,
                kotlin.jvm.internal.k_2.m(flags or 1)
            )

            3 -> {

                // The check masks bits 0, 1 and 3. With changed = 2, 2 and 0b1011 = 2, so `V()`
                // runs if `C()` returns true. With changed = 3 the mask gives 3, and the body
                // always composes.
                if ((changed and 0b1011) != 0b0010 || !(composer as j0.e0_2).C()) {

                    // outlined container whose border leaves a gap of the given size
                    val container = androidx.compose.ui.layout.a_2.j(u0.m_2.c, "Container")
                    // The cutout size is field `a` of the value held by `receiver`.
                    val cutoutSize = ((receiver as m1_2).value as y0.f_2).a
                    val padding = argument as z.z_2
                    androidx.compose.material3.d0_2.a
                    val modifier = androidx.compose.ui.draw.a_2.f(container, u.t_2(cutoutSize, padding))
                    val innerContent = content as Function2<Any?, Any?, Unit>

                    val composerImpl = composer as j0.e0_2
                    // From here to the four `u` calls at the end, the order and pairing must stay
                    // intact. The three `a0` calls each take a fixed integer key.
                    composerImpl.a0(733328855)
                    val measurePolicy = z.m_2.b(u0.a_2.a, true, composer)
                    composerImpl.a0(-1323940314)
                    // Three composition-local values are read with `l` and later written onto the
                    // node by the matching `f1_2.q` calls.
                    val density = composerImpl.l(i1_2.e) as g2.b_2
                    val layoutDirection = composerImpl.l(i1_2.k) as g2.j_2
                    val viewConfiguration = composerImpl.l(i1_2.p) as q2_2
                    val nodeFactory = o1.l_2.b
                    val modifierContent = androidx.compose.ui.layout.a_2.k(modifier)
                    // The rest of the body runs only when the composer's `a` is a `j0.e_2`.
                    // Otherwise `h0_2.c0()` runs and a NullPointerException is thrown.
                    if (composerImpl.a !is j0.e_2) {
                        h0_2.c0()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    // When `M` is set, `n` receives the node factory; otherwise `n0()` is called.
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    composerImpl.x = false
                    f1_2.q(composer, measurePolicy, o1.l_2.f)
                    f1_2.q(composer, density, o1.l_2.d)
                    f1_2.q(composer, layoutDirection, o1.l_2.g)
                    f1_2.q(composer, viewConfiguration, o1.l_2.h)
                    composerImpl.t()
                    modifierContent.invoke(v2_2(composer), composer, 0)
                    composerImpl.a0(2058660585)
                    // Bits 22–24 of `flags` become bits 1–3 of the content's changed value. For
                    // example, 3 shl 21 gives 3 after the shift, and 3 and 0xe gives 2.
                    innerContent.invoke(composer, flags shr 21 and 0xe)
                    composerImpl.u(false)
                    composerImpl.u(true)
                    composerImpl.u(false)
                    composerImpl.u(false)

                } else (composer as j0.e0_2).V()
            }


            // Unlike the other kinds, kind 4 applies `m` first and then sets bit 0 on its result.
            4 -> (receiver as q0.c_2).c(
                argument,
                content,
                composer,
                kotlin.jvm.internal.k_2.m(flags) or 1
            )

            5 -> (receiver as r0.k_2).e(
                argument,
                content  as Function2<Any?, Any?, Unit>,
                composer,
                kotlin.jvm.internal.k_2.m(flags or 1)
            )

            6 -> {
                if ((changed and 0b1011) != 0b0010 || !(composer as j0.e0_2).C()) {
                    // `flags` bits 4–6 are moved to bits 7–9 and then or-ed with 72. For example,
                    // 0x30 becomes 384, and 384 or 72 gives 456.
                    i1_2.a(
                        receiver    as AndroidComposeView,
                        argument    as y0_2,
                        content     as Function2<Any?, Any?, Unit>,
                        composer,
                        flags shl 3 and 896 or 72
                    )
                } else (composer as j0.e0_2).V()
            }


            // Kinds 7 and `else` forward `flags or 1` through `m`, as kinds 0–2 and 5 do.
            7 -> i1_2.a(
                receiver    as o1.m1_2,
                argument    as n2_2,
                content     as Function2<Any?, Any?, Unit>,
                composer,
                kotlin.jvm.internal.k_2.m(flags or 1)
            )

            else -> d7.j_2.b(
                receiver as c4.o_2,
                argument as r0.e_2,
                content  as Function2<Any?, Any?, Unit>,
                composer,
                kotlin.jvm.internal.k_2.m(flags or 1)
            )
        }
    }
}
