/*
 * Frame callback that advances an animation whose state is already in the shared reference,
 * passing it to runFrame at each frame time.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FrameResumeLambda(
    private val stateRef: Ref.ObjectRef<PromotionClick>,
    private val startValue: Float,
    private val animationSpec: AnimationSpec,
    private val decayAnimation: AnimationEndState,
    private val onFinished: (Any?) -> Unit,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(frameTime: Any?) {
        val time = (frameTime as Number).toLong()
        // The reference must already hold a state, or the !! throws.
        val state = stateRef.element!!
        runFrame(state, time, startValue, animationSpec, decayAnimation, onFinished)
    }
}
