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

/**
 * Filter results for one app: seen and value bits by filter id, the latest timestamp per filter,
 * and sequence timestamps per filter, all serialized by toProto.
 */
public final class ClientFilterState {
    public final FilterProcessor filterProcessor;
    public final String appId;
    public final boolean enabled;
    public zzgi filterProto;
    public final BitSet seenBits;
    public final BitSet valueBits;
    public final Map timestampsByFilter;
    public final IndexedMap filtersByEvent;

    /**
     * A fresh state is enabled and starts with empty bits and maps.
     */
    public ClientFilterState(FilterProcessor filterProcessor, String str) {
        this.filterProcessor = filterProcessor;
        this.appId = str;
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
        List list;
        // A null timestamp map leaves the field unset. A null sequence map still writes an empty
        // list.
        if (map == null) {
            list = null;
        } else {
            list = new ArrayList(this.timestampsByFilter.size());
            for (Integer intValue : (Set<Integer>) this.timestampsByFilter.keySet()) {
                int intValue2 = intValue.intValue();
                Long l = (Long) this.timestampsByFilter.get(intValue);
                if (l != null) {
                    zzfq timestampBuilder = zzfr.zzc();
                    timestampBuilder.zzb(intValue2);
                    timestampBuilder.zza(l.longValue());
                    list.add((zzfr) timestampBuilder.zzaC());
                }
            }
        }
        if (list != null) {
            resultsBuilder.zza(list);
        }
        IndexedMap eventFilters = this.filtersByEvent;
        List emptyList;
        if (eventFilters == null) {
            emptyList = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList(eventFilters.size);
            for (Integer intValue3 : (Iterable<Integer>) eventFilters.keySet()) {
                int intValue4 = intValue3.intValue();
                zzgj sequenceBuilder = zzgk.zzd();
                sequenceBuilder.zzb(intValue4);
                List list2 = (List) eventFilters.getOrDefault(Integer.valueOf(intValue4), null);
                if (list2 != null) {
                    // Sorts the stored list in place, so the state keeps ascending order after
                    // serialization.
                    Collections.sort(list2);
                    sequenceBuilder.zza(list2);
                }
                arrayList.add((zzgk) sequenceBuilder.zzaC());
            }
            emptyList = arrayList;
        }
        resultsBuilder.zzc(emptyList);
        builder.zzb(resultsBuilder);
        return (zzfp) builder.zzaC();
    }

    public final void updateFromEvent(FilterEvaluation evaluation) {
        int i = evaluation.filterType;
        zzkf filter = evaluation.filter;
        // filterType 0 takes the id from a zzek filter; any other value takes it from a zzet.
        int filterId = i == 0 ? ((zzek) filter).zzb() : ((zzet) filter).zza();
        Boolean bool = evaluation.value;
        // A null Boolean leaves the existing bit unchanged.
        if (bool != null) {
            this.valueBits.set(filterId, bool.booleanValue());
        }
        Boolean bool2 = evaluation.seen;
        if (bool2 != null) {
            this.seenBits.set(filterId, bool2.booleanValue());
        }
        if (evaluation.timestamp != null) {
            Integer valueOf = Integer.valueOf(filterId);
            Map map = this.timestampsByFilter;
            // Stored in seconds, keeping only the largest: 1,500,999 ms becomes 1500 and replaces
            // an older 1499.
            Long valueOf2 = Long.valueOf(evaluation.timestamp.longValue() / 1000);
            Long l = (Long) map.get(valueOf);
            if (l == null || valueOf2.longValue() > l.longValue()) {
                map.put(valueOf, valueOf2);
            }
        }
        if (evaluation.sequenceTimestamp != null) {
            IndexedMapBase eventFilters = this.filtersByEvent;
            Integer valueOf3 = Integer.valueOf(filterId);
            List list = (List) eventFilters.getOrDefault(valueOf3, null);
            if (list == null) {
                list = new ArrayList();
                eventFilters.put(valueOf3, list);
            }
            boolean z = false;
            // For a non-zero filterType, only the newest sequence timestamp is kept.
            if (i != 0) {
                list.clear();
            }
            zznz.zzc();
            ServiceComponent component = this.filterProcessor;
            // For filterType 0, the list is cleared only when the flag is on and zzo() is true;
            // otherwise timestamps accumulate.
            if (((MeasurementService) component.service).config.isEnabled(this.appId, MeasurementFlags.filterResultsFlag)) {
                if (i == 0 && ((zzek) filter).zzo()) {
                    z = true;
                }
                if (z) {
                    list.clear();
                }
            }
            zznz.zzc();
            // With the flag on, a second already present is not added again. With it off,
            // duplicates are appended.
            if (((MeasurementService) component.service).config.isEnabled(this.appId, MeasurementFlags.filterResultsFlag)) {
                Long valueOf4 = Long.valueOf(evaluation.sequenceTimestamp.longValue() / 1000);
                if (!list.contains(valueOf4)) {
                    list.add(valueOf4);
                    return;
                }
                return;
            }
            list.add(Long.valueOf(evaluation.sequenceTimestamp.longValue() / 1000));
        }
    }

    /**
     * A restored state is disabled. The timestamp map is kept as given, so later updates write
     * into it, and each restored sequence value becomes a one-element list.
     */
    public ClientFilterState(FilterProcessor filterProcessor, String str, zzgi proto, BitSet bitSet, BitSet bitSet2, IndexedMap map, IndexedMap map2) {
        this.filterProcessor = filterProcessor;
        this.appId = str;
        this.seenBits = bitSet;
        this.valueBits = bitSet2;
        this.timestampsByFilter = map;
        this.filtersByEvent = new IndexedMap();
        for (Integer num : (Iterable<Integer>) map2.keySet()) {
            int intValue = num.intValue();
            List arrayList = new ArrayList();
            arrayList.add((Long) map2.getOrDefault(Integer.valueOf(intValue), null));
            this.filtersByEvent.put(Integer.valueOf(intValue), arrayList);
        }
        this.enabled = false;
        this.filterProto = proto;
    }
}
