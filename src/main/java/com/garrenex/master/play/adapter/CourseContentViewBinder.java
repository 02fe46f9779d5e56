/*
 * Renders one course content block as a container whose child views are rebuilt from the block's
 * typed items on every bind. Title and text items join their content strings and render them as
 * HTML. Each image URL becomes its own image row, loaded with Glide and scaled to the computed
 * picture width. Tapping an image opens a picture viewer and a long press offers to save it. Audio
 * and video items add nothing. Before each rebuild, the holder's earlier Glide targets are cleared
 * and its child views removed, so a recycled holder does not keep the previous item's content.
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.wrapper.AlignTextView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.CourseContentData;
import com.garrenex.master.play.bean.CourseContentItem;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CourseContentViewBinder extends ItemViewBinder<CourseContentData, CourseContentViewBinder.ViewHolder> {
    /**
     * Used for inflation, Glide requests and dialogs; Glide ties its loads to this context's
     * lifecycle.
     */
    Context mContext;
    private int margin295;
    /**
     * Set to 92% of the screen width, truncated; for example, a 1080 px screen gives 993 px.
     */
    private int picWidth;
    /**
     * A new viewer dialog replaces this one on each tap.
     */
    private CheckPictureDialog checkPictureDialog;


    public CourseContentViewBinder(Context context) {
        mContext = context;
        margin295 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_295);
        picWidth = (int)(0.92f * TDevice.getScreenWidth(mContext));
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View root = inflater.inflate(R.layout.item_course_content, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseContentData item) {
        List<CourseContentItem> list = item.getList();
        // Clearing cancels loads still running for the previous item and releases their bitmaps
        // before the new item is bound.
        for (SimpleTarget<Bitmap> target : holder.imageTargets) {
            Glide.with(mContext).clear(target);
        }
        holder.imageTargets.clear();
        // Removing children first prevents a rebind from stacking new views on top of the old
        // ones.
        holder.layoutContent.removeAllViews();
        for (CourseContentItem contentItem : list) {
            initView(contentItem, holder);
        }
    }

    /**
     * Dispatches on the item type string; types other than the five listed add no view.
     */
    private void initView(CourseContentItem item, ViewHolder holder) {
        switch (item.getType()) {
            case "title":
                // Content pieces are joined in order into one string before HTML parsing, so
                // markup split across pieces is still parsed as one.
                StringBuffer bufferTitle = new StringBuffer();
                for (String str : item.getContent()) {
                    bufferTitle.append(str);
                }
                // Because the view is inflated with a null parent, the root's XML layout
                // attributes are ignored and addView gives it default parameters.
                LinearLayout llTitle = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.adapter_introduce_item_title, null);
                TextView tvTitle = llTitle.findViewById(R.id.tvTitle);
                // Unescaping lets tags that arrive encoded be rendered by Html.fromHtml. Example:
                // "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and shows in bold.
                tvTitle.setText(Html.fromHtml(String.valueOf(bufferTitle).replaceAll("&lt;","<").replaceAll("&gt;", ">")));
                holder.layoutContent.addView(llTitle);
                break;
            case "text":
                StringBuffer bufferText = new StringBuffer();
                for (String str : item.getContent()) {
                    bufferText.append(str);
                }
                LinearLayout llContent = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.adapter_introduce_item_text, null);
                AlignTextView tvContent = llContent.findViewById(R.id.tvContent);
                // Text uses the same unescaping as titles before HTML rendering.
                tvContent.setText(Html.fromHtml(String.valueOf(bufferText).replaceAll("&lt;","<").replaceAll("&gt;", ">")));
                holder.layoutContent.addView(llContent);
                break;
            case "image":
                // Each URL in the content gets its own image row and its own Glide target.
                for (String str : item.getContent()) {
                    LinearLayout llImage = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.adapter_introduce_item_image, null);
                    final ImageView imageView = llImage.findViewById(R.id.ivContent);
                    // The URL is stored as the view's tag so both click handlers can read it
                    // later.
                    imageView.setTag(str);
                    // Glide is bound to the screen context, so the load is paused, resumed and
                    // cancelled with the screen.
                    holder.imageTargets.add(Glide.with(mContext).asBitmap().load(str).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            LogUtil.e("width===" + width + "====height====" + height);
                            if (height > 0) {
                                // The bitmap is scaled to picWidth while keeping its aspect ratio;
                                // for example, with picWidth 993 and a 500x300 bitmap, v is 1.986
                                // and the height becomes 595.
                                float v = picWidth / (1.0f * width);
                                LogUtil.e("margin680===" + margin295 + "====v====" + v);
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                // When the view has no layout params, the bitmap is set without
                                // resizing.
                                if (layoutParams != null) {
                                    layoutParams.height = (int) (height * v);
                                    layoutParams.width = picWidth;
                                    imageView.setLayoutParams(layoutParams);
                                }
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }));
                    // The row is added right away; the image appears once the bitmap is ready.
                    holder.layoutContent.addView(llImage);

                    // The anti-double-click listener keeps fast taps from opening several viewers.
                    imageView.setOnClickListener(new OnAntiDoubleClickListener() {
                        @Override
                        public void onAntiDoubleClick(View view) {
                            String tag = (String) imageView.getTag();
                            checkPictureDialog = new CheckPictureDialog(mContext);
                            checkPictureDialog.showDialog(tag);
                        }
                    });

                    // 长按图片保存
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            String tag = (String) imageView.getTag();
                            // Only the callback value 2 triggers saving the image at the tagged
                            // URL. Returning true consumes the long press so no tap follows it.
                            BottomDialog bottomDialog = new BottomDialog(mContext, 0, 0);
                            bottomDialog.setBottomDialogContent("保存图片", "", which -> {
                                if (which == 2){
                                    TextViewUtils.init().saveCurrentImage(mContext, tag);
                                }
                            });
                            return true;
                        }
                    });
                }

                break;
            // Audio and video items add no view.
            case "audio":
                break;
            case "video":
                break;
        }

    }


    /**
     * Holds the container that bind fills and the image targets created by the current bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutContent;
        /**
         * This list belongs to the holder and is emptied at the start of each bind after its
         * targets are cleared.
         */
        final List<SimpleTarget<Bitmap>> imageTargets = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            layoutContent = itemView.findViewById(R.id.llContent);


        }
    }
}
