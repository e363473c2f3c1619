/*
 * Declares a pg2 of vk2 and adds nothing of its own.
 */
package unnamed;

public final class EmptyFactory implements pg2<vk2> {
}
