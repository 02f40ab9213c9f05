/*
 * Drives a grid of up to MAX_PIC_COUNT picked pictures plus a trailing add slot. getCount reports
 * one extra position while fewer than three entries exist. getView draws that last position as the
 * add icon and every other position as a SharePicEntry with its upload state. Each delete button
 * removes its entry from datas and refreshes the grid. getItem and getPicEntry read the base
 * adapter's list, so the extra add position has no backing entry and must not be fetched.
 */
package evaluate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.component.base.adapter.BaseListAdapter;
import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.evlaute.model.SharePicEntry;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.monitor.Monitor;

public class PicAdapter extends BaseListAdapter {

    /**
     * This is the cap on real pictures. At the cap the add slot is dropped and the count stays at
     * three.
     */
    public static final int MAX_PIC_COUNT = 3;

    @Override
    public Object getItem(int position) {
        // Routes the generic getItem through getPicEntry so both read the base list the same way.
        return getPicEntry(position);
    }

    public PicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Worked counts: 0 entries give 1 (only the add slot), 2 give 3, and 3 give 3 with no add
        // slot. More than three entries would be returned unchanged.
        int picCount = count < MAX_PIC_COUNT ? count + 1 : count;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter",
                "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter", "getCount", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return picCount;
    }

    public SharePicEntry getPicEntry(int position) {
        // The cast assumes the base list holds only SharePicEntry objects. The position must index
        // a real entry, not the add slot.
        SharePicEntry entry = (SharePicEntry) super.getItem(position);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter",
                "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter", "getItem", false,
                new Object[]{new Integer(position)}, new Class[]{int.class}, SharePicEntry.class, 0, "", "", "", "", "");
        return entry;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        PicHolder picHolder = null;
        View itemView = null;
        // A fresh view is inflated with no parent and gets its PicHolder as tag. A recycled
        // convertView already carries one, so the findViewById lookups run once per view.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.fl_evalute_pic_item, null);
            picHolder = new PicHolder(itemView);
            itemView.setTag(picHolder);
        } else {
            itemView = convertView;
            picHolder = (PicHolder) convertView.getTag();
        }


        // The view is filled only when position equals the parent's current child count. Any other
        // call returns the view as it is, with no image, status or delete listener set this time.
        if (parent.getChildCount() != position) {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter",
                    "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter", "getView", false,
                    new Object[]{new Integer(position), itemView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                    View.class, 0, "", "", "", "", "");
            return itemView;
        }

        // the extra last slot shows the add button while below the limit
        if (position == getCount() - 1 && super.getCount() < getCount()) {
            picHolder.image.setImageResource(R.mipmap.fl_icon_add_pic);
            picHolder.statusText.setVisibility(View.GONE);
            picHolder.deleteButton.setVisibility(View.GONE);
        } else {
            SharePicEntry entry = getPicEntry(position);
            ImageLoaderUtils.displayImage(picHolder.image, entry.originUri.toString());
            // Progress of 100 hides the status text and a negative value shows the failure label.
            // Anything else, such as 0 to 99, shows the in-progress label.
            if (entry.progress == 100) {
                picHolder.statusText.setVisibility(View.GONE);
            } else if (entry.progress < 0) {
                picHolder.statusText.setVisibility(View.VISIBLE);
                picHolder.statusText.setText("上传失败");
            } else {
                picHolder.statusText.setVisibility(View.VISIBLE);
                picHolder.statusText.setText("上传中");
            }
            picHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind and captures position, so it removes the entry
        // that was at this index when the view was last bound.
        picHolder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This test skips the add slot. With 2 entries getCount is 3, so at position 2
                // size 2 < 3 and nothing is removed. With 3 entries size 3 >= 3, so position 2 is
                // a real picture and is removed, and notifyDataSetChanged makes the grid rebind
                // with the new count.
                if (position != getCount() - 1 || getDatas().size() >= getCount()) {
                    datas.remove(position);
                    notifyDataSetChanged();
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter$1",
                        "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter",
                "com.quarinex.velbero.ui.evlaute.adapter.PicAdapter", "getView", false,
                new Object[]{new Integer(position), itemView, parent}, new Class[]{int.class, View.class, ViewGroup.class},
                View.class, 0, "", "", "", "", "");
        return itemView;
    }

    /**
     * Caches the three child views of one item layout so rebinding avoids repeated lookups.
     */
    static class PicHolder {
        ImageView image;
        TextView statusText;
        ImageView deleteButton;

        public PicHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.iv_pic);
            statusText = (TextView) convertView.findViewById(R.id.tv_upload_status);
            deleteButton = (ImageView) convertView.findViewById(R.id.iv_pic_del);
        }
    }
}
