/*
 * Compares two Comparable values in reverse natural order by calling b.compareTo(a). reversed()
 * returns the NaturalOrderComparator singleton, so the two instances flip between each other.
 */
package util.order;

import java.util.Comparator;

import checks.CheckUtilsKt;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        CheckUtilsKt.checkParameter(a, "a");
        CheckUtilsKt.checkParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
