package unnamed

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = (java as Class<T>).run {
        // Primitive classes map to their wrappers, e.g. Int::class.java is int but this yields
        // java.lang.Integer. Unknown primitive names and non-primitive classes come back
        // unchanged.
        if (isPrimitive) {
            when (name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> this
            } as Class<T>
        } else {
            this
        }
    }
