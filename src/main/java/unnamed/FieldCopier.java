package unnamed;

import java.nio.charset.Charset;

public final class FieldCopier {

    public static final Object LOCK;

    static {
        // The results are discarded. Both are standard charsets that every Java platform provides.
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        LOCK = new Object();
    }

    // Gives the target a clone of the source's extensions, if the source has any.
    public static void copyCachedField(ExtendableMessage source, ExtendableMessage target) throws CloneNotSupportedException {

        // The target keeps its own extensions when the source has none.
        Extension extensions = source.extensions;
        if (extensions != null) {
            Extension clone = (Extension) extensions.clone();
            target.extensions = clone;
        }

    }
}
