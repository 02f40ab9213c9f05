package com.quarinex.template.core.floating;

import android.view.View;

import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsViewListener;

/**
 * A CmsViewListener that also hears the floating views: their report events and their close button.
 */
public interface CmsFloatViewClickListener extends CmsViewListener {

    void closeFloatView(View view, CmsModel model);

    void onCmsFloatViewReportEvent(Object data, int type, String modulecode, String extData);
}
