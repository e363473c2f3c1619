/*
 * Reports whether something is currently active and whether it is paused.
 */
package unnamed;

public interface StatusChecker {
    boolean isActive();

    boolean isPaused();
}
