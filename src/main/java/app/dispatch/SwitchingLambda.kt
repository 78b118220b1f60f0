/*
 * Packs many unrelated zero-argument function bodies into one class. The branch number fixed at
 * construction picks the body that runs, and `that` and `posx` carry the two captured values,
 * which each body casts to its own types. invoke returns a computed value for the branches that
 * produce one and hands the side-effect-only branches to perform, returning Unit for them.
 * perform's final else serves every number it does not list, which includes 21 from invoke. The
 * secondary constructor fixes branch 9 for the node-chain walk.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel
import com.zenretix.customer.feature.queue.summary.SummaryFragment
import com.zenretix.domain.type.models.account.UpdateProfilePayload
import com.quamera.nofsdk.request.NofService
import fragments.FragmentCallback
import j0.e3_2
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui3.y2_2
import model.LinkItem
import profile.ServiceInitCallback
import updates.LoadUpdatesCoroutine
import app.dispatch.u0_2

// Merged function object; [branch] selects which body runs.
class SwitchingLambda(val branch: Int, val that: Any?, val posx: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds the branch-9 body with the node as posx and the reference as that, matching the casts
     * in perform's branch 9.
     */
    constructor(posx: androidx.compose.ui.node.a_2, that: Ref.ObjectRef<*>) : this(9, that, posx)

    /**
     * Runs the bodies that only have effects; invoke calls it and then returns Unit. A branch
     * number paired with the wrong kinds of that or posx fails with ClassCastException at the
     * first cast.
     */
    fun perform() {
        when (branch) {
            // Writes the call's result into the shared reference, so the caller that created the
            // reference reads it from element after invoking.
            0 -> {
                (that as Ref.ObjectRef<Any?>).element = o1.h_2.p(posx as u0_2, m1.s0_2.a)
            }
            3 -> {
                val range = that as a2.f0_2
                val state = posx as j0.m1_2
                // The state is left alone only when u1.b0_2.a accepts both b parts and the c parts
                // are equal; any difference in either stores the new range.
                if (u1.b0_2.a(range.b, (state.value as a2.f0_2).b)) {
                    val current = (state.value as a2.f0_2).c
                    if (range.c == current) {
                        // Returning here skips the write at the end of the branch, so the state
                        // keeps its current object.
                        return
                    }
                }
                state.value = range
            }
            6 -> {
                (that as w0.c_2).p.invoke(posx as w0.d_2)
            }
            7 -> {
                (that as Ref.ObjectRef<Any?>).element = (posx as x0.s_2).t0()
            }
            9 -> {
                val nodes = (posx as androidx.compose.ui.node.a_2).x
                val result = that as Ref.ObjectRef<Any?>
                // The chain is walked only when bit 8 is set in nodes.e.d; otherwise result keeps
                // whatever element it already had.
                if ((nodes.e.d and 8) != 0) {
                    // Follows the chain through e and visits only nodes whose c has bit 8 set.
                    var node = nodes.d
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: u0.o_2? = node
                            // Holds the matching children still to visit; it is allocated with 16
                            // slots only when some node has two or more matching children.
                            var stack: k0.h_2? = null
                            while (current != null) {
                                // For an o1.s1_2, y() returning true puts a new s1.i_2 with c set
                                // into result.element, f0() returning true sets b on the current
                                // element, and S then receives that element.
                                if (current is o1.s1_2) {
                                    if (current.y()) {
                                        val config = s1.i_2()
                                        result.element = config
                                        config.c = true
                                    }
                                    if (current.f0()) {
                                        (result.element as s1.i_2).b = true
                                    }
                                    current.S(result.element as s1.i_2)
                                } else if ((current.c and 8) != 0 && current is o1.p_2) {
                                    // Scans the children through f. The first child with bit 8
                                    // becomes current directly, and each later one pushes current
                                    // (once) and then itself onto the stack. With matching
                                    // children A and B, A first becomes current, then A and B are
                                    // both pushed and current becomes null.
                                    var child = current.o
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    val content = arrayOfNulls<u0.o_2>(16)
                                                    stack = k0.h_2()
                                                    stack.a = content
                                                    stack.c = 0
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // Exactly one matching child: the loop goes on with it as
                                    // current and never touches the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // No match, or several: the next current comes from o1.h_2.f
                                // applied to the stack, and the inner loop ends once that yields
                                // null.
                                current = o1.h_2.f(stack)
                            }
                        }
                        node = node.e
                    }
                }
            }
            // Brackets a call with two passes over the children. The first pass saves h into g,
            // sets h to Int.MAX_VALUE and moves i from 2 to 3. The second pass runs c0 on each
            // child whose h is still Int.MAX_VALUE after the call. For example, g=4 with h left at
            // MAX triggers c0, while a child that was already at MAX (g equal to h) does not.
            10 -> {
                val delegate = that as o1.l0_2
                val layoutDelegate = delegate.t
                // Resets the delegate's i counter to 0 before the children are touched.
                layoutDelegate.i = 0
                val children = layoutDelegate.a.t()
                val size = children.c
                if (size > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        // The !! throws NullPointerException for a child whose o is null.
                        val child = (content[index] as androidx.compose.ui.node.a_2).y.o!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.i == 2) {
                            child.i = 3
                        }
                    } while (++index < size)
                }
                // delegate.t receives o1.g_2.d before the call on posx and o1.g_2.e after the
                // second pass, so these two calls enclose the whole pass.
                delegate.t(o1.g_2.d)
                (posx as o1.q0_2).j0().b()
                val updatedChildren = delegate.t.a.t()
                val updatedSize = updatedChildren.c
                if (updatedSize > 0) {
                    val content = updatedChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).y.o!!
                        val previous = child.g
                        val next = child.h
                        // Both conditions are needed: a child that already had Int.MAX_VALUE
                        // before the call has equal g and h and is skipped.
                        if (previous != next && next == Int.MAX_VALUE) {
                            child.c0()
                        }
                    } while (++index < updatedSize)
                }
                delegate.t(o1.g_2.e)
            }
            // Same two-pass pattern as branch 10, but on y.n and its k field. The second pass
            // compares the saved g with child.r() instead of h.
            11 -> {
                val delegate = that as o1.n0_2
                val layoutDelegate = delegate.y
                layoutDelegate.j = 0
                val children = layoutDelegate.a.t()
                val size = children.c
                if (size > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).y.n
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.k == 2) {
                            child.k = 3
                        }
                    } while (++index < size)
                }
                delegate.t(o1.g_2.g)
                (posx as androidx.compose.ui.node.a_2).x.b.j0().b()
                val layoutNode = delegate.y.a
                val updatedChildren = layoutNode.t()
                val updatedSize = updatedChildren.c
                if (updatedSize > 0) {
                    val content = updatedChildren.a
                    var index = 0
                    do {
                        val child = content[index] as androidx.compose.ui.node.a_2
                        // On a mismatch, G and w run on the parent node, so they run once for
                        // every mismatched child. c0 follows only when r() is Int.MAX_VALUE.
                        if (child.y.n.g != child.r()) {
                            layoutNode.G()
                            layoutNode.w()
                            if (child.r() == Int.MAX_VALUE) {
                                child.y.n.c0()
                            }
                        }
                    } while (++index < updatedSize)
                }
                delegate.t(o1.g_2.h)
            }
            12 -> {
                val coordinator = that as o1.c1_2
                // Hands the captured z0.o_2 to the coordinator's u0.
                coordinator.u0(posx as z0.o_2)
            }
            14 -> {
                // Level 2 is Log.VERBOSE, so the message is written only when the FragmentManager
                // tag allows verbose logging.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = that as androidx.fragment.app.n_2
                // The !! throws NullPointerException when q is null.
                effect.q!!
            }
            15 -> {
                (that as androidx.navigation.compose.m_2).i(posx as c4.o_2, false)
            }
            16 -> {
                (that as EditText).removeTextChangedListener(posx as y2_2)
            }
            17 -> {
                // The string is the value of Intent.ACTION_VIEW, so the system chooses which app
                // opens the link's url.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse((that as LinkItem).url)
                (posx as MainActivity).startActivity(intent)
            }
            19 -> {
                val fragment = that as EditProfileFragment
                // Sets loading to true before either path below starts.
                fragment.viewModel.loading.k(true)
                // If the SDK service is not initialized yet, initialize runs first with a
                // ServiceInitCallback that carries the fragment and payload. Otherwise execute
                // runs at once with a SwitchingCallback of branch 23 and a FragmentCallback. Both
                // paths use the same payload.
                if (!NofService.isInitialized()) {
                    val localApi = fragment.localAPI
                    val context = fragment.requireContext()
                    val payload = posx as UpdateProfilePayload
                    localApi.initialize(context, ServiceInitCallback(3, fragment, payload))
                } else {
                    val payload = posx as UpdateProfilePayload
                    val localApi = fragment.localAPI
                    val context = fragment.requireContext()
                    localApi.execute(context, SwitchingCallback(23, fragment, payload), FragmentCallback(fragment, 2))
                }
            }
            20 -> {
                val model = that as LatestUpdatesViewModel
                val query = posx as String
                val onLoaded = c4.t_2(model, 15)
                // Starts LoadUpdatesCoroutine for the query through gp.c_2.t in the scope given by
                // d7.j_2.L(model), and passes onLoaded, built from the model, into it.
                gp.c_2.t(d7.j_2.L(model), null, 0, LoadUpdatesCoroutine(model, query, onLoaded, null), 3)
            }
            else -> {
                (that as androidx.activity.result.c_2).a((posx as SummaryFragment).launchInput)
            }
        }
    }

    /**
     * Value-producing branches return their result directly. Side-effect branches call perform and
     * return Unit, and any unlisted number falls to the final else, which builds a child scope.
     */
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                perform(); Unit
            }
            1 -> {
                // The captured function is called again on each invoke. With state.a.d() true the
                // result is metrics.c() + 1.0. Otherwise it is inner.a.b() + c()/100000, so
                // c()=50000 and b()=2 give 2.5.
                val metrics = (that as () -> Any?).invoke() as a0.m_2
                val state = posx as a0.e_2
                val first: Float
                val second: Float
                if (state.a.d()) {
                    first = (metrics as a0.p_2).c()
                    second = 1.0f
                } else {
                    val inner = state.a
                    second = inner.a.b()
                    first = (inner.a.c as e3_2).c() / 100000.0f
                }
                first + second
            }
            2 -> {
                // A non-null that is returned as it is. Otherwise a value is built through
                // g7.j_2.d from y0.c_2.b and the converted size of posx's coordinates, or null
                // when t0() gives null.
                val bounds = that as y0.d_2?
                if (bounds == null) {
                    val coordinates = (posx as c0.g_2).t0()
                    if (coordinates != null) {
                        val size = tm.i_2.b1(coordinates.k())
                        g7.j_2.d(y0.c_2.b, size)
                    } else {
                        null
                    }
                } else {
                    bounds
                }
            }
            3 -> {
                perform(); Unit
            }
            4 -> {
                // Passes a2.m_2 wrapping posx's e to the s callback and returns true.
                val onAction = (that as e0.c2_2).s
                val action = (posx as a2.n_2).e
                onAction.invoke(a2.m_2(action))
                true
            }
            5 -> {
                val manager = that as g0.a0_2
                val magnifierSize = ((posx as j0.m1_2).value as g2.i_2).a
                val position: Long
                // An empty text leads straight to y0.c_2.d, and so does each missing piece checked
                // below.
                if (manager.j().a.a.length == 0) {
                    position = y0.c_2.d
                } else {
                    val handle = manager.n.value as e0.j0_2?
                    val handleKind = if (handle == null) -1 else g0.d0_2.`$SwitchMap$e0$j0_2`[handle.ordinal]
                    if (handleKind != -1) {
                        val rawOffset: Long
                        if (handleKind != 1 && handleKind != 2) {
                            if (handleKind != 3) {
                                throw androidx.datastore.preferences.protobuf.s1_2(0, 0)
                            }
                            rawOffset = manager.j().b and 0xffffffffL
                        } else {
                            rawOffset = manager.j().b shr 32
                        }
                        // The raw offset is mapped through originalToTransformed before it is used
                        // against the layout.
                        var offset = manager.b.originalToTransformed(rawOffset.toInt())
                        val layoutResult = manager.d?.c()?.a
                        if (layoutResult != null) {
                            val text = manager.d?.a?.a
                            if (text != null) {
                                // Clamps the offset into the text's indices; for example, 10 on a
                                // text of length 5 becomes 4.
                                offset = offset.coerceIn(text.indices)
                                val cursorCenter = layoutResult.b(offset).a()
                                val state = manager.d
                                val innerCoordinates = state?.g
                                if (state != null && innerCoordinates != null) {
                                    val decorationCoordinates = state.c()?.b
                                    if (decorationCoordinates != null) {
                                        val dragPosition = manager.o.value as y0.c_2?
                                        if (dragPosition != null) {
                                            val dragX = y0.c_2.c(decorationCoordinates.f(innerCoordinates, dragPosition.a))
                                            val line = layoutResult.f(offset)
                                            val lineStart = layoutResult.j(line)
                                            val lineEnd = layoutResult.e(line, true)
                                            // The range is reversed when its upper 32-bit half is
                                            // larger than its lower half as Ints.
                                            val reversed = (manager.j().b shr 32).toInt() > (manager.j().b and 0xffffffffL).toInt()
                                            val startX = `in`.h0_2.W(layoutResult, lineStart, true, reversed)
                                            val endX = `in`.h0_2.W(layoutResult, lineEnd, false, reversed)
                                            // Clamps the drag x between the x positions of the
                                            // line's start and end, taking the smaller of the two
                                            // as the lower bound.
                                            val clampedX = f7.d_2.p(dragX, Math.min(startX, endX), Math.max(startX, endX))
                                            // If the drag is farther from the clamped x than half
                                            // the upper 32 bits of magnifierSize, the result is
                                            // y0.c_2.d. For example, with an upper half of 200 the
                                            // threshold is 100: a drag at 350 on a line spanning
                                            // 20..300 clamps to 300, 50 away, so a position is
                                            // mapped from decoration to inner coordinates.
                                            position = if (Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2) y0.c_2.d
                                            else innerCoordinates.f(decorationCoordinates, d7.n_2.h(clampedX, y0.c_2.d(cursorCenter)))
                                        } else {
                                            position = y0.c_2.d
                                        }
                                    } else {
                                        position = y0.c_2.d
                                    }
                                } else {
                                    position = y0.c_2.d
                                }
                            } else {
                                position = y0.c_2.d
                            }
                        } else {
                            position = y0.c_2.d
                        }
                    } else {
                        position = y0.c_2.d
                    }
                }
                y0.c_2(position)
            }
            6 -> {
                perform(); Unit
            }
            7 -> {
                perform(); Unit
            }
            9 -> {
                perform(); Unit
            }
            10 -> {
                perform(); Unit
            }
            11 -> {
                perform(); Unit
            }
            12 -> {
                perform(); Unit
            }
            13 -> {
                // Builds filesDir/datastore/<name>.preferences_pb under the application context,
                // so a name of settings gives datastore/settings.preferences_pb.
                val context = that as Context
                val name = (posx as p3.b_2).a
                val fileName = "$name.preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/$fileName")
            }
            14 -> {
                perform(); Unit
            }
            15 -> {
                perform(); Unit
            }
            16 -> {
                perform(); Unit
            }
            17 -> {
                perform(); Unit
            }
            18 -> {
                // Uses the producer's extras, and falls back to the activity's
                // defaultViewModelCreationExtras when the producer is null or returns null.
                val producer = that as (() -> Any?)?
                (producer?.invoke() as y3.b_2?) ?: (posx as ComponentActivity).defaultViewModelCreationExtras
            }
            19 -> {
                perform(); Unit
            }
            20 -> {
                perform(); Unit
            }
            21 -> {
                perform(); Unit
            }
            22 -> {
                val function = that as ln.h0_2
                val container = function.f
                val name = posx as String
                val signature = function.g
                // The name <init> lists members through g(); other names are looked up through n
                // with the converted name.
                val members: Iterable<*> =
                    if (name == "<init>") (container.g() as Iterable<*>).toList() else container.n(po.f_2.e(name))
                val matches = members.filter { ln.y1_2.c(it as rn.v_2).a() == signature }
                // Anything other than exactly one member with an equal signature throws. The
                // message lists every candidate on its own line, or ends with "no members found"
                // when the list is empty.
                if (matches.size != 1) {
                    val allMembers = members.joinToString("\n", transform = ln.b_2.j as (Any?) -> CharSequence)
                    val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (allMembers.isEmpty()) " no members found" else "\n" + allMembers)
                    throw hc.q_2(message, 3)
                }
                matches.single() as rn.v_2
            }
            23 -> {
                val typeImpl = that as ln.p1_2
                val arguments = typeImpl.a.y0() as List<*>
                // No type arguments gives qm.w_2.a without building the lazy value or any argument
                // objects.
                if (arguments.isEmpty()) {
                    qm.w_2.a
                } else {
                    // PUBLICATION mode may run the initializer on several threads at once but
                    // keeps a single published result, which is shared by the providers of all
                    // arguments.
                    val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, ln.o1_2(typeImpl, 0))
                    val computeJavaType = posx as (() -> Any?)?
                    arguments.mapIndexed { index, argument ->
                        val projection = argument as gp.c1_2
                        // A projection whose c() is true becomes in.z_2.c and gets no variance.
                        if (projection.c()) {
                            `in`.z_2.c
                        } else {
                            val type = projection.getType()
                            // A per-argument provider is built only when posx holds a function;
                            // otherwise each argument type gets null.
                            val javaTypeProvider = if (computeJavaType == null) null else ln.n1_2(typeImpl, index, parameterizedTypes)
                            val argumentType = ln.p1_2(type, javaTypeProvider)
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT; any other ordinal
                            // throws.
                            val variance = when (projection.b().ordinal) {
                                0 -> `in`.a0_2.INVARIANT
                                1 -> `in`.a0_2.IN
                                2 -> `in`.a0_2.OUT
                                else -> throw androidx.datastore.preferences.protobuf.s1_2(0, 0)
                            }
                            `in`.z_2(variance, argumentType)
                        }
                    }
                }
            }
            24 -> {
                val annotationClass = that as Class<*>
                val values = posx as Map<*, *>
                // Renders @canonicalName followed by the entries in parentheses. The prefix and
                // suffix are always added, so an empty map gives a result such as "@a.B()".
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = mn.c_2.b as (Map.Entry<*, *>) -> CharSequence)
                }
            }
            25 -> {
                val settings = that as qn.h_2
                val module = settings.a
                // The containing declaration comes from applying settings.b to the module, and the
                // supertypes come from the module.
                val containingDeclaration = settings.b.invoke(module) as rn.k_2
                val storageManager = posx as fp.w_2
                val supertypes = g7.j_2.Q0(module.j().e()) as Collection<*>
                val descriptor = un.n_2(containingDeclaration, qn.h_2.g, rn.a0_2.ABSTRACT, 2, supertypes, storageManager)
                // y0 is called on the new ABSTRACT descriptor before it is returned.
                descriptor.y0(qn.b_2(storageManager, descriptor), qm.y_2.a, null)
                descriptor
            }
            26 -> {
                val builtIns = that as qn.j_2
                val builtInsModule = builtIns.k()
                val storageManager = posx as fp.w_2
                // Builds a qn.q_2 from the built-ins module, the storage manager and ln.l0_2 of
                // the built-ins.
                qn.q_2(builtInsModule, storageManager, ln.l0_2(builtIns, 5))
            }
            27 -> {
                val settings = that as qn.q_2
                val module = settings.g().a
                val classId = qn.h_2.h
                val storageManager = posx as fp.w_2
                val ownerModule = settings.g().a
                // Returns m() of the result of vm.b_2.z, built from the module, the class id and a
                // pe.u_2 that wraps the storage manager.
                vm.b_2.z(module, classId, pe.u_2(storageManager, ownerModule)).m()
            }
            else -> {
                // Handles every number not listed above, for example 28. It copies the scope
                // context's components into a new co.a_2, wraps that in a child context, and
                // builds a do_.i_2 from the child context, k(), i and the descriptor in posx.
                val scope = that as do_.i_2
                val descriptor = posx as rn.f_2
                val context = scope.k
                val components = context.a as co.a_2
                val copiedComponents = co.a_2(
                    components.a, components.b, components.c, components.d, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w
                )
                val childContext = x0.e_2(copiedComponents, context.b as co.h_2, context.c as Lazy<*>)
                val containingDeclaration = scope.k()
                do_.i_2(childContext, containingDeclaration, scope.i, descriptor)
            }
        }
    }
}
