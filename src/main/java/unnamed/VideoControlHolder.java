/*
 * Exposes an i53 video controller, failing with the checked iy1.
 */
package unnamed;

public interface VideoControlHolder
{
    i53 getVideoController() throws iy1;
}
