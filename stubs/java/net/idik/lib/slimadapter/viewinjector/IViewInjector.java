// Stand-in for SlimAdapter (net.idik.lib.slimadapter, not served): the row-view helper handed to a SlimInjector.
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

public interface IViewInjector {

    <V extends View> V findViewById(int id);

    IViewInjector text(int id, CharSequence text);

    IViewInjector clicked(int id, View.OnClickListener listener);

    <V extends View> IViewInjector with(int id, Action<V> action);

    interface Action<V extends View> {
        void action(V view);
    }
}
