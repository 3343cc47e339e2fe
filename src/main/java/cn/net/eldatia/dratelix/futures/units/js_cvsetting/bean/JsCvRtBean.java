package cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean;

/**
 * Resume record as parsed from the server. Every field is kept as a String, including dates, years
 * and completeness, so callers parse them where a number is needed.
 */
public class JsCvRtBean {
	public String politics_status; //政治面貌
	public String ucid; //用户id
	public String major; //专业
	public String basic_work_experience; //工作年限
	public String highest_edu; //最高学历
	public String resume_key;
	public String domicile_text; //省市文本
	public String birth_time; //出生日期
	public String id;
	public String credential; //用户证书
	public String degree; //学位
	public String completion_degree; // 简历完整度
	public String service_work_year; // 干检工作年限
	public String createtime;
	public String graduate_time; //毕业日期
	public String job; //岗位
	public String updatetime;
	public String edu_property; //教育性质
	public String credential_ids;
	public String domicile; //通讯地址
	public String sex; //性别
}
