/*
 * Shows a list of Article objects in a RecyclerView, one row_main_article_adapter row each.
 * onCreateViewHolder inflates a row whose ViewHolder caches its views. onBindViewHolder fills the
 * title and description from HTML, reformats the date and loads the thumbnail through Glide. A
 * click on the row's parent layout goes to the listener set with setOnEntryClickListener, together
 * with the holder's adapter position.
 */
package pelroto.zodiak.network.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pelroto.zodiak.R;
import pelroto.zodiak.network.model.Article;

public class MainArticleAdapter extends RecyclerView.Adapter<MainArticleAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied: binding and getItemCount read the caller's list directly.
     */
    private final List<Article> articleArrayList;
    private final Context context;
    /**
     * Null until setOnEntryClickListener is called; clicks are ignored while it is null.
     */
    private OnEntryClickListener mOnEntryClickListener;

    public MainArticleAdapter(Context context, List<Article> articleArrayList) {
        this.articleArrayList = articleArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_article_adapter, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        Article article = articleArrayList.get(position);
        // A null or empty rendered title clears the text, so a recycled row never shows the
        // previous article's title.
        if (!TextUtils.isEmpty(article.getTitle().getRendered())) {
            viewHolder.titleText.setText(Html.fromHtml(article.getTitle().getRendered()));
        } else {
            viewHolder.titleText.setText(null);
        }

        if (!TextUtils.isEmpty(article.getDescription().getRendered())) {
            viewHolder.descriptionText.setText(Html.fromHtml(article.getDescription().getRendered()));
        } else {
            viewHolder.descriptionText.setText(null);
        }

        // Both formats use the default time zone, so the clock time is printed as received; only
        // the layout changes, to Indonesian day and month names with a literal WIB suffix.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd MMM yyyy, HH:mm 'WIB'", new Locale("id", "ID"));
        if (!TextUtils.isEmpty(article.getDate())) {
            // If parsing fails, the trace is printed and formattedDate stays null, so the date
            // view is cleared instead of keeping stale text.
            String formattedDate = null;
            try {
                formattedDate = formatter.format(simpleDateFormat.parse(article.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.dateText.setText(formattedDate);
        } else {
            viewHolder.dateText.setText(null);
        }

        if (!TextUtils.isEmpty(article.getUrlToImage())) {
            Glide.with(context).load(article.getUrlToImage()).placeholder(R.drawable.ic_news).error(R.drawable.ic_news).into(viewHolder.thumbnailImg);

        } else {
            // A recycled row drops the previous article's image, or one still loading.
            Glide.with(context).clear(viewHolder.thumbnailImg);
        }
        // The article rides on the parent layout as its tag, so code given the clicked view can
        // read it back with getTag.
        viewHolder.articleAdapterParentLinear.setTag(article);
    }

    @Override
    public int getItemCount() {
        return articleArrayList.size();
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        this.mOnEntryClickListener = onEntryClickListener;
    }

    public interface OnEntryClickListener {
        void onEntryClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleText, descriptionText, dateText;
        private LinearLayout articleAdapterParentLinear;
        private ImageView thumbnailImg;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.article_adapter_tv_title);
            descriptionText = itemView.findViewById(R.id.article_adapter_tv_description);
            dateText = itemView.findViewById(R.id.article_adapter_date);
            articleAdapterParentLinear = itemView.findViewById(R.id.article_adapter_ll_parent);
            thumbnailImg = itemView.findViewById(R.id.thumbnailImg);
            // Only the parent layout is wired to this holder, so onClick receives that view.
            articleAdapterParentLinear.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnEntryClickListener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
                // its data is changed but not yet laid out, so the listener should check for it
                // before indexing.
                mOnEntryClickListener.onEntryClick(v, getAdapterPosition());
            }
        }
    }
}
