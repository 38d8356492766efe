package com.lorvavik.class10ncertsolutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chapters.ChapterClickListener;
import app.pdf.AppUtils;
import app.pdf.ErrorDisplay;
import app.pdf.PdfOpenListener;
import c.d.a.b.StoreRecyclerAdapter;
import c.d.a.b.d_2;

import com.lorvavik.class10ncertsolutions.ChapterActivity;
import com.lorvavik.class10ncertsolutions.R;
import com.lorvavik.class10ncertsolutions.models.ChapterModel;

import java.io.File;

/**
 * Binds the chapters of a subject, as the document store lists them, to rows.
 */
public class ChapAdapter extends StoreRecyclerAdapter<ChapterModel, ChapAdapter.ChapterViewHolder> {

    public Context context;
    public String catName;
    public ErrorDisplay errorListener;
    public PdfOpenListener openListener;
    /** The progress of the running download, shown on its row. */
    public int progress;

    public ChapAdapter(d_2<ChapterModel> options, Context context, String catName, ErrorDisplay errorListener,
            PdfOpenListener openListener) {
        super(options);
        this.context = context;
        this.catName = catName;
        this.errorListener = errorListener;
        this.openListener = openListener;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(context).inflate(R.layout.chapter_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(ChapterViewHolder holder, int position, ChapterModel model) {
        String suffix = "";
        String pdfName = model.getName() + suffix;
        holder.nameView.setText(model.getName());
        // Downloads are saved as catName + name + suffix, the name "dnid" holds while one runs.
        File file = new File(context.getFilesDir(), catName + pdfName + ".pdf");
        if (AppUtils.getString("dnid", context).equals(catName + pdfName)) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(progress);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ChapterClickListener(this, file, model, pdfName, suffix));
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        ((ChapterActivity) context).progressBar.setVisibility(View.GONE);
        if (getItemCount() == 0) {
            errorListener.showError("No chapters found");
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        ((ChapterActivity) context).progressBar.setVisibility(View.GONE);
        errorListener.showError("Could not load the chapters");
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ProgressBar progressBar;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.chapter_name);
            progressBar = itemView.findViewById(R.id.chapter_progress);
        }
    }
}
