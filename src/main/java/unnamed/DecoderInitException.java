/*
 * Exception for a failed decoder initialization. It carries the cause and a message naming the
 * zzgw format plus either a numeric error code or a decoder name.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzgw;

public final class DecoderInitException extends Exception {
    public DecoderInitException(zzgw format, Throwable cause, boolean flag, int errorCode) {
        // The StringBuilder capacity is computed from the format's string length, so the message
        // is built in one buffer.
        super(new StringBuilder(String.valueOf(String.valueOf(format)).length() + 36).append("Decoder init failed: [")
                .append(errorCode).append("], ").append(String.valueOf(format)).toString(), cause);
        String formatInfo = format.i;
        String sign;
        // A negative code gets a neg_ prefix and is written as its absolute value, so -5 becomes
        // neg_5 and 5 stays 5.
        if (errorCode < 0) {
            sign = "neg_";
        } else {
            sign = "";
        }
        int abs = Math.abs(errorCode);
        int capacity = sign.length() + 64;
        // The diagnostic name is built but not kept.
        new StringBuilder(capacity).append("com.google.android.exoplayer.MediaCodecTrackRenderer_").append(sign).append(abs)
                .toString();
    }

    public DecoderInitException(zzgw format, Throwable cause, boolean flag, String decoderName) {
        super(new StringBuilder(String.valueOf(decoderName).length() + 23 + String.valueOf(String.valueOf(format)).length())
                .append("Decoder init failed: ").append(decoderName).append(", ").append(String.valueOf(format))
                .toString(), cause);
        String formatInfo = format.i;
        // MediaCodec.CodecException and getDiagnosticInfo were added in API 21. The call only runs
        // when hx2.a is at least 21 and the cause has that type.
        if (hx2.a >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}
