package cn.net.eldatia.dratelix.futures.ui.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
}
