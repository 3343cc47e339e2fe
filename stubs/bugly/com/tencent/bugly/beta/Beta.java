// Stand-in for Tencent Bugly (crash reports and upgrades, native and a service): the upgrade check finds no upgrade, as there is no upgrade service.
package com.tencent.bugly.beta;

public class Beta {

    public static void checkUpgrade() {
    }
}
