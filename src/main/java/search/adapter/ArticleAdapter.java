/*
 * Shows article search results in a RecyclerView. The base RecyclerListAdapter calls
 * createItemViewHolder to build one ArticleHolder per row view and bindItemViewHolder to fill it
 * from the row at that position. Binding sets keyword tags in a TagFlowLayout, renders the title
 * as HTML and loads the cover image. It also wires a click that opens either the row's own link or
 * an article detail URL built from its id. Each bind replaces the tag adapter and click listener,
 * so a recycled holder shows only the newly bound row.
 */
package search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.RecyclerListAdapter;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.flowlayout.FlowLayout;
import com.quarinex.velbero.view.flowlayout.TagAdapter;
import com.quarinex.velbero.view.flowlayout.TagFlowLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerListAdapter<SearchDocumentResponseBean.ArticleRow> {
    public ArticleAdapter(Context viewContext) {
        super(viewContext);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds
        // item views itself.
        View view = inflater.inflate(R.layout.fl_item_article_list, parent, false);
        ArticleHolder articleHolder = new ArticleHolder(view);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ArticleAdapter",
                "com.quarinex.velbero.ui.search.adapter.ArticleAdapter", "onCreateRealViewHolder", false,
                new Object[]{parent, new Integer(viewType)}, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class, 0, "", "", "", "", "");
        return articleHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleHolder articleHolder = (ArticleHolder) holder;
        // The row comes from RecyclerListAdapter's getItem and is passed straight to the holder.
        articleHolder.bindView(getItem(position));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ArticleAdapter",
                "com.quarinex.velbero.ui.search.adapter.ArticleAdapter", "onBindRealViewHolder", false,
                new Object[]{holder, new Integer(position)}, new Class[]{RecyclerView.ViewHolder.class, int.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * The holder is an inner class, not a static one, so its tag adapters can use the enclosing
     * adapter's viewContext.
     */
    private class ArticleHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the root view for the click listener; it is the same view handed to super.
         */
        private View itemView;
        ImageView image;
        TypeFaceTextView titleView;
        TagFlowLayout tagLayout;
        private TagAdapter<String> tagAdapter;


        public ArticleHolder(View convertView) {
            super(convertView);
            itemView = convertView;
            image = (ImageView) convertView.findViewById(R.id.iv_pic);
            titleView = (TypeFaceTextView) convertView.findViewById(R.id.tv_name);
            tagLayout = (TagFlowLayout) convertView.findViewById(R.id.tfl_tag);
        }

        public void bindView(final SearchDocumentResponseBean.ArticleRow row) {
            // A null or empty keyword list sets an empty adapter, so no tags from a recycled row
            // remain.
            List<String> list = row.getAmskeyWordStr();
            if (list != null && list.size()>0) {
                // Null and empty keywords are dropped. For example, three keywords where the
                // middle one is empty give two tags. A list made only of empty keywords ends up as
                // an adapter with zero items.
                List<String> keywordsList = new ArrayList<>();
                for (String key : list) {
                    if (!TextUtils.isEmpty(key)) {
                        keywordsList.add(key);
                    }
                }
                tagAdapter = new TagAdapter<String>(keywordsList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag view is inflated against tagLayout for params, without
                        // attaching it, and shows one keyword.
                        TextView tv = (TextView) LayoutInflater.from(viewContext).inflate(R.layout.fl_tag_article,
                                tagLayout, false);
                        tv.setText(s);
                        Monitor.onMonitorMethod(this,
                                "com.quarinex.velbero.ui.search.adapter.ArticleAdapter$ArticleHolder$1",
                                "com.quarinex.velbero.ui.search.adapter.ArticleAdapter", "getView", false,
                                new Object[]{parent, new Integer(position), s},
                                new Class[]{FlowLayout.class, int.class, String.class}, View.class, 0, "", "", "", "",
                                "");
                        return tv;
                    }
                };
                tagLayout.setAdapter(tagAdapter);
            } else {
                // getView here returns null, and with an empty backing list there are no positions
                // for it to serve.
                tagAdapter = new TagAdapter<String>(new ArrayList<String>()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        return null;
                    }
                };
                tagLayout.setAdapter(tagAdapter);
            }
            // The title text is parsed as HTML, so markup in the row renders as styled text
            // instead of showing literally.
            titleView.setText(Html.fromHtml(row.getTitleText()));
            ImageLoaderUtils.displayImage(image, row.getCoverPath());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without its own link falls back to articleDetailUrl formatted with the
                    // row id. Otherwise the link is opened as given through Router.
                    if (TextUtils.isEmpty(row.getLink())) {
                        Router.getInstance().openUri(viewContext, String.format(AppUrls.ShareUrls.articleDetailUrl, row.getId()));
                    } else {
                        Router.getInstance().openUri(viewContext, row.getLink());
                    }
                    Monitor.onMonitorClick(this,
                            "com.quarinex.velbero.ui.search.adapter.ArticleAdapter$ArticleHolder$2",
                            "com.quarinex.velbero.ui.search.adapter.ArticleAdapter", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.adapter.ArticleAdapter$ArticleHolder",
                    "com.quarinex.velbero.ui.search.adapter.ArticleAdapter", "bindView", false, new Object[]{row},
                    new Class[]{SearchDocumentResponseBean.ArticleRow.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
