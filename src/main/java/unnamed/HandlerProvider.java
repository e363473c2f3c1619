/*
 * Interface for anything that can supply an AdHandler on request.
 */
package unnamed;

public interface HandlerProvider {

    AdHandler getHandler();
}
