/*
 * Shows a single image full screen in a zoomable PhotoView and closes the screen on any tap. The
 * image address comes from the "imageUrl" intent extra.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.jaeger.library.StatusBarUtil;

/**
 * 查看图片
 */
public class WebBigImagePreviewActivity extends AppCompatActivity {

    @BindView(R.id.iv_webpic)
    PhotoView ivPic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webbig_image_preview);
        // Must run after setContentView, because it looks up iv_webpic in the layout that was just
        // inflated.
        ButterKnife.bind(this);
        // Passing null as the view makes the status bar transparent without offsetting any view
        // below it.
        StatusBarUtil.setTransparentForImageView(this,null);

        String imgurl = getIntent().getStringExtra("imageUrl");
        // The load uses the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(SkbApp.getmContext()).load(imgurl).into(ivPic);

        // A tap on the image itself closes the preview; the listener below also covers taps
        // outside the photo.
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加外部触摸监听,退出Activity
        ivPic.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                finish();
            }
        });

    }
}
