package M3;

import com.bumptech.glide.util.GlideSuppliers;

/** A lazily built value Glide asks for (Glide's GlideSupplier). */
public interface i_2 extends GlideSuppliers.GlideSupplier<Object> {
}
