package unnamed;

public interface YesNoWithChoosePicCallback extends s54<YesNoWithChoosePicFragment> {

    /**
     * Builder base bound to YesNoWithChoosePicFragment; it declares nothing more.
     */
    abstract class Builder extends s54.a<YesNoWithChoosePicFragment> {
    }
}
