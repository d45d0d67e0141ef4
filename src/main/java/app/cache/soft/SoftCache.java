package app.cache.soft;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import app.core.cache.api.model.Cache2;
import app.core.cache.api.model.CacheEntry;
import app.core.cache.api.model.CacheKey;
import app.core.cache.api.model.NamedCacheKey;

/**
 * A cache that uses <code>SoftReferences</code> for the stored
 * entries.
 *
 */
public final class SoftCache implements Cache2 {

    // Table of cache entries.
    public Entry[] table = null;
    // Number of cache entries in the table.
    public int size = 0;

    // Reference queue for consumed SoftReferences.
    public final ReferenceQueue queue = new ReferenceQueue();

    public boolean closed;

    public SoftCache() {
        this.table = new Entry[11];
        this.closed = false;
    }

    public CacheEntry get(CacheKey k) {
        synchronized (table) {
            expungeStale();

            int hash = hashOf(k);
            // Masking the sign bit keeps the index in 0..table.length-1 for negative hashes; a
            // hash of -1 gives 2147483647 % 11 = 1.
            int idx = (hash & Integer.MAX_VALUE) % table.length;

            Entry e = table[idx];
            while (e != null) {
                CacheEntry entry = (CacheEntry) e.ref.get();
                // The walk can continue after removal because removeEntry leaves e.next unchanged.
                if (entry == null) {
                    // The SoftReference was consumed by the
                    // GC, remove the entry from the cache.
                    removeEntry(e);
                } else if (e.hash == hash && keysEqual(e.key, k)) {
                    return entry;
                }
                e = e.next;
            }
            return null;
        }
    }

    @Override
    public CacheEntry[] getEntries(String tag) {
        synchronized (table) {
            expungeStale();
            return EMPTY;
        }
    }

    public void put(CacheEntry e) {
        if (closed) {
            // Ignore.
            return;
        }

        synchronized (table) {
            expungeStale();

            CacheKey k = e.getKey();
            int hash = hashOf(k);
            int idx = (hash & Integer.MAX_VALUE) % table.length;

            Entry r = table[idx];
            while (r != null) {
                if (r.hash == hash && keysEqual(r.key, k)) {
                    // An equal key holding the same entry object is left alone; a different object
                    // gets a new soft reference.
                    if (r.ref.get() != e) {
                        r.ref.entry = null; // Detach the replaced reference from the entry.
                        r.ref = new EntryRef(r, e, queue);
                    }
                    return;
                }
                r = r.next;
            }

            r = table[idx];
            // The new entry becomes the bucket head, and its constructor points the old head's
            // prev back at it.
            r = new Entry(hash, idx, k, e, r, queue);
            table[idx] = r; // r.next == prev table[idx]
            size++;
        }
    }

    @Override
    public CacheEntry getEntry(CacheKey k) {
        return get(k);
    }

    /**
     * Name and tag are hashed the same way keysEqual compares them, with null counting as 0. Equal
     * name and tag strings give 0, since x ^ x is 0.
     */
    public int hashOf(CacheKey k) {
        if (k instanceof NamedCacheKey) {
            NamedCacheKey kk = (NamedCacheKey) k;
            int hash1 = 0;
            int hash2 = 0;
            String name = kk.getName();
            if (name != null) {
                hash1 = name.hashCode();
            }
            String tag = kk.getTag();
            if (tag != null) {
                hash2 = tag.hashCode();
            }
            return hash1 ^ hash2;

        } else {
            return k.hashCode();
        }
    }

    @Override
    public void addAll(String tag, CacheEntry[] entries) {
        if (closed) {
            // Ignore.
            return;
        }

        for (int i = 0; i < entries.length; i++) {
            put(entries[i]);
        }
    }

    public final CacheEntry removeEntry(Entry e) {
        // This local holds the predecessor, not the successor.
        Entry next = e.prev;
        if (next != null) {
            next.next = e.next;
        } else { // First entry.
            // Only valid because the table is never resized after construction, so the stored
            // index still matches.
            table[e.index] = e.next;
        }
        if (e.next != null) {
            e.next.prev = next;
        }
        size--;
        EntryRef ref = e.ref;
        // With this cleared, a later poll of the same reference in expungeStale skips it, so the
        // entry is not unlinked or counted down twice.
        ref.entry = null; // Release reference from reference to entry.
        // May return null if the collector has already cleared the referent.
        return (CacheEntry) ref.get();
    }

    public boolean keysEqual(CacheKey k1, CacheKey k2) {
        // A named key never equals an unnamed one here. When k1 is unnamed, the result depends
        // only on k1.equals.
        if (k1 instanceof NamedCacheKey) {
            if (k2 instanceof NamedCacheKey) {
                NamedCacheKey kk1 = (NamedCacheKey) k1;
                NamedCacheKey kk2 = (NamedCacheKey) k2;
                String name = kk1.getName();
                if (name != null) {
                    if (!name.equals(kk2.getName())) {
                        return false;
                    }
                } else {
                    if (kk2.getName() != null) {
                        return false;
                    }
                }
                String tag = kk1.getTag();
                if (tag != null) {
                    if (!tag.equals(kk2.getTag())) {
                        return false;
                    }
                } else {
                    if (kk2.getTag() != null) {
                        return false;
                    }
                }
                return true;
            }
            return false;

        } else {
            return k1.equals(k2);
        }
    }

    // Empties the reference queue, iterating over all cache entries pointed to
    // by consumed SoftReferences, then removes them.
    public final void expungeStale() {
        Reference sref;
        while ((sref = queue.poll()) != null) {
            EntryRef ref = (EntryRef) sref;
            Entry e = ref.entry;
            if (e != null) {
                removeEntry(e);
            }
        }
    }

    //
    // Inner classes.
    //

    // A cache entry in a bucket list.
    public static final class Entry {

        // Cache entry hash-code.
        public int hash;

        // Cache entries are kept in an array of linked lists;
        // save the current bucket index to speed-up removals.
        public int index;

        // A doubly-linked list of cache entries in this bucket.
        public Entry prev;
        public Entry next;

        // Soft reference to the stored cache entry.
        public EntryRef ref;

        // The cache key.
        public CacheKey key;

        public Entry(int hash, int index,
                     CacheKey k, CacheEntry e, Entry next, ReferenceQueue queue) {
            this.hash = hash;
            this.index = index;

            this.prev = null;
            this.next = next;
            if (next != null) {
                next.prev = this;
            }

            this.key = k;
            this.ref = new EntryRef(this, e, queue);
        }

    }

    // A soft reference to a cache entry.
    public static final class EntryRef extends SoftReference {

        public Entry entry;

        public EntryRef(Entry e, CacheEntry entry, ReferenceQueue queue) {
            super(entry, queue);
            this.entry = e;
        }

    }

    public static final CacheEntry[] EMPTY = new CacheEntry[0];

}
