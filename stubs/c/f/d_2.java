// Stand-in for androidx LongSparseArray under the shrunk name the app calls; hands on to androidx.collection.
package c.f;

import androidx.collection.LongSparseArray;

public class d_2<E> extends LongSparseArray<E> {

    public E f(long key) {
        return get(key);
    }
}
