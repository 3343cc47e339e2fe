package cn.net.eldatia.dratelix.futures.utils.qiyu;

import com.qiyukf.unicorn.api.YSFOptions;

/** The customer-service (Qiyu) options the app shares; the pages set their look on it. */
public class QiyuCache {

    public static YSFOptions ysfOptions = new YSFOptions();
}
