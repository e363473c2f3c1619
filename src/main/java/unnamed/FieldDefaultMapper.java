/*
 * Maps each Model to what its NEW_INSTANCE operation returns, passing null for both remaining
 * arguments.
 */
package unnamed;

public final class FieldDefaultMapper implements Mapper {
    @Override
    public final Object apply(Object field) {
        return ((Model) field).invoke(Model.Operation.NEW_INSTANCE, null, null);
    }
}
