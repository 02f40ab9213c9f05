/*
 * Custom ViewGroup that shows up to six images from a Cms4Model20001 in one of several grid
 * styles: N equal columns (styles 1 to 5, and 9), one large image plus two stacked (7), two
 * stacked plus one large (8), or a fixed height (6). setData reads the style, margins, paddings
 * and image list, computes each image's height-to-width ratio, and prepares a pool of six
 * ImageViews. onMeasure takes the full width and derives the row height, and in doing so writes a
 * pixel width and height into each image entry. onLayout then reads those sizes back to place the
 * pooled views directly, asks the listener to load each image, and attaches a click handler that
 * reports the click and its grid position. For this reason setData must run before measuring, and
 * measuring before layout.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20001;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import db.CmsViewType;

import java.util.ArrayList;
import java.util.List;

@CmsViewType("20001")
public class Cms4View20001 extends ViewGroup implements IAnchorListener,Cms4View{
    /**
     * Model from the latest setData call. The click handler, the anchor lookup and the split query
     * all read it.
     */
    private Cms4Model20001 cms4Model20001;
    private CmsViewListener mCmsViewListener;

    private String layoutStyle;
    /**
     * Image entries shared by the whole pipeline: calculateRatio sets their ratio,
     * getMaxItemHeight sets their width and height, and the layout methods and getRowColumn read
     * them.
     */
    private List<Cms4Model20001.DataEntity.ImageEntity> items;
    /**
     * Pool of six image views created once and reused on every setData call, so a rebind never
     * allocates new children.
     */
    private List<ImageView> childViews=new ArrayList<>();
    /**
     * Order is left, top, right, bottom. initViews applies these as this view's own margins in its
     * parent.
     */
    private int[] containerMargin =new int[4];
    /**
     * Order is left, top, right, bottom. In the column styles, left plus right is taken off each
     * item's width, and top and bottom inset the row.
     */
    private int[] itemPadding=new int[4];
    /**
     * Used as the whole height in style 6.
     */
    private int itemFixedHeight;
    public Cms4View20001(Context context) {
        this(context,null);
    }

    public Cms4View20001(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public Cms4View20001(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams lets children inflated from XML keep their margin
        // attributes.
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's result is overwritten below. Width is the spec size whatever the mode.
        // Children are never measured; the layout methods place them directly with layout().
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width=MeasureSpec.getSize(widthMeasureSpec);

        // Besides returning the height, this call stores each item's width and height, which the
        // layout methods depend on.
        int height=getMaxItemHeight(width);
        setMeasuredDimension(width,height);
    }

    /**
     * Returns 0 when there are no items or the style is unknown. For known styles it returns the
     * tallest scaled image among the items that fit in one row.
     */
    private int getMaxItemHeight(int parentWidth){
        // 如果没有图片列表 则不处理
        if(items==null||items.isEmpty()){
            return 0;
        }
        boolean isValidLayoutStyle=true;
        int itemH=0;
        if(layoutStyle!=null){
            if(TextUtils.equals(layoutStyle,"1")||TextUtils.equals(layoutStyle,"2")||TextUtils.equals(layoutStyle,"3")||TextUtils.equals(layoutStyle,"4")||TextUtils.equals(layoutStyle,"5")||TextUtils.equals(layoutStyle,"9")){
                int column=Integer.parseInt(layoutStyle);
                // 样式9按6列处理
                if(TextUtils.equals(layoutStyle,"9")){
                    column=6;
                }
                // Example: parentWidth 1080, style "3" and 10 px padding on each side give 360 -
                // 20 = 340 px per item. A ratio of 0.75 gives 255, and adding top and bottom
                // padding of 10 each makes the height 275.
                float itemW=((float)parentWidth)/column;
                // 去掉单项左右间距
                itemW=itemW-itemPadding[0]-itemPadding[2];
                int count=0;
                int itemWidth=floatCastInt(itemW);
                for(Cms4Model20001.DataEntity.ImageEntity imageEntity : items){
                    int singleItemH= floatCastInt(imageEntity.getRatio()*itemWidth);
                    imageEntity.setHeight(singleItemH);
                    imageEntity.setWidth(itemWidth);
                    if(singleItemH>itemH){
                        itemH=singleItemH;
                    }
                    count++;
                    // Only the first `column` items are sized. Entries beyond one row get no width
                    // or height.
                    if(column==count){
                        break;
                    }
                }
                itemH=itemH+itemPadding[1]+itemPadding[3];
            }else if(TextUtils.equals(layoutStyle,"7")||TextUtils.equals(layoutStyle,"8")){
                // Styles 7 and 8 size each of the first three images at half the parent width with
                // no padding. For example, at 1080 wide each is 540, and the height is the tallest
                // ratio times 540.
                int size=2;
                float itemW=((float)parentWidth)/size;
                int count=0;
                int itemWidth=floatCastInt(itemW);
                for(Cms4Model20001.DataEntity.ImageEntity imageEntity : items){
                    int singleItemH= floatCastInt(imageEntity.getRatio()*itemWidth);
                    imageEntity.setHeight(singleItemH);
                    imageEntity.setWidth(itemWidth);
                    if(singleItemH>itemH){
                        itemH=singleItemH;
                    }
                    count++;
                    if(3==count){
                        break;
                    }
                }
            }else if(TextUtils.equals(layoutStyle,"6")){
                // Style 6 does not size the items at all. The height comes from the style's fixed
                // height.
                itemH=itemFixedHeight;
            }else{
                isValidLayoutStyle=false;
            }
        }else{
            isValidLayoutStyle=false;
        }
        // A known style that yields 0, such as every ratio still 0 because the image size is
        // unknown or a fixed height of 0, falls back to a 300 height converted by
        // CmsUtil.convertPx. Unknown styles stay at 0.
        if(isValidLayoutStyle&&itemH==0){
            itemH= CmsUtil.convertPx(getContext(),300);
        }
        return itemH;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(TextUtils.equals(layoutStyle,"1")||TextUtils.equals(layoutStyle,"2")||TextUtils.equals(layoutStyle,"3")||TextUtils.equals(layoutStyle,"4")||TextUtils.equals(layoutStyle,"5")||TextUtils.equals(layoutStyle,"9")){
            // Style 9 is parsed as "6", so column matches the count used in getMaxItemHeight.
            int column=Integer.parseInt( TextUtils.equals(layoutStyle,"9")?"6":layoutStyle);
            layoutNColumn(column);
        }else if(TextUtils.equals(layoutStyle,"7")){
            layoutOnePlusTwo();
        }else if(TextUtils.equals(layoutStyle,"8")){
            layoutTwoPlusOne();
        }else if(TextUtils.equals(layoutStyle,"6")){
        }
    }

    /**
     * Places up to `column` items left to right, using the widths stored during measure and the
     * measured height inset by top and bottom padding.
     */
    private void layoutNColumn(int column){
        if(items == null){
            return;
        }
        int childTop=0;
        int childBottom=getMeasuredHeight();
        int childLeft=0;

        // Every image spans the same vertical band, from top padding to measured height minus
        // bottom padding, whatever its own stored height is.
        childBottom=childBottom-itemPadding[3];
        childTop=childTop+itemPadding[1];
        int size=items.size();


        for(int i=0; i<column; i++){
            // With fewer items than columns the loop stops early. The remaining pooled views stay
            // detached from this group.
            if(i+1>size){
                break;
            }

            Cms4Model20001.DataEntity.ImageEntity item=items.get(i);

            // The pool holds six views and column is at most six, so the index always stays within
            // the pool.
            ImageView imageView=childViews.get(i);
            ViewGroup parent= (ViewGroup) imageView.getParent();
            // initViews detaches every pooled view, so after each rebind the views are added again
            // here in item order.
            if(parent==null){
                addView(imageView);
            }
            ViewGroup.LayoutParams params=imageView.getLayoutParams();
            if(params==null){
                params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // These params only record the size. The actual bounds come from the layout() call
            // below.
            params.height=item.getHeight();
            params.width=item.getWidth();
            imageView.setLayoutParams(params);


            // Example with 10 px padding and 340 px items: item 0 spans 10 to 350, item 1 spans
            // 370 to 710, and item 2 spans 730 to 1070, which totals 1080 with the trailing
            // padding.
            if(i!=0){
                childLeft=childLeft+itemPadding[0]+itemPadding[2];
            }else{
                childLeft=childLeft+itemPadding[0];
            }
            
            int childRight=childLeft+item.getWidth();

            imageView.layout(childLeft,childTop,childRight,childBottom);

            if(mCmsViewListener != null){
                // Image loading is left to the listener. Without a listener the views are placed
                // but stay empty.
                mCmsViewListener.onCmsViewDisplayImage(imageView,item.getImage(),ImageSizeType.LARGE,0);
            }
            // The tag is how the shared click handler finds out which entry was tapped.
            imageView.setTag(R.id.cms4View20001,item);
            imageView.setOnClickListener(onClickListener);

            childLeft=childRight;
        }
    }

    /**
     * Style 7: item 0 fills the left column at full height and its stored width. Items 1 and 2
     * stack on the right, each half the measured height and stretching to the parent width.
     */
    private void layoutOnePlusTwo(){
        if(items == null){
            return;
        }
        int childTop=0;
        int childBottom=getMeasuredHeight();
        int childLeft=0;
        int parentWidth=getWidth();


        int size=items.size();
        int weight=2;

        int top= 0;


        childBottom=childBottom-top;
        childTop=childTop+ top;


        // top is 0, so the sum equals the measured height. For example, 600 gives a cellHeight of
        // 300.
        float cellHeightF= ((float)(childBottom+childTop))/weight;
        int cellHeight= floatCastInt(cellHeightF);

        for(int i=0; i<3; i++){
            if(i+1>size){
                break;
            }

            Cms4Model20001.DataEntity.ImageEntity item=items.get(i);

            ImageView imageView=childViews.get(i);
            ViewGroup parent= (ViewGroup)imageView.getParent();

            if(parent==null){
                addView(imageView);
            }
            ViewGroup.LayoutParams params=imageView.getLayoutParams();
            if(params==null){
                params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.height=item.getHeight();
            params.width=item.getWidth();
            imageView.setLayoutParams(params);

            if(i==0){
                int childRight=childLeft+item.getWidth();
                imageView.layout(childLeft,childTop,childRight,childBottom);
                childLeft=childRight;
            }else{
                // childTop carries over from the previous pass. Item 1 gets 0 to 300, and item 2
                // gets 300 to 600.
                childTop=childTop+(i-1)*cellHeight;
                childBottom=childTop+cellHeight;
                imageView.layout(childLeft,childTop,parentWidth,childBottom);
            }
            if(mCmsViewListener != null){
                mCmsViewListener.onCmsViewDisplayImage(imageView,item.getImage(),ImageSizeType.LARGE,0);
            }
            imageView.setTag(R.id.cms4View20001,item);
            imageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Style 8: items 0 and 1 stack in the left column, each half the measured height. Item 2 fills
     * the right side at full height, from the left column's right edge to the parent width.
     */
    private void layoutTwoPlusOne(){
        if(items == null){
            return;
        }
        int childTop=0;
        int childBottom=getMeasuredHeight();
        int childLeft=0;
        int childRight=0;

        int parentWidth=getWidth();

        int size=items.size();
        int weight=2;

        int top= 0;


        childBottom=childBottom-top;
        childTop=childTop+ top;


        float cellHeightF= ((float)(childBottom+childTop))/weight;


        int cellHeight= floatCastInt(cellHeightF);

        for(int i=0; i<3; i++){
            if(i+1>size){
                break;
            }

            Cms4Model20001.DataEntity.ImageEntity item=items.get(i);

            ImageView imageView=childViews.get(i);
            ViewGroup parent=(ViewGroup)imageView.getParent();

            if(parent==null){
                addView(imageView);
            }

            ViewGroup.LayoutParams params=imageView.getLayoutParams();
            if(params==null){
                params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.height=item.getHeight();
            params.width=item.getWidth();
            imageView.setLayoutParams(params);



            if(i>1){
                // Here childRight is the left column's right edge from item 1, and childBottom is
                // item 1's bottom, which equals the measured height.
                imageView.layout(childRight,0,parentWidth,childBottom);
                childLeft=childRight;
            }else{
                // 左侧两项上下排列
                childRight=childLeft+item.getWidth();
                // Item 0 gets 0 to cellHeight, and item 1 gets cellHeight to twice cellHeight.
                childTop=childTop+i*cellHeight;

                childBottom=childTop+cellHeight;
                imageView.layout(childLeft,childTop,childRight,childBottom);
            }
            if(mCmsViewListener != null){
                mCmsViewListener.onCmsViewDisplayImage(imageView,item.getImage(),ImageSizeType.LARGE,0);
            }
            imageView.setTag(R.id.cms4View20001,item);
            imageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Handles clicks for every pooled view. It ignores views without an entry tag and does nothing
     * when no listener is set.
     */
    private OnClickListener onClickListener=new OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag=view.getTag(R.id.cms4View20001);
            if(mCmsViewListener!=null&&tag!=null&&tag instanceof Cms4Model20001.DataEntity.ImageEntity){
                Cms4Model20001.DataEntity.ImageEntity imageEntity = (Cms4Model20001.DataEntity.ImageEntity) tag;
                // Reports the tap with the entry's link first, then sends a separate report event.
                mCmsViewListener.onCmsViewClickListener(cms4Model20001, imageEntity.getLink(),false);

                String title= "\u56fe\u7247\u5217\u8868";
                // An empty entry title falls back to the fixed default string above.
                title = TextUtils.isEmpty(imageEntity.getTitle())?title:imageEntity.getTitle();

                // Report parameters combine the module id, model id and model index with the
                // "row-column" position from getRowColumn and the title.
                String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model20001.getModuleId()),cms4Model20001.get_id(),String.valueOf(cms4Model20001.getIndex()),getRowColumn(imageEntity),title,null);
                // The index passed is one-based, so entry 0 is reported as 1.
                mCmsViewListener.onCmsReportEvent(cms4Model20001,imageEntity.getIndex()+1,title,reportParams);
            }
        }
    };

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        mCmsViewListener=cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsBaseModel, AdapterData adapterData) {
        // Models of any other type are ignored, and the previous binding stays in place.
        if(cmsBaseModel instanceof  Cms4Model20001){
            cms4Model20001= (Cms4Model20001) cmsBaseModel;
            String containerBackColor=null;
            Cms4Model20001.StyleEntity style = cms4Model20001.getStyle();
            // Without a style, layoutStyle, margins, paddings and fixed height keep their values
            // from an earlier binding of this reused view.
            if(style!=null){
                layoutStyle = style.getLayout();
                // 容器间距
                if(style.getContainer()!=null){
                    ContainerStyleEntity container=style.getContainer();
                    containerMargin[0]=CmsUtil.convertPx(getContext(),container.getMarginLeft());
                    containerMargin[1]=CmsUtil.convertPx(getContext(),container.getMarginTop());
                    containerMargin[2]=CmsUtil.convertPx(getContext(),container.getMarginRight());
                    containerMargin[3]=CmsUtil.convertPx(getContext(),container.getMarginBottom());
                    containerBackColor=container.getBackgroundColor();
                }
                // item 间距
                if(style.getItem()!=null){
                    ItemStyleEntity item=style.getItem();
                    itemPadding[0]=CmsUtil.convertPx(getContext(),item.getPaddingLeft());
                    itemPadding[1]=CmsUtil.convertPx(getContext(),item.getPaddingTop());
                    itemPadding[2]=CmsUtil.convertPx(getContext(),item.getPaddingRight());
                    itemPadding[3]=CmsUtil.convertPx(getContext(),item.getPaddingBottom());
                }
                itemFixedHeight=CmsUtil.convertPx(getContext(),style.getFixedHeight());
            }
            // An empty or missing layout defaults to style "1", the single-column layout.
            if(TextUtils.isEmpty(layoutStyle)){
                layoutStyle="1";
            }
            setBackgroundColor(CmsUtil.convertColor(containerBackColor,0));
            // 刷新子view数据
            if(cms4Model20001.getData()!=null&&cms4Model20001.getData().getList()!=null){
                items=cms4Model20001.getData().getList();
            }
            // Runs last because it reads items for the ratios and containerMargin for the margins.
            initViews();
        }
    }

    /**
     * Computes each entry's ratio, makes the pool ready for re-adding, and applies the container
     * margins to this view's own layout params.
     */
    private void initViews(){


        if(items!=null){
            for(Cms4Model20001.DataEntity.ImageEntity item : items){
                // 计算内部宽高
                calculateRatio(item);
            }
        }
        // 创建view
        if(childViews.isEmpty()){
            // Six views cover the widest layout, style 9 laid out as six columns.
            int shouldCount=6;
            for(int i=0; i<shouldCount; i++){
                ImageView imageView=new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                childViews.add(imageView);
            }
        }else{
            // 复用的view，必须先从原始父容器中移除
            int shouldCount=childViews.size();
            for(int i=0; i<shouldCount; i++){
                View childView=childViews.get(i);
                ViewGroup parent=(ViewGroup) childView.getParent();
                if(parent!=null){
                    parent.removeView(childView);
                }
            }
        }

        // When this view has no layout params yet, new ones are created with match-parent width
        // and wrap-content height.
        MarginLayoutParams params=(MarginLayoutParams)getLayoutParams();
        if(params==null){
            params=new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        }
        params.leftMargin=containerMargin[0];
        params.topMargin=containerMargin[1];
        params.rightMargin=containerMargin[2];
        params.bottomMargin=containerMargin[3];
        setLayoutParams(params);
    }

    /**
     * Stores the image's reported size and its height-to-width ratio. For example, 750 by 375
     * gives a ratio of 0.5.
     */
    private void calculateRatio(Cms4Model20001.DataEntity.ImageEntity entity){
        if(entity == null){
            return;
        }
        // As used here, wh[0] is the width and wh[1] is the height.
        float[] wh= CmsUtil.calculateWH(entity.getImage());
        float originWidth=wh[0];
        float originHeight=wh[1];
        entity.setOriginHeight((int) originHeight);
        entity.setOriginWidth((int)originWidth);
        float ratio=0;
        // A width of 0 leaves the entry's ratio unchanged, which later makes its measured height 0
        // unless an earlier ratio exists.
        if(originWidth!=0){
            ratio=originHeight/originWidth;
            entity.setRatio(ratio);
        }
    }

    @Override
    public void setCurrentAnchor(String anchor){

    }

    @Override
    public String getCurrentAnchor() {
        String valueAnchor=null;
        // Null when no model is bound or the model has no settings.
        if(cms4Model20001 !=null&& cms4Model20001.getSetting()!=null){
            valueAnchor= cms4Model20001.getSetting().getAnchor();
        }
        return valueAnchor;
    }

    @Override
    public boolean isSplitFirstItem() {
        // Defaults to true when nothing has been bound yet.
        if(cms4Model20001 !=null){
            return cms4Model20001.isSplitFirstItem();
        }
        return true;
    }

    /**
     * Maps an entry index to a one-based "row-column" string for reporting. For example, in style
     * "3", index 7 gives row 7/3+1 = 3 and column 7%3+1 = 2, so "3-2".
     */
    private String getRowColumn(Cms4Model20001.DataEntity.ImageEntity item){
        if(TextUtils.equals(layoutStyle,"1")||TextUtils.equals(layoutStyle,"2")||TextUtils.equals(layoutStyle,"3")||TextUtils.equals(layoutStyle,"4")||TextUtils.equals(layoutStyle,"5")||TextUtils.equals(layoutStyle,"9")){
            int column=Integer.parseInt(layoutStyle);
            if(TextUtils.equals(layoutStyle,"9")){
                column = 6;
            }
            int row= item.getIndex()/column;
            int rowIndex=row+1;
            int columnIndex=(item.getIndex()%column)+1;
            return rowIndex+"-"+columnIndex;
        }else if(TextUtils.equals(layoutStyle,"7")){
            // 1+2
            int row=0;
            int column=1;
            row=item.getIndex()/2;
            column=column+item.getIndex()%2;
            row=row+1;
            if(item.getIndex()==2){
                column=2;
            }
            return row+"-"+column;
        }else if(TextUtils.equals(layoutStyle,"8")){// 2+1
            // Style 8 gives index 0 "1-1", index 1 "2-1" and index 2 "1-2".
            int row=0;
            int column=1;
            row=item.getIndex()/2;
            column=column+item.getIndex()%2;
            row=row+1;
            if(item.getIndex()==1){
                row=2;
                column=1;
            }
            if(item.getIndex()==2){
                row=1;
                column=2;
            }
            return row+"-"+column;
        }
        // Any other style counts each entry as its own row. For example, index 4 gives "5-1".
        int row= item.getIndex()/1;
        int rowIndex=row+1;
        int columnIndex=(item.getIndex()%1)+1;
        return rowIndex+"-"+columnIndex;
    }

    /**
     * 手动处理浮点精度（四舍五入）
     */
    private int floatCastInt(float value){
        // Rounds half up for non-negative values: 2.5 becomes 3 and 2.4 becomes 2.
        return (int)(value+0.5f);
    }

}
