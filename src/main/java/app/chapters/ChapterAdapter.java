/*
 * Shows subject items in a RecyclerView, one inflated row per item with its name and icon, and
 * opens the chapter list when a row is tapped. Each bound holder keeps its SubjectItem, so the
 * click handler reads the subject directly instead of looking up a position. A tap turns certain
 * subject names into fixed keys, hands a Bundle naming the page and subject to the Firebase
 * Analytics instance, and starts ChapterActivity with the lower-cased key under "catName".
 */
package app.chapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.SubjectItem;

import com.lorvavik.class10ncertsolutions.ChapterActivity;
import com.lorvavik.class10ncertsolutions.MainActivity;
import com.lorvavik.class10ncertsolutions.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter {

    /**
     * Read live by getItemCount and onBindViewHolder, so any change to this list must be followed
     * by the matching adapter notification.
     */
    public ArrayList<SubjectItem> items ;
    public Context context ;
    /**
     * Only tested for null, but on a click it is also cast to MainActivity, so a non-null listener
     * must be that activity or the click throws ClassCastException.
     */
    public SubjectClickCallback listener ;


    public ChapterAdapter(Context context, ArrayList<SubjectItem> items, SubjectClickCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        SubjectItem subject = items.get(position);

        // Stored so onClick acts on the item this holder currently shows; rebinding a recycled
        // holder replaces it.
        viewHolder.subject = subject;
        viewHolder.nameView.setText(subject.name);
        viewHolder.iconView.setImageResource(subject.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class SubjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public ImageView iconView ;
        public SubjectItem subject ;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            // The whole row takes the click, not just its text or icon.
            itemView.setOnClickListener(this);

            nameView = itemView.findViewById(R.id.subject_name);
            iconView = itemView.findViewById(R.id.subject_icon);
        }

        @Override
        public void onClick(View view) {
            if(listener!=null) {
                // The activity serves as the Context both for the analytics instance and for
                // starting ChapterActivity.
                Activity activity = (MainActivity) listener;
                String subjectName = subject.name;
                // Hindi book titles open under their transliterated keys
                switch (subjectName) {
                    case "\u0939\u093f\u0902\u0926\u0940 - \u0915\u094d\u0937\u093f\u0924\u093f\u091c":
                        subjectName = "kshitij";
                        break;
                    case "\u0939\u093f\u0902\u0926\u0940 - \u0915\u0943\u0924\u093f\u0915\u093e":
                        subjectName = "kritika";
                        break;
                    case "\u0939\u093f\u0902\u0926\u0940 - \u0938\u094d\u092a\u0930\u094d\u0936":
                        subjectName = "sparsh";
                        break;
                    case "\u0939\u093f\u0902\u0926\u0940 - \u0938\u0902\u091a\u092f\u0928":
                        subjectName = "sanchayan";
                        break;
                }
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("Activity", "Home Page");
                bundle.putString("Subject", subjectName);
                analytics.a.c(null, "No_of_Users_in_a_Subject", bundle, false, true, null);
                Intent intent = new Intent(activity, ChapterActivity.class);
                // Lower-casing happens only here: the bundle gets the key as it is, while a
                // subject named "Science" reaches the extra as "science"; the keys set in the
                // switch are already lower case.
                intent.putExtra("catName", subjectName.toLowerCase());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Declares no methods; the adapter only null-checks it and casts it to MainActivity.
     */
    public interface SubjectClickCallback {
    }

}
