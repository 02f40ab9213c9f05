/*
 * Adapts a list to the wheel: subclasses only turn an item into text, and this class builds or
 * reuses a single-line centered TextView for each row and for empty padding rows. Observers are
 * kept in a list for register and unregister.
 */
package wheeladapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over a list of items, each row a centered text line given by getItemText.
 */
public abstract class AbstractWheelAdapter<T> implements WheelViewAdapter {

    private static final int TEXT_SIZE_SP = 16;
    private static final int PADDING_DP = 10;

    protected Context context;
    private List<T> items;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public AbstractWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The text shown for item.
     */
    protected abstract CharSequence getItemText(T item);

    /**
     * Unlike the view overload, this has no range check: an out-of-range index throws from
     * List.get.
     */
    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so the wheel shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null rather than a view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText(getItemText(items.get(index)));
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // The text is cleared because a reused view may still show a real item's text.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText("");
        return textView;
    }

    private TextView createTextView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        // Density-scaled: 10dp at density 2.0 gives 20px top and bottom, with the cast dropping
        // any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
                context.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setLines(1);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
