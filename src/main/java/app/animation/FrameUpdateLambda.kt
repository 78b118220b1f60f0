/*
 * First-frame callback that builds a fresh PromotionClick from the spec's current value and
 * velocity, with the frame time as both its start time and its last frame time. It runs one frame
 * on that state and then stores it in the shared reference.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FrameUpdateLambda(
    private val stateRef: Ref.ObjectRef<PromotionClick>,
    private val initialValue: Any?,
    private val animationSpec: AnimationSpec,
    private val decayAnimation: RefreshUpdatesSuccess,
    private val endState: AnimationEndState,
    private val threshold: Float,
    private val onFinished: (Any?) -> Unit,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(frameTime: Any?) {
        val time = (frameTime as Number).toLong()
        var state = PromotionClick(
            animationState = initialValue,
            value = animationSpec.currentValue(),
            animation = decayAnimation,
            startTime = time,
            velocity = animationSpec.currentVelocity(),
            lastFrameTime = time,
            finishedListener = EndStateListener(endState, 0),
        )
        runFrame(state, time, threshold, animationSpec, endState, onFinished)
        // The state is stored only after its first frame has run, so later readers of the
        // reference get a state that has already advanced once.
        stateRef.element = state
    }
}
