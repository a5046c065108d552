package x7

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/** kotlin.reflect.KClass (the ClassReference that x7.s_2.a gives) under its shrunk name; delegates to the real one. */
class d_2(reference: ClassReference) : KClass<Any> by reference, ClassBasedDeclarationContainer {
    override val jClass: Class<*> = reference.jClass
}
