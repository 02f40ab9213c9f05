// Stand-in for youth Banner (com.youth.banner, not served): the tap listener of a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
