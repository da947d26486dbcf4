// Stand-in for the GroMore (msdk) ad SDK reward result com.bytedance.msdk.api.reward.RewardItem.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
