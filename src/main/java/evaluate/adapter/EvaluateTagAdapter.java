/*
 * Supplies a tag flow layout with one text view per evaluation tag model. The layout asks getView
 * for each position, and getView inflates the shared order-tag text layout, shows the model's name
 * and reports the call to Monitor.
 */
package evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.evlaute.model.FLEvaluteTagsModel;
import com.quarinex.velbero.view.flowlayout.FlowLayout;
import com.quarinex.velbero.view.flowlayout.TagAdapter;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class EvaluateTagAdapter extends TagAdapter<FLEvaluteTagsModel> {

    private Context context;

    public EvaluateTagAdapter(List<FLEvaluteTagsModel> datas,  Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, FLEvaluteTagsModel model) {
        // The view is inflated with the parent only for layout params and is not attached, so the
        // caller places it. The context given to the constructor supplies the inflater.
        TypeFaceTextView tv = (TypeFaceTextView) LayoutInflater.from(context).inflate(R.layout.common_order_tag_tv,
                parent, false);
        tv.setText(model.getName());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.adapter.MyTagAdatper",
                "com.quarinex.velbero.ui.evlaute.adapter.MyTagAdatper", "getView", false,
                new Object[]{parent, new Integer(position), model},
                new Class[]{FlowLayout.class, int.class, FLEvaluteTagsModel.class}, View.class, 0, "", "", "", "", "");
        return tv;
    }
}
