// Stand-in for the Meishu ad SDK click listener com.meishu.sdk.core.loader.InteractionListener.
package com.meishu.sdk.core.loader;

public interface InteractionListener {
    void onAdClicked();
}
