package unnamed;

/**
 * A screen that a BaseFragmentViewModel reaches through its view reference; each game's view
 * interface extends it.
 */
public interface BaseView {
}
