/*
 * Full-screen image viewer. startActivityP puts an image address under IMG_KEY; onCreate reads it
 * back and loads it into the single ImageView through ImageUtil. The default transition is
 * switched off, and instead the whole window scales up from nothing.
 */
package com.garrenex.master.appcommon.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.tool.utils.ImageUtil;

/**
 * 查看图片
 */
public class CheckPictureActivity extends Activity {

    public static final String IMG_KEY = "imgStr";

    public static void startActivityP(Context context,String url){
        Intent intent = new Intent(context,CheckPictureActivity.class);
        intent.putExtra(IMG_KEY,url);
        context.startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no);

        setContentView(R.layout.activity_check_picture);
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        String imgStr = getIntent().getStringExtra(IMG_KEY);
        ImageUtil.imageLoad(this, imgStr, imageView);

        // This constructor treats 300 and 400 as absolute pixel pivot coordinates, so over 1000 ms
        // the window grows from zero to full size around the point 300 px right and 400 px down
        // from its top-left corner.
        ScaleAnimation scaleAnimation =new ScaleAnimation(0.0f,1.0f
                ,0.0f,1.0f,300,400);
        View view = getWindow().getDecorView();
        scaleAnimation.setDuration(1000);
        view.startAnimation(scaleAnimation);
    }
}
