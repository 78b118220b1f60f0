/*
 * Callable reference that lets MemberDeserializer.loadFunction be passed as a two-argument
 * function. It also reports the function's name, JVM signature and owner class to reflection.
 */
package metadata

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * Reference reported as loadFunction on MemberDeserializer; calling it forwards to loadFunction on the first argument with
 * the second.
 */
class LoadFunctionRef(arity: Int) : FunctionReference(arity), Function2<MemberDeserializer, ProtoBuf.Function, Any?> {
    override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function) = p1.loadFunction(p2)
    /**
     * JVM descriptor of loadFunction: takes ProtoBuf$Function and returns
     * SimpleFunctionDescriptor. The backslash escapes the dollar inside the Kotlin string.
     */
    override fun getSignature() = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    /**
     * The owner resolves to the KClass of MemberDeserializer through Reflection.
     */
    override fun getOwner() = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    override val name: String
        get() = "loadFunction"
    companion object {
        /**
         * Arity 2 matches invoke's two parameters.
         */
        @JvmField
        val instance = LoadFunctionRef(2)
    }
}
