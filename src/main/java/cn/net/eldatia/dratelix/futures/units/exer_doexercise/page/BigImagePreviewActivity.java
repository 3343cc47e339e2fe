/*
 * Shows one image full screen from the "imageUrl" intent extra and closes on a tap outside the
 * picture. onCreate sets the layout, binds the PhotoView through ButterKnife, loads the URL into
 * it with Glide, and registers the outside-tap listener that calls finish.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

public class BigImagePreviewActivity extends AppCompatActivity {

    @BindView(R.id.iv_pic)
    PhotoView ivPic;
    @BindView(R.id.activity_big_image_preview)
    RelativeLayout activityBigImagePreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_preview);
        // This must come after setContentView, because binding looks up iv_pic and the root layout
        // inside the inflated view tree.
        ButterKnife.bind(this);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // Glide is tied to the application context here, so the request is not scoped to this
        // activity's lifecycle.
        Glide.with(SkbApp.getmContext()).load(imageUrl).into(ivPic);
        // Taps outside the drawn image close the screen. Taps on the image are left to PhotoView's
        // own zoom handling.
        ivPic.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                finish();
            }
        });
    }
}
