// Stand-in for SlimAdapter (net.idik.lib.slimadapter, not served): a RecyclerView adapter that picks each row's layout by the class of its data item.
package net.idik.lib.slimadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SlimAdapter extends RecyclerView.Adapter<SlimAdapter.SlimViewHolder> {

    private final List<Class<?>> dataTypes = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<SlimInjector<?>> injectors = new ArrayList<>();
    private List<?> data = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    /**
     * The data class is the type argument of the injector, e.g. new SlimInjector&lt;Shop&gt;() {...}
     * binds Shop items to layoutRes.
     */
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        dataTypes.add(injectedType(injector));
        layouts.add(layoutRes);
        injectors.add(injector);
        return this;
    }

    /** Updates always refresh the whole list here; item-level diffing is left out. */
    public SlimAdapter enableDiff() {
        return this;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        return this;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < dataTypes.size(); i++) {
            if (dataTypes.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No layout registered for " + item.getClass().getName());
    }

    @Override
    public SlimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        return new SlimViewHolder(view, injectors.get(viewType));
    }

    @Override
    public void onBindViewHolder(SlimViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    private static Class<?> injectedType(SlimInjector<?> injector) {
        for (Type type : injector.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        return Object.class;
    }

    public static class SlimViewHolder extends RecyclerView.ViewHolder implements IViewInjector {

        private final SlimInjector<Object> injector;
        private final SparseArray<View> views = new SparseArray<>();

        @SuppressWarnings("unchecked")
        SlimViewHolder(View itemView, SlimInjector<?> injector) {
            super(itemView);
            this.injector = (SlimInjector<Object>) injector;
        }

        void bind(Object item) {
            injector.onInject(item, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <V extends View> V findViewById(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        @Override
        public IViewInjector text(int id, CharSequence text) {
            TextView view = findViewById(id);
            view.setText(text);
            return this;
        }

        @Override
        public IViewInjector clicked(int id, View.OnClickListener listener) {
            findViewById(id).setOnClickListener(listener);
            return this;
        }

        @Override
        public <V extends View> IViewInjector with(int id, Action<V> action) {
            V view = findViewById(id);
            action.action(view);
            return this;
        }
    }
}
