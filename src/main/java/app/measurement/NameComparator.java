/*
 * Orders report.ReportData.Entry objects by getName() using String.compareTo, so the order is
 * case-sensitive and lexicographic. Any other argument type fails the cast with a
 * ClassCastException.
 */
package app.measurement;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        @SuppressWarnings("ALL")
        report.ReportData.Entry first = (report.ReportData.Entry) obj;
        @SuppressWarnings("ALL")
        report.ReportData.Entry second = (report.ReportData.Entry) obj2;
        return first.getName().compareTo(second.getName());
    }
}
