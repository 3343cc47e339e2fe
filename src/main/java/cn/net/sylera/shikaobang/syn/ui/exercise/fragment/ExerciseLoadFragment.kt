/*
 * Inflates the page layout and puts its startView into the loading state right away; nothing on
 * this page ends that state. newInstance stores the pager position under the same POSITION_KEY
 * that the question pages use.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseActivity
import cn.net.sylera.shikaobang.syn.databinding.ExerciseLoadFragmentBinding

/** The page shown at the end while the next page of questions loads. */
class ExerciseLoadFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExerciseLoadFragmentBinding.inflate(inflater, container, false).also { it.startView.showLoading() }.root

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = ExerciseLoadFragment().apply { arguments = bundleOf(ExerciseActivity.POSITION_KEY to position) }
    }
}
