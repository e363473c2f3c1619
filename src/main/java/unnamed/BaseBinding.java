package unnamed;

import javax.inject.Inject;

/**
 * The helper that BaseActivity is given by injection and its subclasses reach through
 * getBinding().
 */
public class BaseBinding {
    @Inject
    public BaseBinding() {
    }
}
