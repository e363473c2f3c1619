/*
 * Typed as a TypedProvider of dl1; its static helper builds a dl1 from five parts, passed on in
 * the same order.
 */
package unnamed;

public final class AggregateFactory
    implements TypedProvider<dl1> {

  public static dl1 newDebouncedClickHandler(ev0 ev, sv0 sv, vz0 vz, qz0 qz, kp0 kp) {
    return new dl1(
        ev,
        sv,
        vz,
        qz,
        kp);
  }
}
