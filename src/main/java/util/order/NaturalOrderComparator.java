/*
 * Compares two Comparable values in their natural order. It is a shared singleton whose reversed()
 * returns the ReverseOrderComparator singleton rather than a new wrapper.
 */
package util.order;

import java.util.Comparator;

import checks.CheckUtilsKt;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        CheckUtilsKt.checkParameter(a, "a");
        CheckUtilsKt.checkParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
