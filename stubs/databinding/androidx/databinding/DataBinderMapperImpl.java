/*
 * Stand-in for the class the data-binding compiler generates (androidx.databinding.DataBinderMapperImpl,
 * in no artifact): DataBindingUtil asks it for the binding of a layout. The app's two data-binding
 * layouts map to their generated ...BindingImpl classes.
 */
package androidx.databinding;

import android.view.View;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.databinding.CorrectExerciseExamBottomLayoutBindingImpl;
import cn.net.sylera.shikaobang.syn.databinding.ExerciseExamBottomLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.exercise_exam_bottom_layout) {
            return new ExerciseExamBottomLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.correct_exercise_exam_bottom_layout) {
            return new CorrectExerciseExamBottomLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
