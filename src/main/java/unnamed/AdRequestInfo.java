/*
 * Request description that passes every constructor argument except the bf one to BaseAdRequest,
 * unchanged and in order; it adds no state or behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdRequestInfo extends BaseAdRequest {
    public AdRequestInfo(Context context, String adUnitId, Bundle userExtras,
                         Bundle customExtras,
                         boolean testDevice, Location userLocationObject, int requestFlag,
                         int gender, String publisherProvidedId,
                          bf adSize,
                         String contentUrl) {
        super(context, adUnitId, userExtras, customExtras, testDevice, userLocationObject,requestFlag,gender, publisherProvidedId, contentUrl);
    }
}
