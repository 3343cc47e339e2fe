// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): the progress and outcome of an upload.
package com.tencent.cos.task.listener;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;

public interface IUploadTaskListener {
    void onSuccess(COSRequest request, COSResult result);

    void onFailed(COSRequest request, COSResult result);

    void onProgress(COSRequest request, long uploaded, long total);

    void onCancel(COSRequest request, COSResult result);
}
