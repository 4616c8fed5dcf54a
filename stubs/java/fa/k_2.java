/*
 * Stand-in for OkHttp's disk cache journal state (DiskLruCache, internal; the code names it
 * fa.k_2): r records that writing the journal failed.
 */
package fa;

public class k_2 {
    public boolean r;
}
