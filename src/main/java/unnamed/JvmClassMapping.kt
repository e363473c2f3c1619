/*
 * Maps a KClass to its boxed Java class: for a primitive class it returns the matching java.lang
 * wrapper, and for any other class it returns the Java class unchanged.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.jvm.java as javaClassOf

@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = (javaClassOf as Class<T>).run {
        // Primitive classes are matched by their Java name. For example, Int::class has the Java
        // class named "int", which maps to java.lang.Integer, and "void" maps to java.lang.Void.
        if (isPrimitive) {
            when (name) {
                "double" -> java.lang.Double::class.javaClassOf
                "int" -> java.lang.Integer::class.javaClassOf
                "byte" -> java.lang.Byte::class.javaClassOf
                "char" -> java.lang.Character::class.javaClassOf
                "long" -> java.lang.Long::class.javaClassOf
                "void" -> java.lang.Void::class.javaClassOf
                "boolean" -> java.lang.Boolean::class.javaClassOf
                "float" -> java.lang.Float::class.javaClassOf
                "short" -> java.lang.Short::class.javaClassOf
                else -> this
            } as Class<T>
        } else {
            this
        }
    }
