/*
 * Stand-in for Realm's Java API (io.realm.RealmRecyclerViewAdapter). Realm for Android needs its
 * native library, which does not load on the JVM; this is a RecyclerView adapter over a collection
 * from the small file-backed store in Realm.java. Only the members the app calls are here.
 */
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {

    private OrderedRealmCollection<T> adapterData;

    /**
     * autoUpdate asks to follow changes of the data; results of this store are fixed when the query
     * runs, so there are none to follow and updateData hands in new ones.
     */
    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    public void updateData(OrderedRealmCollection<T> data) {
        adapterData = data;
        notifyDataSetChanged();
    }
}
