/*
 * Three boolean state queries an implementer answers: active, pending and done.
 */
package unnamed;

public interface BooleanStatus {

    boolean isActive();

    boolean isPending();

    boolean isDone();
}
