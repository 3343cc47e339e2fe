// Stand-in for Baidu location (com.baidu.location, not served, native and a service): receives a location result.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
