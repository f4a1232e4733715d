package n3;

import java.io.File;

/** One entry of the disk cache: whether it was ever published, its open editor, its dirty files. */
public class b_2 {
    /** True once the entry has been written successfully. */
    public boolean e;
    /** The editor writing this entry, or null. */
    public Object f;
    /** Clean files, one per value. */
    public File[] c;
    /** Files being written, one per value. */
    public File[] d;
}
