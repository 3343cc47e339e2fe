// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): the client; every upload fails with "COS is not available".
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;

public class COSClient {

    public COSClient(Context context, String appid, COSClientConfig config, String persistenceId) {
    }

    public PutObjectResult putObject(PutObjectRequest request) {
        PutObjectResult result = new PutObjectResult();
        result.code = -1;
        result.msg = "COS is not available";
        if (request.getListener() != null) {
            request.getListener().onFailed(request, result);
        }
        return result;
    }
}
