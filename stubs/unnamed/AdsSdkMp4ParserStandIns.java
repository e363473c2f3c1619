// Stand-ins for the mp4 parser that the Mobile Ads SDK bundles (play-services-ads, not served),
// as ModelWrapper in src/main/java/unnamed/ uses it: its base model and options (its logger is
// in AdsSdkStandIns).
package unnamed;

import java.io.IOException;

class ModelBase {
    ReadableChannel source;
    void parse(ReadableChannel channel, long size, ModelOptions options) throws IOException { }
}
class ModelOptions { }
