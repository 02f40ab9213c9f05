/*
 * Lists shop reviews in a RecyclerView, drawing each review's avatar, masked nickname, star
 * rating, date, text, first reply and image grid. Three flags fixed at construction decide whether
 * images, replies and the score are shown; the adapter passes them with each item to the holder's
 * bindComment. An item flagged empty stands in as a placeholder and shows only an empty view.
 * Tapping a review image opens a full-screen viewer at that index with all of the review's images.
 * Create, bind, image binding and clicks each report their arguments to Monitor.
 */
package shopowner.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.preview.AnimationImageActivity;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.CustomRatingbar;
import com.quarinex.velbero.view.ImageDivideView;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 商家评论列表页适配器
 */
public class CommentsAdapter extends HeaderRecyclerAdapter<FLEvalutesModel.ListBean> {
    
    /**
     * Fixed per adapter, so every row is bound with the same three flags.
     */
    private boolean showImages;
    private boolean showReplies;
    private boolean showScore;
    
    public CommentsAdapter(Context context, boolean showImages) {
        // Defaults: replies are hidden here, and the next constructor turns the score on, so
        // CommentsAdapter(ctx, true) shows images and score but no replies.
        this(context, showImages, false);
    }
    
    public CommentsAdapter(Context context, boolean showImages, boolean showReplies) {
        this(context, showImages, showReplies, true);
    }
    
    public CommentsAdapter(Context context, boolean showImages, boolean showReplies, boolean showScore) {
        super(context);
        this.showImages = showImages;
        this.showReplies = showReplies;
        this.showScore = showScore;
    }
    
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The holder receives viewContext because it is static and cannot reach the adapter; image
        // taps later need that context to be an Activity.
        CommentsViewHolder holder = new CommentsViewHolder(inflater.inflate(R.layout.fl_item_shopowner_evalutes, parent, false), viewContext);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return holder;
    }
    
    /**
     * Looks the review up in items by the given position and hands it the adapter's three display
     * flags.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommentsViewHolder) holder).bindComment(items.get(position), showImages, showReplies, showScore);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter",
                "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class,
                0, "", "", "", "", "");
    }
    
    /**
     * Static, so it keeps its own context for starting the image viewer and for creating a
     * detached ImageView.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        
        private Context context;
        private RelativeLayout rootLayout;
        private DisplayImageOptions avatarOptions;
        private ImageView avatarView;
        private TypeFaceTextView nameView;
        private CustomRatingbar ratingBar;
        private TypeFaceTextView timeView;
        private TypeFaceTextView ageView;
        private TypeFaceTextView contentView;
        private ImageDivideView imagesView;
        private TypeFaceTextView emptyView;
        private TypeFaceTextView repeatView;
        
        public CommentsViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            // Circle display options are built once per holder around the fl_icon_avatar resource
            // and reused for every avatar this holder shows.
            this.avatarOptions = ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar);
            this.avatarView = (ImageView) view.findViewById(R.id.iv_member_header);
            this.nameView = (TypeFaceTextView) view.findViewById(R.id.tv_member_name);
            this.ratingBar = (CustomRatingbar) view.findViewById(R.id.comment_score);
            this.timeView = (TypeFaceTextView) view.findViewById(R.id.tv_evalute_time);
            this.ageView = (TypeFaceTextView) view.findViewById(R.id.tv_evalute_age);
            this.contentView = (TypeFaceTextView) view.findViewById(R.id.tv_evlautes_content);
            this.imagesView = (ImageDivideView) view.findViewById(R.id.idv_image);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root_view);
            this.emptyView = (TypeFaceTextView) view.findViewById(R.id.tv_empty_view);
            this.repeatView = (TypeFaceTextView) view.findViewById(R.id.tv_repeat);
        }
        
        public void bindComment(final FLEvalutesModel.ListBean comment, boolean showImages, boolean showReplies, boolean showScore) {
            // Placeholder data: the whole review layout is hidden with GONE and only the empty
            // view shows; the monitor call at the end still runs.
            if (comment.isEmpty()) {// 空白占位data
                rootLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                rootLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Only the first reply is shown, behind a fixed prefix, and only when replies are
                // enabled and the list is non-empty; otherwise the view is GONE, so a recycled row
                // drops a stale reply.
                if (showReplies && comment.getReplies() != null && comment.getReplies().size() > 0) {
                    repeatView.setVisibility(View.VISIBLE);
                    repeatView.setText("店长回复：" + comment.getReplies().get(0).getContent());
                } else {
                    repeatView.setVisibility(View.GONE);
                }
                if (showScore) {
                    ratingBar.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the rating's space, so rows with and
                    // without scores share the same layout.
                    ratingBar.setVisibility(View.INVISIBLE);
                }
                // With no user, the avatar, name, rating, date and text are not set, so a recycled
                // holder keeps the previous review's values.
                if (comment.getUser() != null) {
                    ImageLoaderUtils.displayImageForList(avatarView, comment.getUser().getPhoto(), avatarOptions);
                    String nickName = comment.getUser().getNickname();
                    String nickNameStar = "";// 名字列表展示加**
                    // Keeps the first and last character around four asterisks: Alice becomes
                    // A****e, a one-character name X becomes X****X, and an empty name is shown as
                    // is.
                    if (!comment.getUser().getNickname().equals("") && nickName.length() > 0) {
                        nickNameStar = comment.getUser().getNickname().substring(0, 1) + "****" + comment.getUser().getNickname().substring(nickName.length() - 1, nickName.length());
                    } else {
                        nickNameStar = nickName;
                    }
                    nameView.setText(nickNameStar);
                    // Halves the score to get the star count, so a score of 8 draws 4 stars.
                    ratingBar.setCount(comment.getScore() / 2);
                    // created_at is turned into a string and formatted as a year-month-day date.
                    timeView.setText(FLUIUtils.timeStamp2Date(comment.getCreated_at() + "", "yyyy-MM-dd"));
                    // Empty review text is replaced by a fixed default-praise label.
                    contentView.setText(comment.getContent().equals("") ? "默认好评" : comment.getContent());
                }
                // Images show only when the URL list is non-null and showImages is set; otherwise
                // the grid is GONE.
                if (comment.getImage_urls() != null && !comment.getImage_urls().equals("") && showImages) {
                    imagesView.setVisibility(View.VISIBLE);
                    imagesView.setData(comment.getImage_urls(), new ImageDivideView.DataBinder() {
                        @Override
                        public void onBindData(ImageView imageView, Object item) {
                            // Each grid item is a URL string, loaded straight into its cell.
                            ImageLoaderUtils.displayImage(imageView, (String) item);
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter$CommentsViewHolder$1",
                                    "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter", "onBindData",
                                    false, new Object[]{imageView, item}, new Class[]{ImageView.class, Object.class},
                                    void.class, 0, "", "", "", "", "");
                        }
                    });
                    imagesView.setOnImageClickListener(new ImageDivideView.OnImageClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Intent intent = new Intent(context, AnimationImageActivity.class);
                            intent.putExtra("index", position);
                            intent.putExtra("image", comment.getImage_urls());
                            intent.putExtra("cache_image", ImageLoaderUtils.formatImage(comment.getImage_urls().get(position), 800, 800));
                            // Loads the tapped image into a new, detached ImageView before the
                            // viewer opens.
                            ImageLoaderUtils.displayImage(new ImageView(context), comment.getImage_urls().get(position));
                            // The context must be an Activity or this cast throws; the viewer gets
                            // the tapped index, the full URL list and an 800 by 800 formatted URL
                            // of the tapped image.
                            AnimationImageActivity.start((Activity) context, position, comment.getImage_urls(), ImageLoaderUtils.formatImage(comment.getImage_urls().get(position), 800, 800));
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter$CommentsViewHolder$2",
                                    "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter", "onClick", false,
                                    new Object[]{view, new Integer(position)}, new Class[]{View.class, int.class}, void.class,
                                    0, "", "", "", "", "");
                        }
                    });
                } else {
                    imagesView.setVisibility(View.GONE);
                }
            }
            // Runs for placeholder and real reviews alike, recording the item and the three flags.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter$CommentsViewHolder",
                    "com.quarinex.velbero.ui.shopowner.adapter.FLCommentsAdapter", "bindView", false,
                    new Object[]{comment, new Boolean(showImages), new Boolean(showReplies), new Boolean(showScore)},
                    new Class[]{FLEvalutesModel.ListBean.class, boolean.class, boolean.class, boolean.class}, void.class, 0,
                    "", "", "", "", "");
        }
    }
}
