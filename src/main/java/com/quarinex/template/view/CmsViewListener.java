package com.quarinex.template.view;

import android.widget.ImageView;

import com.quarinex.template.model.CmsModel;

/**
 * What a CmsView asks of its page: open a link, load an image, report an event.
 */
public interface CmsViewListener {

    void onCmsViewClickListener(CmsModel cmsModel, String link, boolean isFixed);

    void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int defaultResId);

    void onCmsReportEvent(Object data, int eventType, String eventAction, String extData);
}
