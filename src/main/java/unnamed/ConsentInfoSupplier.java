/*
 * Supplies a pp1 asynchronously through the p52 task provider, combining ac0.l's string, ac0.m's
 * Bundle and a consent string.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ConsentInfoSupplier implements bs1<pp1> {
  public final Context context;
  public final p52 taskProvider;

  public ConsentInfoSupplier(Context context, p52 taskProvider) {
    this.context = context;
    this.taskProvider = taskProvider;
  }

  @Override
  public final q52<pp1> a() {
    return taskProvider.a(() -> {
      th.c();
      String requestInfo = ac0.l(context);
      z63<Boolean> consentFlag = k73.N2;
      // fc_consent is read from the mobileads_consent preferences only when flag k73.N2 is on.
      // Otherwise, or when the key is absent, the empty string is used.
      String fcConsent = k33.e().a(consentFlag).booleanValue()
          ? context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("fc_consent", "") : "";
      th.c();
      Bundle extras = ac0.m(context);
      return new pp1(requestInfo, fcConsent, extras, null);
    });
  }
}
