// Stand-in for androidx SparseArrayCompat under the shrunk name the app calls; hands on to androidx.collection.
package c.f;

import androidx.collection.SparseArrayCompat;

public class h_2<E> extends SparseArrayCompat<E> {
}
