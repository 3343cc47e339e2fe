/*
 * Holds non-null references to the root TikuConstraintLayout of the exercise_exam_answertop layout
 * and to 27 views inside it: a chart, a Group, image views, nested layouts and text views. The two
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every id in
 * declaration order and calls the constructor only when all of them are present, so a binding
 * never holds a partial set of views. Apart from the final fields assigned once in the
 * constructor, the class keeps no state.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ExamLineChart;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseExamAnswertopBinding implements ViewBinding {

	@NonNull
	public final TikuConstraintLayout rootView;

	@NonNull
	public final ExamLineChart examChart;

	/**
	 * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views
	 * it references in the layout.
	 */
	@NonNull
	public final Group groupChart;

	/**
	 * Declared as TikuView, so the view with this id must be a TikuView or a subclass; any other
	 * type fails with a ClassCastException when bind assigns the lookup result.
	 */
	@NonNull
	public final TikuView guideline4;

	@NonNull
	public final TikuImageView ivExamAverageScore;

	@NonNull
	public final TikuImageView ivExamMaxScore;

	@NonNull
	public final TikuImageView ivExamPassStudent;

	@NonNull
	public final TikuImageView ivExamTime;

	@NonNull
	public final TikuImageView ivReportBg;

	@NonNull
	public final TikuLineLayout llExamScoreLineChart;

	@NonNull
	public final TikuConstraintLayout llMenu;

	/**
	 * The field is the camelCase form of the id llexam_cardarea; the pairing is fixed by hand in
	 * bind, so renaming the id means changing that lookup too.
	 */
	@NonNull
	public final TikuConstraintLayout llexamCardarea;

	/**
	 * A plain ConstraintLayout, unlike llMenu and llexamCardarea, which are TikuConstraintLayout;
	 * the type bind asks for must match the view in the layout.
	 */
	@NonNull
	public final ConstraintLayout lvReportBg;

	/**
	 * Looked up through the snake_case id tv_exam_answer_report_ranking.
	 */
	@NonNull
	public final TikuTextView tvExamAnswerReportRanking;

	/**
	 * Looked up through the snake_case id tv_exam_answer_report_score.
	 */
	@NonNull
	public final TikuTextView tvExamAnswerReportScore;

	@NonNull
	public final TikuTextView tvExamAverageScore;

	@NonNull
	public final TikuTextView tvExamAverageScoreTitle;

	@NonNull
	public final TikuTextView tvExamMaxScore;

	@NonNull
	public final TikuTextView tvExamMaxScoreTitle;

	@NonNull
	public final TikuTextView tvExamPassStudent;

	@NonNull
	public final TikuTextView tvExamPassStudentTitle;

	@NonNull
	public final TikuTextView tvExamScore;

	@NonNull
	public final TikuTextView tvExamScoreLineChart;

	@NonNull
	public final TikuTextView tvExamTime;

	@NonNull
	public final TikuTextView tvExamTimeTitle;

	@NonNull
	public final TikuTextView tvExamTitle;

	@NonNull
	public final TikuTextView tvTotalScore;

	/**
	 * Looked up through the id tvexam_cardlabel.
	 */
	@NonNull
	public final TikuTextView tvexamCardlabel;

	/**
	 * The parameter order must match the argument list in bind. Many neighbouring parameters share
	 * the type TikuTextView or TikuImageView, so swapping two of them would still compile but
	 * would silently point fields at the wrong views.
	 */
	public ExerciseExamAnswertopBinding(@NonNull TikuConstraintLayout rootView, @NonNull ExamLineChart examChart,
                                         @NonNull Group groupChart, @NonNull TikuView guideline4,
                                         @NonNull TikuImageView ivExamAverageScore, @NonNull TikuImageView ivExamMaxScore,
                                         @NonNull TikuImageView ivExamPassStudent, @NonNull TikuImageView ivExamTime,
                                         @NonNull TikuImageView ivReportBg, @NonNull TikuLineLayout llExamScoreLineChart,
                                         @NonNull TikuConstraintLayout llMenu, @NonNull TikuConstraintLayout llexamCardarea,
                                         @NonNull ConstraintLayout lvReportBg, @NonNull TikuTextView tvExamAnswerReportRanking,
                                         @NonNull TikuTextView tvExamAnswerReportScore, @NonNull TikuTextView tvExamAverageScore,
                                         @NonNull TikuTextView tvExamAverageScoreTitle, @NonNull TikuTextView tvExamMaxScore,
                                         @NonNull TikuTextView tvExamMaxScoreTitle, @NonNull TikuTextView tvExamPassStudent,
                                         @NonNull TikuTextView tvExamPassStudentTitle, @NonNull TikuTextView tvExamScore,
                                         @NonNull TikuTextView tvExamScoreLineChart, @NonNull TikuTextView tvExamTime,
                                         @NonNull TikuTextView tvExamTimeTitle, @NonNull TikuTextView tvExamTitle,
                                         @NonNull TikuTextView tvTotalScore, @NonNull TikuTextView tvexamCardlabel) {
		this.rootView = rootView;
		this.examChart = examChart;
		this.groupChart = groupChart;
		this.guideline4 = guideline4;
		this.ivExamAverageScore = ivExamAverageScore;
		this.ivExamMaxScore = ivExamMaxScore;
		this.ivExamPassStudent = ivExamPassStudent;
		this.ivExamTime = ivExamTime;
		this.ivReportBg = ivReportBg;
		this.llExamScoreLineChart = llExamScoreLineChart;
		this.llMenu = llMenu;
		this.llexamCardarea = llexamCardarea;
		this.lvReportBg = lvReportBg;
		this.tvExamAnswerReportRanking = tvExamAnswerReportRanking;
		this.tvExamAnswerReportScore = tvExamAnswerReportScore;
		this.tvExamAverageScore = tvExamAverageScore;
		this.tvExamAverageScoreTitle = tvExamAverageScoreTitle;
		this.tvExamMaxScore = tvExamMaxScore;
		this.tvExamMaxScoreTitle = tvExamMaxScoreTitle;
		this.tvExamPassStudent = tvExamPassStudent;
		this.tvExamPassStudentTitle = tvExamPassStudentTitle;
		this.tvExamScore = tvExamScore;
		this.tvExamScoreLineChart = tvExamScoreLineChart;
		this.tvExamTime = tvExamTime;
		this.tvExamTimeTitle = tvExamTimeTitle;
		this.tvExamTitle = tvExamTitle;
		this.tvTotalScore = tvTotalScore;
		this.tvexamCardlabel = tvexamCardlabel;
	}

	@NonNull
	public static ExerciseExamAnswertopBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// The block is left either by the return at its end or by a break that keeps the failing
		// id, with nothing in between.
		missingId: {
			// The first of 27 lookups; their order decides which id is reported when several views
			// are absent.
			id = R.id.examChart;
			ExamLineChart examChart = rootView.findViewById(id);
			if(examChart == null) {
				break missingId;
			}

			id = R.id.groupChart;
			Group groupChart = rootView.findViewById(id);
			if(groupChart == null) {
				break missingId;
			}

			id = R.id.guideline4;
			TikuView guideline4 = rootView.findViewById(id);
			if(guideline4 == null) {
				break missingId;
			}

			id = R.id.ivExamAverageScore;
			TikuImageView ivExamAverageScore = rootView.findViewById(id);
			if(ivExamAverageScore == null) {
				break missingId;
			}

			id = R.id.ivExamMaxScore;
			TikuImageView ivExamMaxScore = rootView.findViewById(id);
			if(ivExamMaxScore == null) {
				break missingId;
			}

			id = R.id.ivExamPassStudent;
			TikuImageView ivExamPassStudent = rootView.findViewById(id);
			if(ivExamPassStudent == null) {
				break missingId;
			}

			id = R.id.ivExamTime;
			TikuImageView ivExamTime = rootView.findViewById(id);
			if(ivExamTime == null) {
				break missingId;
			}

			id = R.id.ivReportBg;
			TikuImageView ivReportBg = rootView.findViewById(id);
			if(ivReportBg == null) {
				break missingId;
			}

			id = R.id.llExamScoreLineChart;
			TikuLineLayout llExamScoreLineChart = rootView.findViewById(id);
			if(llExamScoreLineChart == null) {
				break missingId;
			}

			id = R.id.llMenu;
			TikuConstraintLayout llMenu = rootView.findViewById(id);
			if(llMenu == null) {
				break missingId;
			}

			// The ids here mix camelCase and snake_case, while every field is camelCase; bind
			// spells out each id, so field names do not reveal the ids.
			id = R.id.llexam_cardarea;
			TikuConstraintLayout llexamCardarea = rootView.findViewById(id);
			if(llexamCardarea == null) {
				break missingId;
			}

			id = R.id.lvReportBg;
			ConstraintLayout lvReportBg = rootView.findViewById(id);
			if(lvReportBg == null) {
				break missingId;
			}

			id = R.id.tv_exam_answer_report_ranking;
			TikuTextView tvExamAnswerReportRanking = rootView.findViewById(id);
			if(tvExamAnswerReportRanking == null) {
				break missingId;
			}

			id = R.id.tv_exam_answer_report_score;
			TikuTextView tvExamAnswerReportScore = rootView.findViewById(id);
			if(tvExamAnswerReportScore == null) {
				break missingId;
			}

			id = R.id.tvExamAverageScore;
			TikuTextView tvExamAverageScore = rootView.findViewById(id);
			if(tvExamAverageScore == null) {
				break missingId;
			}

			id = R.id.tvExamAverageScoreTitle;
			TikuTextView tvExamAverageScoreTitle = rootView.findViewById(id);
			if(tvExamAverageScoreTitle == null) {
				break missingId;
			}

			id = R.id.tvExamMaxScore;
			TikuTextView tvExamMaxScore = rootView.findViewById(id);
			if(tvExamMaxScore == null) {
				break missingId;
			}

			id = R.id.tvExamMaxScoreTitle;
			TikuTextView tvExamMaxScoreTitle = rootView.findViewById(id);
			if(tvExamMaxScoreTitle == null) {
				break missingId;
			}

			id = R.id.tvExamPassStudent;
			TikuTextView tvExamPassStudent = rootView.findViewById(id);
			if(tvExamPassStudent == null) {
				break missingId;
			}

			id = R.id.tvExamPassStudentTitle;
			TikuTextView tvExamPassStudentTitle = rootView.findViewById(id);
			if(tvExamPassStudentTitle == null) {
				break missingId;
			}

			id = R.id.tvExamScore;
			TikuTextView tvExamScore = rootView.findViewById(id);
			if(tvExamScore == null) {
				break missingId;
			}

			id = R.id.tvExamScoreLineChart;
			TikuTextView tvExamScoreLineChart = rootView.findViewById(id);
			if(tvExamScoreLineChart == null) {
				break missingId;
			}

			id = R.id.tvExamTime;
			TikuTextView tvExamTime = rootView.findViewById(id);
			if(tvExamTime == null) {
				break missingId;
			}

			id = R.id.tvExamTimeTitle;
			TikuTextView tvExamTimeTitle = rootView.findViewById(id);
			if(tvExamTimeTitle == null) {
				break missingId;
			}

			id = R.id.tvExamTitle;
			TikuTextView tvExamTitle = rootView.findViewById(id);
			if(tvExamTitle == null) {
				break missingId;
			}

			id = R.id.tvTotalScore;
			TikuTextView tvTotalScore = rootView.findViewById(id);
			if(tvTotalScore == null) {
				break missingId;
			}

			// This is the last check; passing it means all 27 views were found under rootView.
			id = R.id.tvexam_cardlabel;
			TikuTextView tvexamCardlabel = rootView.findViewById(id);
			if(tvexamCardlabel == null) {
				break missingId;
			}

			// The root is cast only after every child is found, so the cast fails only when all 27
			// ids exist but the root is not a TikuConstraintLayout.
			return new ExerciseExamAnswertopBinding((TikuConstraintLayout) rootView, examChart, groupChart,
					guideline4, ivExamAverageScore, ivExamMaxScore, ivExamPassStudent, ivExamTime, ivReportBg,
					llExamScoreLineChart, llMenu, llexamCardarea, lvReportBg, tvExamAnswerReportRanking,
					tvExamAnswerReportScore, tvExamAverageScore, tvExamAverageScoreTitle, tvExamMaxScore,
					tvExamMaxScoreTitle, tvExamPassStudent, tvExamPassStudentTitle, tvExamScore, tvExamScoreLineChart,
					tvExamTime, tvExamTimeTitle, tvExamTitle, tvTotalScore, tvexamCardlabel);
		}
		// For example, if tvExamTitle is absent but every earlier view exists, id still holds
		// R.id.tvExamTitle, the message ends in ":id/tvExamTitle", and tvTotalScore and
		// tvexamCardlabel are never looked up.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ExerciseExamAnswertopBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root is left detached and has no layout params from a
		// container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ExerciseExamAnswertopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so inflate returns the layout root itself, which is
		// what bind expects; the parent only supplies layout params.
		View root = inflater.inflate(R.layout.exercise_exam_answertop, parent, false);
		if(attachToParent) {
			// A null parent with attachToParent set to true throws a NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public TikuConstraintLayout getRoot() {
		return this.rootView;
	}

}
