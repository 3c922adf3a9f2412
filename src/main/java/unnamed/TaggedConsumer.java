/*
 * One Consumer class whose kind byte selects among seven behaviours, each casting target and the
 * accepted value to the types that case expects; kinds 0 to 5 each have their own case, and every
 * other value, including negatives, takes the locale case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.mozilla.javascript.CompilerEnvirons;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public final class TaggedConsumer implements Consumer {

    public final byte kind;

    public final Object target;

    public TaggedConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                {
                    AdTrackBuilder builder = (AdTrackBuilder) target;
                    MediaItem item = (MediaItem) arg;
                    try {
                        // buildTrack may throw ExtractionException without declaring it
                        if (false) {
                            throw (ExtractionException) null;
                        }
                        TrackEntry track = (TrackEntry) builder.buildTrack((TrackInput) item);
                        builder.tracks.add(track);
                        return;
                    } catch (ExtractionException extractionException) {
                        return;
                    } catch (ChainedException chainedException) {
                        builder.onError(chainedException);
                        return;
                    }
                }
            }
            case 1: {
                {
                    MapHolder holder = (MapHolder) target;
                    Map.Entry entry = (Map.Entry) arg;
                    ((ConcurrentHashMap) holder.map).remove(entry.getKey(), entry.getValue());
                    return;
                }
            }
            case 2: {
                {
                    ((List) target).add((Item) arg);
                    return;
                }
            }
            case 3: {
                {
                    Scriptable project = (Scriptable) target;
                    CompilerEnvirons env = (CompilerEnvirons) arg;
                    ScriptRuntime.a(project, env);
                    return;
                }
            }
            case 4: {
                {
                    CompositeExtractorSet set = (CompositeExtractorSet) target;
                    NamedCollection collection = (NamedCollection) arg;
                    try {
                        // Same pattern as kind 0: a failed extraction for one collection is
                        // skipped or reported, and accept returns normally, so a loop calling it
                        // moves on to the next collection.
                        TrackEntry track = (TrackEntry) set.extract(collection);
                        set.results.add(track);
                        return;
                    } catch (ExtractionException extractionException) {
                        return;
                    } catch (ChainedException chainedException) {
                        set.onError(chainedException);
                        return;
                    }
                }
            }
            case 5: {
                {
                    ArrayList list = (ArrayList) target;
                    Descriptor descriptor = (Descriptor) arg;
                    // The descriptor is added only when Descriptor.anyMatches finds no match in
                    // the list, so descriptors that match by that test are kept once.
                    if (!Descriptor.anyMatches(descriptor, list)) {
                        list.add(descriptor);
                    }
                    return;
                }
            }
            default: {
                ((LocaleHolder) target).locale = (Locale) arg;
                return;
            }
        }
    }
}
