/*
 * Provides a shared predicate over KotlinType that tests the classifier behind the type's
 * constructor. Pass the companion's instance wherever a (KotlinType) -> Boolean is expected.
 */
package filters

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Accepts when constructor.declarationDescriptor is a TypeAliasDescriptor or a
 * TypeParameterDescriptor. A null result is rejected.
 */
class ClassifierFilter(arity: Int) : Lambda<Boolean>(arity), Function1<KotlinType, Boolean> {
    override fun invoke(p1: KotlinType): Boolean {
        val descriptor = p1.constructor.declarationDescriptor
        return descriptor != null && (descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor)
    }

    companion object {
        @JvmField
        val instance = ClassifierFilter(1)
    }
}
