package cn.net.sylera.gpjiaoshi.syn;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * Weibo callback activity used to receive reqeust from weibo client .
 */
public class WBShareActivity extends WBShareCallBackActivity {
	
}
