/*
 * Concrete CMS adapter that keeps its models in a list. The list is filled either from a JSON
 * string parsed off the main thread (setResponseData) or from ready CmsData (setCmsData), and both
 * paths end in onDataChanged. Normal and sticky holders share the same create and bind paths, and
 * each view type comes from the model's getViewType. The pending parse subscription is disposed on
 * detach and before every new parse.
 */
package com.quarinex.template.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quarinex.template.CmsData;
import com.quarinex.template.CmsPageParser;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsViewListener;

import app.AppHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * cms adapter  实现类
 */

public class Cms4Adapter extends AbstractCms4Adapter {

    /**
     * Cleared and refilled by onDataChanged; getItemCount and getItem read from it.
     */
    private List<CmsModel> items = new ArrayList<>();
    /**
     * Held while the list is cleared and refilled.
     */
    private final Object lock;
    /**
     * Disposing it stops a pending parse result from being delivered to setCmsData.
     */
    private Disposable disposable;

    public Cms4Adapter(Context context, CmsViewListener listener, ViewGroup rootViewGroup) {
        super(context, listener, rootViewGroup);
        this.lock = new Object();
    }

    public Cms4Adapter(Context context, CmsViewListener listener, ViewGroup rootViewGroup, int rootViewOffset) {
        super(context, listener, rootViewGroup, rootViewOffset);
        this.lock = new Object();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCmsViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCmsViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        CmsModel model = getItem(position);
        // Uses getViewType, while isStickyItem checks getType.
        return model.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sticky holders are created and bound like list holders, so a sticky header shows the
        // same view as its item.
        return createCmsViewHolder(parent, viewType);
    }

    @Override
    public void onBindStickyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCmsViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CmsModel getItem(int pos) {
        // For example, -1 or getItemCount() returns null instead of throwing.
        if (pos < 0 || pos >= getItemCount()) {
            return null;
        }
        return items.get(pos);
    }

    public void setResponseData(final String response) {
        // Parsing runs on an io thread and the result is applied on the main thread, because
        // setCmsData notifies the RecyclerView. A parse failure shows a toast and keeps the
        // current items. Each call disposes and replaces the stored disposable.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Emits the one response and never calls onComplete.
                emitter.onNext(response);
            }
        })
            .subscribeOn(Schedulers.io())
            .map(new Function<String, CmsData>() {
                @Override
                public CmsData apply(String json) throws Exception {
                    // json and response are the same string here.
                    return CmsPageParser.parse(response);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<CmsData>() {
                @Override
                public void accept(CmsData cmsData) throws Exception {
                    setCmsData(cmsData);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The toast appears only when AppHolder supplies one; otherwise the error is
                    // ignored.
                    if (AppHolder.getInstance().getToast() != null) {
                        AppHolder.getInstance().getToast().kwMakeToast(context, "数据异常~");
                    }
                }
            });
    }

    @Override
    public void onDataChanged(CmsData cmsData) {
        // With null data the items stay as they were, but the RecyclerView is still told to
        // redraw.
        if (cmsData != null) {
            synchronized (lock) {
                items.clear();
                items.addAll(cmsData.getList());
            }
        }
        notifyDataSetChanged();
    }

}
