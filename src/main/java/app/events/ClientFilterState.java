/*
 * Collects one app's filter results, keyed by filter id, and turns them into a result message.
 * updateFromEvent folds each FilterEvaluation into two bit sets, a map of the newest timestamp in
 * seconds per filter, and a map of timestamp lists per filter. toProto reads those four
 * structures, plus the optional stored proto, into a builder chain. The first constructor starts
 * empty with enabled set to true; the second rebuilds state from values passed in, sets enabled to
 * false and keeps the given proto. Nothing here is synchronized.
 */
package app.events;

import collection.IndexedMap;
import collection.IndexedMapBase;
import com.google.android.gms.internal.measurement.zzek;
import com.google.android.gms.internal.measurement.zzet;
import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzfp;
import com.google.android.gms.internal.measurement.zzfq;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzgh;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgj;
import com.google.android.gms.internal.measurement.zzgk;
import com.google.android.gms.internal.measurement.zzkf;
import com.google.android.gms.internal.measurement.zznz;
import components.ServiceComponent;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClientFilterState {
    public final FilterProcessor filterProcessor;
    public final String appId;
    public final boolean enabled;
    /**
     * Not final and set only by the second constructor; toProto adds it to the message only when
     * it is non-null.
     */
    public zzgi filterProto;
    /**
     * Bit positions are filter ids; updateFromEvent sets or clears one bit per evaluation that
     * carries a seen value.
     */
    public final BitSet seenBits;
    public final BitSet valueBits;
    /**
     * Filter id to a Long in seconds; updateFromEvent only ever replaces an entry with a strictly
     * larger value.
     */
    public final Map timestampsByFilter;
    /**
     * Filter id to a mutable List of Long seconds; toProto sorts these lists in place.
     */
    public final IndexedMap filtersByEvent;

    public ClientFilterState(FilterProcessor filterProcessor, String appId) {
        this.filterProcessor = filterProcessor;
        this.appId = appId;
        this.enabled = true;
        this.seenBits = new BitSet();
        this.valueBits = new BitSet();
        this.timestampsByFilter = new IndexedMap();
        this.filtersByEvent = new IndexedMap();
    }

    @SuppressWarnings("unchecked")
    public final zzfp toProto(int i) {
        zzfo builder = zzfp.zzb();
        builder.zza(i);
        builder.zzc(this.enabled);
        zzgi proto = this.filterProto;
        if (proto != null) {
            builder.zzd(proto);
        }
        zzgh resultsBuilder = zzgi.zzf();
        resultsBuilder.zzb(ProtoHelper.bitSetToLongs(this.seenBits));
        resultsBuilder.zzd(ProtoHelper.bitSetToLongs(this.valueBits));
        Map map = this.timestampsByFilter;
        List timestampList;
        if (map == null) {
            timestampList = null;
        } else {
            timestampList = new ArrayList(this.timestampsByFilter.size());
            for (Integer filterKey : (Set<Integer>) this.timestampsByFilter.keySet()) {
                int filterId = filterKey.intValue();
                Long timestamp = (Long) this.timestampsByFilter.get(filterKey);
                // A key whose value is null is left out, so the list can be shorter than the map.
                if (timestamp != null) {
                    zzfq timestampBuilder = zzfr.zzc();
                    timestampBuilder.zzb(filterId);
                    timestampBuilder.zza(timestamp.longValue());
                    timestampList.add((zzfr) timestampBuilder.zzaC());
                }
            }
        }
        if (timestampList != null) {
            resultsBuilder.zza(timestampList);
        }
        IndexedMap eventFilters = this.filtersByEvent;
        List sequenceList;
        if (eventFilters == null) {
            sequenceList = Collections.emptyList();
        } else {
            ArrayList sequences = new ArrayList(eventFilters.size);
            for (Integer filterKey : (Iterable<Integer>) eventFilters.keySet()) {
                int filterId = filterKey.intValue();
                zzgj sequenceBuilder = zzgk.zzd();
                sequenceBuilder.zzb(filterId);
                List sequence = (List) eventFilters.getOrDefault(Integer.valueOf(filterId), null);
                if (sequence != null) {
                    // Sorting mutates the list held in filtersByEvent itself, so [30, 10, 20]
                    // stays stored as [10, 20, 30] and later appends go after the sorted values.
                    Collections.sort(sequence);
                    sequenceBuilder.zza(sequence);
                }
                // An entry is added even when its list is null; it then carries only the filter
                // id.
                sequences.add((zzgk) sequenceBuilder.zzaC());
            }
            sequenceList = sequences;
        }
        resultsBuilder.zzc(sequenceList);
        builder.zzb(resultsBuilder);
        return (zzfp) builder.zzaC();
    }

    /**
     * The filter id comes from a different accessor depending on filterType: zero reads it through
     * zzek, any other value through zzet.
     */
    public final void updateFromEvent(FilterEvaluation evaluation) {
        int filterType = evaluation.filterType;
        zzkf filter = evaluation.filter;
        int filterId = filterType == 0 ? ((zzek) filter).zzb() : ((zzet) filter).zza();
        Boolean value = evaluation.value;
        // A null value leaves the bit untouched, while false clears it, so an evaluation can
        // report only the fields it knows.
        if (value != null) {
            this.valueBits.set(filterId, value.booleanValue());
        }
        Boolean seen = evaluation.seen;
        if (seen != null) {
            this.seenBits.set(filterId, seen.booleanValue());
        }
        if (evaluation.timestamp != null) {
            Integer filterKey = Integer.valueOf(filterId);
            Map map = this.timestampsByFilter;
            // Integer division turns milliseconds into whole seconds, e.g. 1500 ms becomes 1.
            Long seconds = Long.valueOf(evaluation.timestamp.longValue() / 1000);
            Long stored = (Long) map.get(filterKey);
            // With 5 stored, a new value of 1 is dropped; an equal value is not written again.
            if (stored == null || seconds.longValue() > stored.longValue()) {
                map.put(filterKey, seconds);
            }
        }
        if (evaluation.sequenceTimestamp != null) {
            IndexedMapBase eventFilters = this.filtersByEvent;
            Integer filterKey = Integer.valueOf(filterId);
            List sequence = (List) eventFilters.getOrDefault(filterKey, null);
            // The list is created lazily and put into the map before it is filled, so the adds
            // below land in the stored list.
            if (sequence == null) {
                sequence = new ArrayList();
                eventFilters.put(filterKey, sequence);
            }
            boolean clearSequence = false;
            // For any non-zero filterType the list is always emptied before the add below, so it
            // ends up holding only the latest timestamp.
            if (filterType != 0) {
                sequence.clear();
            }
            zznz.zzc();
            ServiceComponent component = this.filterProcessor;
            // With filterResultsFlag on for this app, a type-zero filter whose zzo() is true is
            // cleared too; with the flag off, type-zero lists keep growing.
            if (((MeasurementService) component.service).config.isEnabled(this.appId, MeasurementFlags.filterResultsFlag)) {
                if (filterType == 0 && ((zzek) filter).zzo()) {
                    clearSequence = true;
                }
                if (clearSequence) {
                    sequence.clear();
                }
            }
            zznz.zzc();
            // With the flag on, equal seconds are not repeated: 2000 ms and 2999 ms both give 2,
            // so the second call adds nothing. With it off, the value is appended every time,
            // duplicates included.
            if (((MeasurementService) component.service).config.isEnabled(this.appId, MeasurementFlags.filterResultsFlag)) {
                Long seconds = Long.valueOf(evaluation.sequenceTimestamp.longValue() / 1000);
                if (!sequence.contains(seconds)) {
                    sequence.add(seconds);
                    return;
                }
                return;
            }
            sequence.add(Long.valueOf(evaluation.sequenceTimestamp.longValue() / 1000));
        }
    }

    /**
     * The two bit sets and the timestamp map are kept as the passed references, so changes made
     * later through updateFromEvent show up in the caller's objects too.
     */
    public ClientFilterState(FilterProcessor filterProcessor, String appId, zzgi proto, BitSet seenBits, BitSet valueBits, IndexedMap timestampsByFilter, IndexedMap sequenceTimestamps) {
        this.filterProcessor = filterProcessor;
        this.appId = appId;
        this.seenBits = seenBits;
        this.valueBits = valueBits;
        this.timestampsByFilter = timestampsByFilter;
        this.filtersByEvent = new IndexedMap();
        // Each incoming entry maps an id to one Long, so every filter starts with a new
        // one-element ArrayList that later updates can append to.
        for (Integer filterKey : (Iterable<Integer>) sequenceTimestamps.keySet()) {
            int filterId = filterKey.intValue();
            List sequence = new ArrayList();
            sequence.add((Long) sequenceTimestamps.getOrDefault(Integer.valueOf(filterId), null));
            this.filtersByEvent.put(Integer.valueOf(filterId), sequence);
        }
        this.enabled = false;
        this.filterProto = proto;
    }
}
