// Stand-in for the ImagePreview library's OnCustomLayoutCallback (cc.shinichi.library.view.listener):
// called with the inflated custom preview layout so the app can set up its own views in it.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnCustomLayoutCallback {
    void onLayout(View parentView);
}
