package unnamed;

/**
 * Helper class to generate the hash code for a object.
 */
public class HashBuilder {

    // Prime value for derivation of different hashcode for the same set of properties.
    public static int PRIME = 31;

    // Stores the current hashcode
    public int result = 1;

    /**
     * Method to add the given object's hash code to the resultant hash.
     *
     * @param object The object whose hash is to be added to the result.
     * @return This instance to enable chaining.
     */
    public HashBuilder addObject(Object object) {
        // Null contributes 0, the same as an object whose hashCode is 0.
        int value = object == null ? 0 : object.hashCode();
        // Example: a fresh builder plus a hash of 5 gives 31 * 1 + 5 = 36, and then
        // addBoolean(true) gives 31 * 36 + 1 = 1117. Overflow wraps silently.
        result = PRIME * result + value;

        return this;
    }

    /**
     * Method to add the given boolean to the resultant hash.
     *
     * @param value The boolean whose hash is to be added to the result.
     * @return This instance to enable chaining.
     */
    public final HashBuilder addBoolean(boolean value) {
        result = PRIME * result + (value ? 1 : 0);

        return this;
    }

    /**
     * @return The current hashcode value.
     */
    public int getResult() {
        return result;
    }
}
