/*
 * Declares the gads:js_flags:mf boolean flag and the update_interval long flag with their
 * defaults.
 */
package unnamed;

public final class JsFlags {
  public static cs<Boolean> jsMfFlag = cs.a("gads:js_flags:mf",false);
  public static  cs<Long> jsUpdateInterval = cs.a("gads:js_flags:update_interval",43200000L);
}
