/*
 * Maps an AdvertisingIdClient.Info to an ms1 through the shared INSTANCE, failing with
 * NullPointerException when the input is null.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Objects;

public final class AdIdInfoMapper implements m22 {
    public static final m22 INSTANCE = new AdIdInfoMapper();

    @Override
    public final Object a(Object obj) {
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) obj;
        return new ms1(Objects.requireNonNull(info), null);
    }
}
