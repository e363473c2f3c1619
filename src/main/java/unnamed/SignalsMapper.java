/*
 * Maps a qx1 to a new sc0 for the stored Context. It copies qx1.y, the string form of qx1.z, the
 * zzazb's d and the zx1's f into it through b, c, d and a.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazb;

public final class SignalsMapper implements m22
{
    public final Context context;
    public final zzazb adConfig;
    public final zx1 signalsProvider;
    
    public SignalsMapper(final Context context, final zzazb zzazb, final zx1 signalsProvider) {
        this.context = context;
        this.adConfig = zzazb;
        this.signalsProvider = signalsProvider;
    }
    
    @Override
    public final Object a(final Object o) {
        final qx1 qx1 = (qx1)o;
        final sc0 sc0 = new sc0(this.context);
        sc0.b(qx1.y);
        // qx1.z must be non-null because toString is called on it.
        sc0.c(qx1.z.toString());
        sc0.d(this.adConfig.d);
        sc0.a(this.signalsProvider.f);
        return sc0;
    }
}
