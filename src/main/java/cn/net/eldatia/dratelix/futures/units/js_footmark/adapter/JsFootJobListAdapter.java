/*
 * Feeds a recycler list of job entries, each row inflated from item_js_joblist. The adapter
 * constructor reads four display texts from the page JSON it receives and three apply-status
 * captions from the shared Pdu.dp store. The inner ViewHolder styles its views once when created,
 * then fills each row with job name, unit, source exam, an optional star rating, an optional day
 * header, a status tag and a count line. The count template text3 may be replaced by a default
 * during binding, and the replacement stays on the adapter for later rows.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_joblist.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsFootJobListAdapter extends RecyclerArrayAdapter<JobListBean> {
	private Activity activity;

	private String text;
	private String text1;
	private String text2;
	private String text3;
	/**
	 * The context is cast to Activity and handed to every ViewHolder, so only an Activity works
	 * here. If json fails to parse, the four texts stay null: company and comment then get null
	 * text, and text3 falls back to the default in setData.
	 */
	public JsFootJobListAdapter(Context context,String json) {
		super(context);
		activity = (Activity) context;

		JSONObject jsonObject = JsonUtil.toJSONObject(json);
		if (jsonObject!=null){
			text = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.job.work_unit");
			text1 = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.job.from_exam");
			text2 = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.job.recommend.text");
			text3 = JsonUtil.getJsonData(jsonObject, "data.pages.main."+"list.job.need_num");
		}

		// Uses the same apply-status source as the exam list adapter. Keys "0", "1" and "-1" give
		// status0, status1 and status2, which stay null when the entry is absent.
		JSONObject jsonObject1 = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
		if (jsonObject1!=null){
			status0 = JsonUtil.getJsonData(jsonObject1, "0");
			status1 = JsonUtil.getJsonData(jsonObject1, "1");
			status2 = JsonUtil.getJsonData(jsonObject1, "-1");
		}
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(parent, activity);
	}

	/**
	 * As an inner class it reads text through text3 and status0 through status2 straight from the
	 * enclosing adapter at bind time.
	 */
	class ViewHolder extends BaseViewHolder<JobListBean>{

		@BindView(R.id.itemjsjob_topllbg)
		LinearLayout lltopbg;
		@BindView(R.id.itemjsjob_topbarline)
		View barline;
		@BindView(R.id.itemjsjob_topll)
		LinearLayout lltop;
		@BindView(R.id.itemjsjob_llbg)
		LinearLayout llbg;
		@BindView(R.id.itemjsjob_label)
		TextView label;
		@BindView(R.id.itemjsjob_status)
		TextView status;
		@BindView(R.id.itemjsjob_company)
		TextView company;
		@BindView(R.id.itemjsjob_companyname)
		TextView companyname;
		@BindView(R.id.itemjsjob_comment)
		TextView comment;
		@BindView(R.id.itemjsjob_commeninfo)
		TextView commentinfo;
		@BindView(R.id.itemjsjob_num)
		TextView num;
		@BindView(R.id.itemjsjob_degreelabel)
		TextView degreelabel;
		@BindView(R.id.itemjsjob_degree)
		RatingBar degree;
		@BindView(R.id.itemjsjob_pll)
		LinearLayout pll;

		@BindView(R.id.itemjsjob_foottopllbg)
		LinearLayout footll;
		@BindView(R.id.itemjsjob_foottoplabel)
		TextView footlabel;
		private int px;
		private GradientDrawable gdstart;
		private GradientDrawable gding;
		private GradientDrawable gdend;

		/**
		 * Colours, text sizes and the three rounded 5dp status backgrounds are set once per
		 * holder. setData changes only text and visibility, so any restyling belongs here.
		 */
		public ViewHolder(ViewGroup parent,Context context) {
			super(parent, R.layout.item_js_joblist);
			ButterKnife.bind(this,itemView);

			lltopbg.setBackgroundColor(Style.gray14);

			llbg.setBackgroundColor(Style.white1);
			label.setTextColor(Color.parseColor("#2F2F2F"));
			label.setTextSize(SkbApp.style.fontsize(34,false));

			status.setTextSize(SkbApp.style.fontsize(22,false));

			company.setTextColor(Color.parseColor("#B8B8B8"));
			company.setTextSize(SkbApp.style.fontsize(28,false));

			companyname.setTextColor(Color.parseColor("#585858"));
			companyname.setTextSize(SkbApp.style.fontsize(28,false));

			comment.setTextColor(Color.parseColor("#B8B8B8"));
			comment.setTextSize(SkbApp.style.fontsize(28,false));

			commentinfo.setTextColor(Color.parseColor("#585858"));
			commentinfo.setTextSize(SkbApp.style.fontsize(28,false));

			num.setTextColor(Color.parseColor("#9599A2"));
			num.setTextSize(SkbApp.style.fontsize(24,false));

			degreelabel.setTextColor(Color.parseColor("#9599A2"));
			degreelabel.setTextSize(SkbApp.style.fontsize(24,false));

			footll.setBackgroundColor(Style.gray14);
			footll.setVisibility(View.GONE);
			llbg.setBackgroundColor(Style.white1);
			footlabel.setTextColor(Color.parseColor("#9599A2"));
			footlabel.setTextSize(SkbApp.style.fontsize(24,false));
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
            int py = DensityUtil.dp2px(context, 5);
            int color = Color.parseColor("#FFF2EB");
            gdstart = new GradientDrawable();
            gdstart.setColor(color);//设置背景色
            gdstart.setCornerRadius(py);
            color = Color.parseColor("#EFF9F3");
            gding = new GradientDrawable();
            gding.setColor(color);//设置背景色
            gding.setCornerRadius(py);
            color = Style.gray14;
            gdend = new GradientDrawable();
            gdend.setColor(color);//设置背景色
            gdend.setCornerRadius(py);
			footll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}

		@Override
		public void setData(JobListBean bean) {
			super.setData(bean);
			int position = getAdapterPosition();

			// Resets every view the later branches may toggle, because recycled holders keep the
			// previous row's visibility. lltop is always hidden in this list.
			lltop.setVisibility(View.GONE);
			barline.setVisibility(View.GONE);
			lltopbg.setVisibility(View.VISIBLE);

			footll.setVisibility(View.GONE);

			// Only adapter position 0 shows the top bar line.
			if (position == 0){
				barline.setVisibility(View.VISIBLE);
			}

			label.setText(bean.job_name);

			company.setText(text);
			companyname.setText(bean.work_unit);

			comment.setText(text1);
			commentinfo.setText(bean.from_exam);

			degreelabel.setText(text2);
			// The rating row shows only for a non-empty recommend_star that parses as a float. For
			// example, "3.5" sets 3.5 stars, while an empty value hides both views.
			if (TextUtils.isEmpty(bean.recommend_star)){
				degreelabel.setVisibility(View.GONE);
				degree.setVisibility(View.GONE);
			}else {
				degreelabel.setVisibility(View.VISIBLE);
				degree.setVisibility(View.VISIBLE);
				// A value Float.parseFloat rejects hides both the label and the rating bar.
				try {
					degree.setRating(Float.parseFloat(bean.recommend_star));
				}catch (Exception e){
					degreelabel.setVisibility(View.GONE);
					degree.setVisibility(View.GONE);
				}
			}

			// A non-empty day hides the top background and shows the footer header with that day's
			// text.
			if (!TextUtils.isEmpty(bean.day)){
				lltopbg.setVisibility(View.GONE);
				footll.setVisibility(View.VISIBLE);
				footlabel.setText(bean.day);
			}

			if (TextUtils.isEmpty(bean.apply_status)){
				status.setVisibility(View.GONE);
			}else {
				status.setVisibility(View.VISIBLE);

				// "1" maps to gding and status1, and "0" maps to gdstart and status0. Any other
				// non-empty value, such as "-1", maps to gdend and status2.
				if (bean.apply_status.equals("1") || bean.apply_status.equals("0")) {
					if (bean.apply_status.equals("1")){
						status.setTextColor(Color.parseColor("#61C288"));
						status.setBackground(gding);
						status.setText(status1);
					}else if (bean.apply_status.equals("0")){
						status.setTextColor(Color.parseColor("#FF7E3D"));
						status.setBackground(gdstart);
						status.setText(status0);
					}
				} else {
					status.setTextColor(Color.parseColor("#9599A2"));
					status.setBackground(gdend);
					status.setText(status2);
				}
			}

			// Writes the fallback into the adapter field itself, so once applied it holds for
			// every later row in this adapter. text3 can change only from empty to the default,
			// never back.
			if (TextUtils.isEmpty(text3)){
				text3 = "招聘 - 人";
			}
			// Hands area, exam type, needed count and the count template to SetJobData, which
			// fills the num view.
			JsTextUtril.SetJobData(bean.exam_area_show, bean.exam_type, bean.needed_num,
					text3, num);
		}
	}

	/**
	 * Set by the adapter constructor and read in setData. They are null when the shared
	 * apply-status entry is missing.
	 */
	private String status0;
	private String status1;
	private String status2;
}
