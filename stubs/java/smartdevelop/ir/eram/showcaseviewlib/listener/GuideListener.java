// Stand-in for the ShowCaseView library (not served here): told when a guide goes away.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
