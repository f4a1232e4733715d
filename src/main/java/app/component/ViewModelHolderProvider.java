/*
 * Returns a new x5.j from every get(), with nothing cached here.
 */
package app.component;

public final class ViewModelHolderProvider implements z5.b_2 {
    @Override
    public final Object get() {
        return new x5.j();
    }
}
