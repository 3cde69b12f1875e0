/*
 * Bundles many unrelated orderings in one Comparator, chosen by the kind given to the constructor.
 * Each case casts both arguments to its own types, so a mismatched kind throws ClassCastException.
 * Kinds 3 and 7 build nested comparators of kinds 6 and 7. Any kind outside 0 to 15 uses the
 * default case.
 */
package track.selection;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import bandwidth.Sample;

import priority.PrioritizedItem;

import ranking.RankedEntry;

import seq.CompareChain;
import seq.Order;
import seq.ResultChain;

import timeline.TimedEvent;
import timeline.TimelineEntry;

import weights.WeightedItem;

public final class TrackComparator implements Comparator {
    // Selects which of the comparisons below this instance performs
    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                androidx.media3.common.MyClassB a1 = (androidx.media3.common.MyClassB) left;
                androidx.media3.common.MyClassB a2 = (androidx.media3.common.MyClassB) right;
                // Descending by g: comparing g=5 with g=9 returns 4, so 9 sorts first.
                return a2.g - a1.g;
            }

            // -1 sorts before any other value. Two -1s are equal, -1 against another value gives
            // -1, another value against -1 gives 1, and anything else is ascending.
            case 1: {
                Integer i1 = (Integer) left;
                Integer i2 = (Integer) right;
                int compare = -1;
                if (i1.intValue() != -1) {
                    if (i2.intValue() == -1) {
                        return 1;
                    }
                    compare = i1.intValue() - i2.intValue();
                } else if (i2.intValue() == -1) {
                    compare = 0;
                }
                return compare;
            }

            // Compares lists by their first element's score, ascending; an empty list throws.
            case 2: {
                List list1 = (List) left;
                List list2 = (List) right;
                RankedTrack first = (RankedTrack) list1.get(0);
                RankedTrack second = (RankedTrack) list2.get(0);
                return Integer.compare(first.score, second.score);
            }

            case 3: {
                List list1 = (List) left;
                List list2 = (List) right;
                // Compares each list's best candidate by kind 6, then list size, then each list's
                // best by kind 7 ordered with kind 7.
                return ResultChain.of(TrackCandidate.compareCandidates((TrackCandidate) Collections.max(list1, new TrackComparator(6)), (TrackCandidate) Collections.max(list2, new TrackComparator(6))))
                        .compareInt(list1.size(), list2.size())
                        .compare((TrackCandidate) Collections.max(list1, new TrackComparator(7)), (TrackCandidate) Collections.max(list2, new TrackComparator(7)), new TrackComparator(7))
                        .result();
            }

            case 4: {
                List list1 = (List) left;
                List list2 = (List) right;
                // Compares each list's natural-order maximum through compareWith; empty lists
                // throw.
                return ((TrackInfo) Collections.max(list1)).compareWith((TrackInfo) Collections.max(list2));
            }

            case 5: {
                List list1 = (List) left;
                List list2 = (List) right;
                ComparableTrack first = (ComparableTrack) list1.get(0);
                ComparableTrack second = (ComparableTrack) list2.get(0);
                // Compares only the first element of each list.
                return first.compareWith(second);
            }

            case 6:
                return TrackCandidate.compareCandidates((TrackCandidate) left, (TrackCandidate) right);

            case 7: {
                TrackCandidate format1 = (TrackCandidate) left;
                TrackCandidate format2 = (TrackCandidate) right;
                Order nullsFirst;
                // Orders by value, then score. VALUE_ORDERING is used when the left candidate is
                // within limits and supported, and its reverse otherwise; only the left
                // candidate's flags choose the direction.
                boolean z = format1.withinLimits;
                int i = format1.score;
                if (z && format1.supported) {
                    nullsFirst = DefaultSelector.VALUE_ORDERING;
                } else {
                    nullsFirst = DefaultSelector.VALUE_ORDERING.reverse();
                }
                format1.parameters.getClass();
                return CompareChain.START.compare(format1.value, format2.value, nullsFirst).compare(i, format2.score, nullsFirst).result();
            }

            case 8: {
                Sample first = (Sample) left;
                Sample second = (Sample) right;
                // Ascending by index.
                return first.index - second.index;
            }

            case 9: {
                Sample first = (Sample) left;
                Sample second = (Sample) right;
                // Ascending by value with Float.compare rules, so NaN sorts last and -0.0 before
                // 0.0.
                return Float.compare(first.value, second.value);
            }

            case 10: {
                byte[] bytes1 = (byte[]) left;
                byte[] bytes2 = (byte[]) right;
                // Shorter arrays first, then the first differing byte compared as signed: 0x80
                // (-128) sorts before 0x01.
                if (bytes1.length != bytes2.length) {
                    return bytes1.length - bytes2.length;
                }
                for (int i = 0; i < bytes1.length; i++) {
                    if (bytes1[i] != bytes2[i]) {
                        return bytes1[i] - bytes2[i];
                    }
                }
                return 0;
            }

            case 11: {
                WeightedItem first = (WeightedItem) left;
                WeightedItem second = (WeightedItem) right;
                // Descending by weight.
                return Integer.compare(second.weight, first.weight);
            }

            case 12: {
                TimelineEntry first = (TimelineEntry) left;
                TimelineEntry second = (TimelineEntry) right;
                // Ascending by the position of each entry's item.
                return Integer.compare(first.item.position, second.item.position);
            }

            case 13: {
                TimedEvent first = (TimedEvent) left;
                TimedEvent second = (TimedEvent) right;
                // Ascending by timeUs.
                return Long.compare(first.timeUs, second.timeUs);
            }

            case 14: {
                PrioritizedItem first = (PrioritizedItem) left;
                PrioritizedItem second = (PrioritizedItem) right;
                // Ascending priority, then ascending key as a tie-break.
                int compare = Integer.compare(first.priority, second.priority);
                return compare == 0 ? first.key.compareTo(second.key) : compare;
            }

            case 15: {
                RankedEntry first = (RankedEntry) left;
                RankedEntry second = (RankedEntry) right;
                // Descending priority, then ascending label, then ascending key.
                int compare = Integer.compare(second.priority, first.priority);
                if (compare == 0 && (compare = first.label.compareTo(second.label)) == 0) {
                    return first.key.compareTo(second.key);
                }
                return compare;
            }

            default: {
                RankedEntry first = (RankedEntry) left;
                RankedEntry second = (RankedEntry) right;
                // Every level is reversed: descending score, then descending label, then
                // descending key.
                int compare = Integer.compare(second.score, first.score);
                if (compare == 0 && (compare = second.label.compareTo(first.label)) == 0) {
                    return second.key.compareTo(first.key);
                }
                return compare;
            }
        }
    }
}
