package E;

import app.flow.DataBinderHolder;

/**
 * The mapper holder under its short name: e_2.a is DataBinderHolder.a (the same mapper).
 */
public class e_2 extends DataBinderHolder {
}
