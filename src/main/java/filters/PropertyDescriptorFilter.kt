package filters

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * True only when constructor.declarationDescriptor is a TypeParameterDescriptor whose
 * containingDeclaration is a TypeAliasDescriptor. A null result is false.
 */
class PropertyDescriptorFilter(arity: Int) : Lambda<Boolean>(arity), Function1<KotlinType, Boolean> {
    override fun invoke(p1: KotlinType): Boolean {
        val descriptor = p1.constructor.declarationDescriptor
        return descriptor != null && descriptor is TypeParameterDescriptor && descriptor.containingDeclaration is TypeAliasDescriptor
    }

    companion object {
        @JvmField
        val instance = PropertyDescriptorFilter(1)
    }
}
