// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): client settings.
package com.tencent.cos;

import com.tencent.cos.common.COSEndPoint;

/**
 * Values are stored but never read, unlike the SDK, whose client uses them.
 */
public class COSClientConfig {
    private COSEndPoint endPoint;
    private int connectionTimeout;
    private int socketTimeout;
    private int maxConnectionsCount;
    private int maxRetryCount;

    public void setEndPoint(COSEndPoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setMaxConnectionsCount(int maxConnectionsCount) {
        this.maxConnectionsCount = maxConnectionsCount;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }
}
