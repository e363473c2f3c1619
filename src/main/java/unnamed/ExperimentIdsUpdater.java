/*
 * Writes the held experiment ids into a given JSONObject as one comma-joined string under eid; the
 * argument must be a JSONObject.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsUpdater implements xr1 
{

   public List<String> experimentIds;
   
   public ExperimentIdsUpdater(final List<String> val) {
        this.experimentIds = val;
    }
   
    @Override
    public final void a(final Object o) {
        try {
            ((JSONObject)o).put("eid", TextUtils.join(",", this.experimentIds));
        }
        catch (JSONException ex) {
            // A JSONException is logged through qb0.g and does not propagate.
            qb0.g("Failed putting experiment ids.");
        }
    }
    
}
