// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served here):
// shows the options (one or two levels) as a plain list dialog and reports the tapped one.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int option1;
    private final int option2;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int option1, int option2) {
        this.context = context;
        this.listener = listener;
        this.option1 = option1;
        this.option2 = option2;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1 == null ? new ArrayList<T>() : options1;
        this.options2 = options2;
    }

    public void show() {
        final List<int[]> index = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        int checked = 0;
        for (int i = 0; i < options1.size(); i++) {
            if (options2 == null || i >= options2.size()) {
                if (i == option1) checked = index.size();
                index.add(new int[]{i, 0});
                labels.add(String.valueOf(options1.get(i)));
                continue;
            }
            for (int j = 0; j < options2.get(i).size(); j++) {
                if (i == option1 && j == option2) checked = index.size();
                index.add(new int[]{i, j});
                labels.add(options1.get(i) + " " + options2.get(i).get(j));
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels.toArray(new String[0]), checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The view handed on is always null here, while the library passes the
                        // clicked confirm view. The third index is always 0.
                        listener.onOptionsSelect(index.get(which)[0], index.get(which)[1], 0, null);
                    }
                })
                .show();
    }
}
