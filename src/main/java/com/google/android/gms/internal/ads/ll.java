/*
 * Collects timed events and string parameters under one lock, then flattens them into log strings.
 * d() makes a root event stamped with elapsedRealtime, and c() appends child events that point at
 * a parent. a() drains the list, writing each child's time since its parent, plus, when flag wk.y1
 * is set, a second string grouping child names by their parent's start. b() merges key-value
 * parameters into a map that starts with action and ad_format.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class ll {

    public final LinkedList < jl > a = new LinkedList<>();
    public final LinkedHashMap < String, String > b = new LinkedHashMap<>();
    public final Object c = new Object();

    /**
     * A root event has no name or parent, so a() writes no entry of its own for it.
     */
    public static final jl d() {
        long startMs = SystemClock.elapsedRealtime();
        return new jl(startMs, null, null);
    }

    public ll(String adFormat) {
        this.b.put("action", "make_wv");
        this.b.put("ad_format", adFormat);
    }

    /**
     * Calling with no names throws ArrayIndexOutOfBoundsException, since names[0] is read
     * unconditionally.
     */
    public final void c(jl parentEvent, long timeMs, String...names) {
        synchronized(this.c) {
            // only the first name is recorded
            for (int i = 0; i <= 0; i++) {
                String name = names[i];
                jl event = new jl(timeMs, name, parentEvent);
                this.a.add(event);
            }
        }

    }

    public final m5.f_2 a() {

        boolean doRenameEvents = (Boolean) h5.r_2.d.c.a(wk.y1);
        StringBuilder logBuilder = new StringBuilder();
        Map<Long, StringBuilder> eventsMap = new HashMap<>();
        String renamedEvents = null;

        synchronized (this.c) {
            for (jl event : this.a) {
                long to = event.a;
                String name = event.b;
                jl parent = event.c;
                // Roots and events with a time of zero or less are skipped; for a parent at 1000
                // and an event at 1250 the entry is name.250 followed by a comma.
                if (parent != null && to > 0) {
                    long delta = to - parent.a;
                    logBuilder.append(name).append('.').append(delta).append(',');

                    if (!doRenameEvents) continue;
                    // Names sharing a parent start are joined with '+', so children x and y of the
                    // root at 1000 become x+y under key 1000.
                    if ( !eventsMap.containsKey(parent.a) ) {
                        eventsMap.put(parent.a, new StringBuilder(name));
                    } else {
                        eventsMap.get(parent.a).append('+').append(name);
                    }
                }
            }

            // The list is drained, so a second call with no new events yields an empty log.
            this.a.clear();

            if(!TextUtils.isEmpty("")) {
                logBuilder.append("");
            } else if(logBuilder.length() > 0) {
                // drop the trailing separator
                logBuilder.setLength(logBuilder.length() - 1);
            }
            StringBuilder resultsBuilder = new StringBuilder();
            if (doRenameEvents) {
                for (Map.Entry<Long, StringBuilder> entry : eventsMap.entrySet()) {
                    // For key 1000 with elapsedRealtime 5000 and currentTimeMillis 90000 the entry
                    // ends .86000; the HashMap gives the groups no fixed order.
                    long nowMs = System.currentTimeMillis();
                    // converts the elapsed-realtime key into wall clock time
                    resultsBuilder.append(entry.getValue())
                            .append('.')
                            .append(entry.getKey() -
                                    SystemClock.elapsedRealtime() +
                                    nowMs)
                            .append(',');
                }

                if (resultsBuilder.length() > 0) {
                    resultsBuilder.setLength(resultsBuilder.length() - 1);
                }
                renamedEvents = resultsBuilder.toString();

            }

            return new m5.f_2(logBuilder.toString(), renamedEvents);
        }
    }

    /**
     * Empty values, or no settings snapshot, leave the map unchanged; a key with no configured
     * merger uses il.a, and on first use the merger gets a null old value.
     */
    public final void b(String key, String value) {
        if(TextUtils.isEmpty(value)) {
            return;
        }

        else {
            m30 settingsHolder = g5.r_2.A.g;
            cl settings;
            synchronized (settingsHolder.a) {
                settings = settingsHolder.h;
            }

            if(settings == null) {
                return;
            }

            else {
                synchronized(this.c) {
                    il found = (il) settings.c.get(key);
                    il merger = found == null ? il.a : found;
                    String oldValue = this.b.get(key);
                    this.b.put(key, merger.a(oldValue, value));
                }
            }
        }
    }
}
