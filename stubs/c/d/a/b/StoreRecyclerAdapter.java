// Stand-in for the recycler binding library: a recycler adapter over a live list.
package c.d.a.b;

import android.util.Log;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements c_2.ChangeListener {
    public final c_2<T> snapshots;
    public boolean listening;

    public StoreRecyclerAdapter(d_2<T> options) {
        snapshots = options.a;
    }

    public void startListening() {
        listening = true;
        snapshots.addListener(this);
    }

    public void stopListening() {
        listening = false;
        snapshots.removeListener(this);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return listening ? snapshots.size() : 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public void onDataChanged() {
        // Every change redraws the whole list here; the library's adapter reports inserted,
        // changed, moved and removed rows one by one.
        notifyDataSetChanged();
    }

    @Override
    public void onError(Exception e) {
        Log.w("StoreRecyclerAdapter", "Listen failed", e);
    }
}
