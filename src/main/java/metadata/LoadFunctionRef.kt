package metadata

import cp.x_2
import ko.y_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

/**
 * Reference reported as loadFunction on x_2; calling it forwards to e on the first argument with
 * the second.
 */
class LoadFunctionRef(arity: Int) : FunctionReference(arity), Function2<x_2, y_2, Any?> {
    override fun invoke(p1: x_2, p2: y_2) = p1.e(p2)
    override fun getSignature() = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override fun getOwner() = Reflection.getOrCreateKotlinClass(x_2::class.java)
    override val name: String
        get() = "loadFunction"
    companion object {
        @JvmField
        val instance = LoadFunctionRef(2)
    }
}
