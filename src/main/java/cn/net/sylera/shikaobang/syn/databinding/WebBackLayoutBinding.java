/*
 * Binds the web_back_layout layout, a LinearLayout holding back and close images, and exposes that
 * root a second time as llLeft. inflate creates the layout and calls bind. bind finds ivBack and
 * then ivClose by id, and throws a NullPointerException naming the first id not found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;

public final class WebBackLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack ;

    @NonNull
    public final ImageView ivClose ;

    /**
     * Not found by a child lookup: bind sets this to the root view itself, so llLeft and rootView
     * are the same object.
     */
    @NonNull
    public final LinearLayout llLeft ;

    public WebBackLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout llLeft) {  
        this.rootView = rootView;

        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llLeft = llLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @return A new instance of WebBackLayoutBinding for the given layout.
     *    
     */
    @NonNull
    public static WebBackLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return WebBackLayoutBinding.inflate(layoutInflater, null, false);
    }

    /**
     * @return A new instance of WebBackLayoutBinding for the given layout.
    *     and optionally add it to the parent.
    */
    @NonNull
    public static WebBackLayoutBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The layout id comes from the fully qualified shikaobang R class, while the child ids in
        // bind come from the imported R class.
        View view = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.web_back_layout, parent, false);

        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return WebBackLayoutBinding.bind(view);
    }

    /**
     * @return A new instance of WebBackLayoutBinding for the given view.
     *  
     */
    @NonNull
    public static WebBackLayoutBinding bind(@NonNull View rootView) {
            // Assigned before each lookup, so after a break it holds the id that failed.
            int id;
            // Only the two images are searched. If ivBack is missing, id is R.id.ivBack at the
            // break and ivClose is not looked up.
            missingId: {
                        id = R.id.ivBack;
                        
                        ImageView ivBack = rootView.findViewById(id);
                        
                        if(ivBack == null){
                                break missingId;
                        }
                    
                    
                        id = R.id.ivClose;
                        
                        ImageView ivClose = rootView.findViewById(id);
                        
                        if(ivClose == null){
                                break missingId;
                        }

                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    LinearLayout llLeft = (LinearLayout) rootView;

            return new WebBackLayoutBinding((LinearLayout) rootView, ivBack, ivClose, llLeft);
        }
                // Missing Id
                String format = "Missing required view with ID: %s";
                // Resolves the failing id to its resource name for the message.
                String id_name = rootView.getResources().getResourceName(id);
                format = String.format(format, id_name);
                throw new NullPointerException(format);
    }

}
