/*
 * Wraps a horizontal ViewPager in the pull-to-refresh base so that a pull can start only past the
 * first or the last page. With the exercise adapter, each outer page may be a fragment with its
 * own child pager. The edge checks then combine the outer position with that fragment's child
 * position, so a pull starts only at the very first or very last child page overall.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExercisePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerDoexerciseParentFragmentExer;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 包裹ViewPager的父布局
 * 实现自己的处理逻辑
 */
public class PullToRefreshViewPager extends PullToRefreshBase<ViewPager> {

	public PullToRefreshViewPager(Context context) {
		super(context);
	}

	public PullToRefreshViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.HORIZONTAL;
	}

	/**
	 * 创建真实的ViewPager 在这塞一个id
	 */
	@Override
	protected ViewPager createRefreshableView(Context context, AttributeSet attrs) {
		// The pager takes the XML attributes. A fixed id is set because fragment-backed pager
		// adapters need their container to have a view id.
		ViewPager viewPager = new ViewPager(context, attrs);
		viewPager.setId(R.id.viewpager);
		return viewPager;
	}

	/**
	 * 判断ViewPager是否滑动到了第一页
	 */
	@Override
	protected boolean isReadyForPullStart() {
		ViewPager mViewPager = getRefreshableView();
		PagerAdapter adapter = mViewPager.getAdapter();
		// A pager without an adapter never allows a pull.
		if (null != adapter) {
			// 当前主题内的位置
			int curChildPagerPos = 0;
			// curChildPagerPos stays 0 for other adapters or fragment types, so in those cases
			// only the outer position decides.
			if (adapter instanceof ExercisePagerAdapter) {
				Fragment curMainFragment = ((ExercisePagerAdapter) adapter).getItem(mViewPager
						.getCurrentItem());
				if (null != curMainFragment
						&& (curMainFragment instanceof ExerDoexerciseParentFragmentExer)) {
					curChildPagerPos = ((ExerDoexerciseParentFragmentExer) curMainFragment).curChildPagerPos;
				}
			}
			// 第一题第一页时不能左滑
			if (mViewPager.getCurrentItem() == 0 && curChildPagerPos == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断ViewPager是否滑动到了最后一页
	 */
	@Override
	protected boolean isReadyForPullEnd() {
		ViewPager mViewPager = getRefreshableView();
		PagerAdapter adapter = mViewPager.getAdapter();
		if (null != adapter) {
			// 是否是主题的最后一页
			boolean isChildLast = true;
			// isChildLast stays true when the adapter or fragment is of another type, or when the
			// child pager or its adapter is missing, so in those cases only the outer position
			// decides.
			if (adapter instanceof ExercisePagerAdapter) {
				ExercisePagerAdapter exercisePagerAdapter = ((ExercisePagerAdapter) adapter);
				Fragment curMainFragment = exercisePagerAdapter.getItem(mViewPager.getCurrentItem());
				if (null != curMainFragment
						&& (curMainFragment instanceof ExerDoexerciseParentFragmentExer)) {
					ExerDoexerciseParentFragmentExer exerDoexerciseParentFragment = (ExerDoexerciseParentFragmentExer) curMainFragment;
					int curPos = exerDoexerciseParentFragment.curChildPagerPos;
					ExerChildViewPager vpChildContent = exerDoexerciseParentFragment.vpChildContent;
					if (null != vpChildContent) {
						PagerAdapter childAdapter = vpChildContent.getAdapter();
						// Example: with a child adapter of 4 pages, curPos 2 is not the last page
						// and blocks the pull, while curPos 3 allows it.
						if (null != childAdapter && curPos != childAdapter.getCount() - 1) {
							isChildLast = false;
						}
					}
				}
			}
			// 最后一页时不能右滑
			if (mViewPager.getCurrentItem() == adapter.getCount() - 1 && isChildLast) {
				return true;
			}
		}
		return false;
	}
}
