/*
 * Session configuration whose constructor takes a context, placements, extras and a bf value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class AdSessionConfig {

    public AdSessionConfig(Context applicationContext,
                           List<AdPlacement> placements, Bundle extras, bf adSize){

    }
}
