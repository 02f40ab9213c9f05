/*
 * Shows a module's images as one horizontal row of equally wide image cells built in code. setData
 * stores the aspect rate and the image list and passes the list to the anonymous adapter. getView
 * creates or reuses a SquareImageView per entry and asks the listener to display its image, with a
 * size class picked from the entry count. Clicks on entries are passed to the listener for
 * navigation and reporting.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.base.adapter.AdapterData;
import com.quarinex.component.view.squareview.SquareImageView;
import com.quarinex.component.view.xlinearlayout.XLinearAdapter;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.template.model.CmsImageLink;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10003;

import db.CmsViewType;

import java.util.ArrayList;

@CmsViewType("10003")
public class CmsView10003 extends XLinearLayout implements CmsView {

    CmsViewListener cmsViewListener;
    /**
     * Aspect rate passed to each SquareImageView; set in setData before the adapter gets the list,
     * so new cells use the current value.
     */
    float           rate = 0;
    CmsModel        cmsModel;


    public CmsView10003(Context context) {
        this(context, null);
    }

    public CmsView10003(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10003(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(View parent, Object selectItem, int position) {
                if (!(selectItem instanceof CmsImageLink)) {
                    return;
                }
                CmsImageLink model = (CmsImageLink) selectItem;
                if (cmsViewListener == null || model == null) {
                    return;
                }
                cmsViewListener.onCmsViewClickListener(cmsModel, model.getLink(), false);
                cmsViewListener.onCmsReportEvent(model, position, model.getTitle(), "0");
            }
        });
        // Layout resource 0, because getView builds each cell in code.
        setAdapter(new XLinearAdapter<CmsImageLink>(context, 0) {

            @Override
            protected void onBindView(View view, ViewGroup parent) {
                // SquareImageView children get their item's image again, once a listener is set.
                CmsImageLink itemModel = getItem(parent.indexOfChild(view));
                if (view instanceof SquareImageView && cmsViewListener != null && itemModel != null) {
                    SquareImageView imageView = (SquareImageView) view;
                    cmsViewListener.onCmsViewDisplayImage(imageView, itemModel.getImage(), ImageSizeType.SMALL, 8);
                }
            }

            @Override
            protected View getView(int position, View convertView, ViewGroup parent, boolean attachToRoot) {
                CmsImageLink itemModel = getItem(position);
                if (itemModel == null) {
                    return convertView;
                }

                SquareImageView imageView;
                // A new cell is built when attaching to the root or when there is no view to
                // reuse. Its width is 0 with weight 1, so the cells split the row evenly.
                if (attachToRoot || convertView == null) {
                    imageView = new SquareImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setScale(0, rate);
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llp.weight = 1;
                    imageView.setLayoutParams(llp);
                } else {
                    // A reused view is assumed to be a SquareImageView and gets the current rate
                    // again.
                    imageView = (SquareImageView) convertView;
                    imageView.setScale(0, rate, true);
                }

                if (cmsViewListener != null) {
                    // Three or more images request MIDDLE size; one or two request LARGE. For
                    // example, 2 images each ask for LARGE.
                    int count = getCount();
                    if (count > 3) {
                        cmsViewListener.onCmsViewDisplayImage(imageView, itemModel.getImage(), ImageSizeType.MIDDLE, 0);
                    } else if (count > 2) {
                        cmsViewListener.onCmsViewDisplayImage(imageView, itemModel.getImage(), ImageSizeType.MIDDLE, 0);
                    } else {
                        cmsViewListener.onCmsViewDisplayImage(imageView, itemModel.getImage(), ImageSizeType.LARGE, 0);
                    }
                }


                return imageView;
            }
        });
    }

    @Override
    public void setData(CmsModel cmsModel, AdapterData adapterData) {
        // A model of another type, or one without data or info, is ignored and the current images
        // stay.
        if (!(cmsModel instanceof CmsModel10003)) {
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10003 model = (CmsModel10003) cmsModel;

        if (model.getData() != null && model.getData().getInfo() != null) {
            CmsModel10003.DataEntity data = model.getData();
            this.rate = data.getRate();
            ArrayList<CmsImageLink> info = data.getInfo();
            getAdapter().setData(info);
        } else {
            return;
        }
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }
}
