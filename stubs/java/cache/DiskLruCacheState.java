/*
 * Stand-in for OkHttp's disk cache journal state (DiskLruCache, whose field is private there):
 * hasJournalErrors records that writing the journal failed.
 */
package cache;

public class DiskLruCacheState {
    public boolean hasJournalErrors;
}
