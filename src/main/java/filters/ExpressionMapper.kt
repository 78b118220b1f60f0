package filters

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Stateless mapper that delegates to TypeUtils.isTypeParameter; callers share the single instance.
 */
class ExpressionMapper(arity: Int) : Lambda<Any?>(arity), Function1<KotlinType, Any?> {
    override fun invoke(p1: KotlinType): Any? = TypeUtils.isTypeParameter(p1)

    companion object {
        @JvmField
        val instance = ExpressionMapper(1)
    }
}
