/*
 * Shared singleton whose a() returns a new array of FirstExtractor then SecondExtractor each call.
 */
package unnamed;

public final class ExtractorFactory implements as2 {

    public static final as2 INSTANCE = new ExtractorFactory();

    @Override
    public final vr2[] a() {
        return new vr2[]{
                new FirstExtractor(),
                new SecondExtractor()
        };
    }


}
