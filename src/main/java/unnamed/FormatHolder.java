package unnamed;

import com.google.android.gms.internal.ads.zzgw;

/**
 * Mutable holder. format stays null until a caller assigns it.
 */
public final class FormatHolder {

    /**
     * The held {@link zzgw}.
     */
    public zzgw format;

    public FormatHolder() {
    }

}
